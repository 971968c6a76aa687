/*
 * Mutable record of one start time, two counters and three claim flags. The constructor sets it
 * up, and after that plain getters and setters read and change it with no checks between fields.
 */
package com.my.luckyapp.model;

public class CheckTaskBean {

    private long playTime;

    private int playGameTimes;

    private int watchAdTimes;

    private boolean getReward1;

    private boolean getReward2;

    private boolean getReward3;

    /**
     * Only playTime comes from the caller. The setter calls leave both counters at 0 and every
     * flag false, which are the same values Java gives these fields by default.
     */
    public CheckTaskBean(long playTime) {

        setPlayTime(playTime);

        setPlayGameTimes(0);

        setWatchAdTimes(0);

        setGetReward1(false);

        setGetReward2(false);

        setGetReward3(false);

    }

    public int getPlayGameTimes() {
        return playGameTimes;
    }

    public long getPlayTime() {
        return playTime;
    }

    public int getWatchAdTimes() {
        return watchAdTimes;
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

    public void setGetReward1(boolean getReward1) {
        this.getReward1 = getReward1;
    }

    public void setGetReward2(boolean getReward2) {
        this.getReward2 = getReward2;
    }

    public void setGetReward3(boolean getReward3) {
        this.getReward3 = getReward3;
    }

    /**
     * Stores any int unchanged, including negatives. Nothing here increments the counter or limits
     * it.
     */
    public void setPlayGameTimes(int playGameTimes) {
        this.playGameTimes = playGameTimes;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setWatchAdTimes(int watchAdTimes) {
        this.watchAdTimes = watchAdTimes;
    }
}
