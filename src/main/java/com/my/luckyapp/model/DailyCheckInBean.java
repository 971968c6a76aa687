/*
 * Mutable state for a check-in run: two timestamps, a progress value, counts of checks done and
 * still allowed, and four claim flags. The constructor seeds it from one start time. All later
 * changes go through setters that store values without checks, so keeping checkedTimes,
 * canCheckTimes and progress consistent is left to the caller.
 */
package com.my.luckyapp.model;

public class DailyCheckInBean {

    private long startTime;

    private long todayTime;

    private int progress;

    private int checkedTimes;

    private int canCheckTimes;

    private boolean getReward1;

    private boolean getReward2;

    private boolean getReward3;

    private boolean getReward4;

    /**
     * Both startTime and todayTime get the same argument, so the two times are equal until
     * setTodayTime changes todayTime. canCheckTimes starts at 1, the only field seeded to a
     * non-default value. progress, checkedTimes and all four flags start at 0 or false.
     */
    public DailyCheckInBean(long startTime) {

        setStartTime(startTime);

        setTodayTime(startTime);

        setProgress(0);

        setCheckedTimes(0);

        setCanCheckTimes(1);

        setGetReward1(false);

        setGetReward2(false);

        setGetReward3(false);

        setGetReward4(false);

    }

    public int getCanCheckTimes() {
        return canCheckTimes;
    }

    public int getCheckedTimes() {
        return checkedTimes;
    }

    public int getProgress() {
        return progress;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTodayTime() {
        return todayTime;
    }

    public boolean isGetReward1() {
        return getReward1;
    }

    public boolean isGetReward2() {
        return getReward2;
    }

    public boolean isGetReward3() {
        return getReward3;
    }

    public boolean isGetReward4() {
        return getReward4;
    }

    public void setCanCheckTimes(int canCheckTimes) {
        this.canCheckTimes = canCheckTimes;
    }

    public void setCheckedTimes(int checkedTimes) {
        this.checkedTimes = checkedTimes;
    }

    public void setGetReward1(boolean getReward1) {
        this.getReward1 = getReward1;
    }

    public void setGetReward2(boolean getReward2) {
        this.getReward2 = getReward2;
    }

    public void setGetReward3(boolean getReward3) {
        this.getReward3 = getReward3;
    }

    public void setGetReward4(boolean getReward4) {
        this.getReward4 = getReward4;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTodayTime(long todayTime) {
        this.todayTime = todayTime;
    }
}
