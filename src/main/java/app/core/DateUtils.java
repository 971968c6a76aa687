/*
 * Time helpers in two families. The format* methods split a millisecond count into days, hours,
 * minutes, seconds and tenths with plain integer arithmetic, so they describe a duration and
 * ignore time zones. formatTime, formatDate and the day-comparison methods work in the device's
 * default time zone through Calendar or SimpleDateFormat. getStartOfDay is the shared building
 * block for isToday, isSameDay and getStartOfToday, and daysSinceInstall combines isSameDay with
 * daysBetween against the package's first install time.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;
    public static final long MILLIS_PER_HALF_DAY = MILLIS_PER_DAY / 2;
    public static final long MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY;
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;
    public static final long DAY_MILLIS_ALT = 24 * 60 * 60 * 1000L;
    
    /**
     * Example: 3723456 ms gives "01:02:03.4". The parts are 3723456 / 3600000 = 1 hour, 3723456 /
     * 60000 = 62, and 62 % 60 = 2 minutes, 3723456 / 1000 = 3723, and 3723 % 60 = 3 seconds, and
     * 3723456 / 100 = 37234, and 37234 % 10 = 4 tenths.
     */
    public static String formatTimestamp(long timestamp) {
        return formatHours(timestamp) + ":" + formatMinutes(timestamp) + ":" + formatSeconds(timestamp)
                + "." + formatTenths(timestamp);
    }
    
    public static String formatTenths(long timestamp) {
        return String.format(Locale.getDefault(), "%1d", timestamp / 100 % 10);
    }
    
    public static String formatHhMmSs(long timestamp) {
        return formatHours(timestamp) + ":" + formatMinutes(timestamp) + ":" + formatSeconds(timestamp);
    }
    
    /**
     * Unlike formatHhMmSs, this treats the value as an instant and shows wall-clock time in the
     * default time zone.
     */
    public static String formatTime(long timestamp) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(timestamp);
    }
    
    /**
     * Wraps at 24, so a duration of a day or more loses its whole days here; formatDuration adds
     * them back through formatDays.
     */
    public static String formatHours(long timestamp) {
        return String.format(Locale.getDefault(), "%02d", timestamp / 3600000 % 24);
    }
    
    public static String formatSeconds(long timestamp) {
        return String.format(Locale.getDefault(), "%02d", timestamp / 1000 % 60);
    }
    
    public static String formatMinutes(long timestamp) {
        return String.format(Locale.getDefault(), "%02d", timestamp / 60000 % 60);
    }
    
    /**
     * Adds the zone offset in effect at that instant before dividing, so the result counts local
     * calendar days since the epoch rather than UTC days.
     */
    public static long getEpochDay(long timestamp) {
        return (TimeZone.getDefault().getOffset(timestamp) + timestamp) / MILLIS_PER_DAY;
    }
    
    /**
     * Both conditions must hold: the gap must be under 24 hours in either direction, and the two
     * instants must fall on the same local day.
     */
    public static boolean isWithinOneDay(long time1, long time2) {
        long diff = time1 - time2;
        return diff < MILLIS_PER_DAY && diff > -MILLIS_PER_DAY &&
                getEpochDay(time1) == getEpochDay(time2);
    }
    
    public static String formatDate(long timestamp, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(timestamp);
    }
    
    public static long getStartOfToday() {
        return getStartOfDay(System.currentTimeMillis());
    }
    
    public static long getStartOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
    
    /**
     * Both ends are truncated to local midnight and the gap is rounded rather than floored, so a
     * 23- or 25-hour day across a daylight-saving change still counts as 1. The result is negative
     * when endTime is before startTime.
     */
    public static int daysBetween(long startTime, long endTime) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(startTime);
        calendar1.set(Calendar.MILLISECOND, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(endTime);
        calendar2.set(Calendar.MILLISECOND, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        
        return (int) Math.round((double) (calendar2.getTimeInMillis() - calendar1.getTimeInMillis()) / MILLIS_PER_DAY);
    }
    
    public static boolean isToday(long timestamp) {
        return getStartOfDay(timestamp) == getStartOfDay(System.currentTimeMillis());
    }
    
    public static boolean isNextDay(long time1, long time2) {
        return calendarDayDiff(time1, time2) == 1;
    }
    
    /**
     * Compares day-of-year numbers in the default locale and zone, and adjusts only one year
     * boundary. When time2 is 1 January of the year after time1 and time1 is the last day of its
     * year, the result is forced to 1. For example, 2024 is a leap year, so day1 must be 366.
     */
    public static int calendarDayDiff(long time1, long time2) {
        Date date1 = new Date(time1);
        int year1 = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(date1));
        int day1 = Integer.parseInt(new SimpleDateFormat("D", Locale.getDefault()).format(date1));
        
        Date date2 = new Date(time2);
        int year2 = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.getDefault()).format(date2));
        int day2 = Integer.parseInt(new SimpleDateFormat("D", Locale.getDefault()).format(date2));
        
        int yearDiff = year2 - year1;
        int dayDiff = day2 - day1;
        
        if (yearDiff == 1 && day2 == 1) {
            boolean isLeapYear = (year1 % 4 == 0 && year1 % 100 != 0) || (year1 % 400 == 0);
            int expectedDays = isLeapYear ? 366 : 365;
            
            if (day1 == expectedDays) {
                dayDiff = 1;
            }
        }
        
        return dayDiff;
    }
    
    public static int daysSinceInstall(Context context) {
        return daysSinceInstall(context, System.currentTimeMillis());
    }
    
    /**
     * Returns 0 in four cases: there is no PackageManager, the package is not found, the install
     * time and currentTime fall on the same local day, or currentTime is earlier than the install.
     * Otherwise it returns the count of local midnights between them, from daysBetween.
     */
    public static int daysSinceInstall(Context context, long currentTime) {
        PackageManager packageManager = context.getPackageManager();
        
        if (packageManager == null) {
            return 0;
        }
        
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long installTime = packageInfo.firstInstallTime;
            
            if (isSameDay(installTime, currentTime)) {
                return 0;
            }
            
            long difference = currentTime - installTime;
            if (difference < 0) {
                return 0;
            }
            
            return daysBetween(installTime, currentTime);
            
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
    
    public static boolean isSameDay(long time1, long time2) {
        return getStartOfDay(time1) == getStartOfDay(time2);
    }
    
    /**
     * Example: 90061000 ms gives "01Day01:01:01", since formatDays yields 1 and formatHours takes
     * 25 % 24 = 1.
     */
    public static String formatDuration(long millis) {
        return formatDays(millis) + "Day" + formatHours(millis) + ":" + formatMinutes(millis) + ":" + formatSeconds(millis);
    }
    
    /**
     * Makes the same kind of check as isToday, but by comparing formatted yyyy-MM-dd strings in
     * the default zone.
     */
    public static boolean isDateToday(long timestamp) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = simpleDateFormat.format(new Date(timestamp));
        String todayString = simpleDateFormat.format(new Date());
        return dateString.equalsIgnoreCase(todayString);
    }
    
    public static String formatDays(long millis) {
        return String.format(Locale.getDefault(), "%02d", millis / MILLIS_PER_DAY);
    }
}
