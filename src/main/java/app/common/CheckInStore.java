/*
 * Keeps check-in and onboarding state in PrefsHelper under fixed keys, with flags, counters, time
 * arrays and two stored beans. Changing a bean follows one cycle: read it, change a count, write
 * it back, then notify every registered TaskListener. The listener list is static, so all callers
 * share it. Getters return a default when their key has never been written; the bean and 7-day
 * getters return null in that case.
 */
package app.common;

import com.my.luckyapp.model.CheckTaskBean;
import com.my.luckyapp.model.DailyCheckInBean;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsHelper;

public class CheckInStore {

    /**
     * Shared by the whole process; the notify loops iterate it on the caller's thread, so a
     * listener must not add or remove listeners from inside its callback, or the for-each iterator
     * throws ConcurrentModificationException.
     */
    public static List<TaskListener> listeners = new ArrayList<>();

    /**
     * onGamePlayed is fired by addPlayGameTimes and onCheckedIn by addCheckInTimes, each only
     * after the changed bean has been saved.
     */
    public interface TaskListener {
        void onGamePlayed();
        void onCheckedIn();
    }

    // Returns true only once; the flag is cleared on the first read.
    public static boolean isFirstUse() {
        boolean firstUse = PrefsHelper.get("is_first_use", true);
        if (firstUse) {
            PrefsHelper.put("is_first_use", false);
        }
        return firstUse;
    }

    public static boolean isFirstShowVideoGuide() {
        // Reads true until clearFirstShowVideoGuide has written false; unlike isFirstUse, reading
        // does not clear it.
        return PrefsHelper.get("is_first_show_video_guide", true);
    }

    public static void clearFirstShowVideoGuide() {
        PrefsHelper.put("is_first_show_video_guide", false);
    }

    public static boolean isOrganic() {
        // Counts as organic until setOrganic stores a value.
        return PrefsHelper.get("is_organic", true);
    }

    public static void setOrganic(boolean organic) {
        PrefsHelper.put("is_organic", organic);
    }

    public static void setLastShortsPage(int page) {
        PrefsHelper.put("last_shorts_page", page);
    }

    public static String getGuid() {
        // Returns an empty string when no guid has been stored.
        return PrefsHelper.get("guid", "");
    }

    public static void setGuid(String guid) {
        PrefsHelper.put("guid", guid);
    }

    public static boolean isContinuous3Day() {
        return PrefsHelper.get("Continuous3Day", false);
    }

    public static void setContinuous3Day(boolean isContinuous3Day) {
        PrefsHelper.put("Continuous3Day", isContinuous3Day);
    }

    public static long getWorldTime() {
        return PrefsHelper.get("WORLD_TIME", 0L);
    }

    public static void setWorldTime(long worldTime) {
        PrefsHelper.put("WORLD_TIME", worldTime);
    }

    public static boolean isTodayChecked() {
        return PrefsHelper.get("isTodayCheck", false);
    }

    public static void setTodayChecked(boolean todayChecked) {
        PrefsHelper.put("isTodayCheck", todayChecked);
    }

    public static int getAddDays() {
        return PrefsHelper.get("AddDays", 0);
    }

    public static void setAddDays(int day) {
        PrefsHelper.put("AddDays", day);
    }

    /**
     * Read-add-write on the stored counter: with 3 stored, addDays(2) stores 5; a negative
     * argument lowers it.
     */
    public static void addDays(int addDays) {
        int days = getAddDays();
        days += addDays;
        setAddDays(days);
    }

    public static CheckTaskBean getCheckTaskBean() {
        // Null until setCheckTaskBean is called, so callers must check for null, as
        // addPlayGameTimes does.
        return PrefsHelper.get("CheckTaskBean",null);
    }

    public static void setCheckTaskBean(CheckTaskBean t) {
        PrefsHelper.put("CheckTaskBean", t);
    }

    /**
     * When no bean is stored, it neither changes anything nor notifies. Otherwise it raises the
     * count by one (2 becomes 3) and saves the bean before notifying, so a listener that reads
     * getCheckTaskBean sees the new count.
     */
    public static void addPlayGameTimes() {
        CheckTaskBean task = getCheckTaskBean();
        if (task == null) {
            return;
        }
        task.setPlayGameTimes(task.getPlayGameTimes() + 1);
        setCheckTaskBean(task);
        for (TaskListener l : listeners) {
            l.onGamePlayed();
        }
    }

    public static DailyCheckInBean getDailyCheckInBean() {
        return PrefsHelper.get("DailyCheckInBean",null);
    }

    public static void setDailyCheckInBean(DailyCheckInBean bean) {
        PrefsHelper.put("DailyCheckInBean", bean);
    }

    /**
     * Works the same way as addPlayGameTimes, but on canCheckTimes of the daily check-in bean and
     * with onCheckedIn as the callback.
     */
    public static void addCheckInTimes() {
        DailyCheckInBean dailyCheckInBean = getDailyCheckInBean();
        if (dailyCheckInBean == null) {
            return;
        }
        dailyCheckInBean.setCanCheckTimes(dailyCheckInBean.getCanCheckTimes() + 1);
        setDailyCheckInBean(dailyCheckInBean);
        for (TaskListener l : listeners) {
            l.onCheckedIn();
        }
    }

    public static long[] getDaily7CheckTime() {
        // Returns null if never set, unlike getNewUserCheckTime, which supplies a default.
        return PrefsHelper.get("Daily7CheckTime",null);
    }

    public static void setDaily7CheckTime(long[] dailyCheckTime) {
        PrefsHelper.put("Daily7CheckTime", dailyCheckTime);
    }

    public static long[] getNewUserCheckTime() {
        // On first read, a seven-slot array of zeros is created; the array is written back on
        // every call, so the key exists after any read.
        long[] data = PrefsHelper.get("NewUserCheckTime",null);
        if (data == null) {
            data = new long[]{0, 0, 0, 0, 0, 0, 0};
        }
        setNewUserCheckTime(data);
        return data;
    }

    public static void setNewUserCheckTime(long[] newUserCheckTime) {
        PrefsHelper.put("NewUserCheckTime", newUserCheckTime);
    }

    /**
     * Ignores null and anything already registered, as judged by equals through contains, so one
     * listener is notified only once per event.
     */
    public static void addListener(TaskListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public static void removeListener(TaskListener listener) {
        if (listener == null || !listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
    }
}
