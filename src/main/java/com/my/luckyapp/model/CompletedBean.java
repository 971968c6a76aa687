/*
 * Plain holder for one item's title, content, current price, time and an int isRunning value. With
 * no constructor, the Strings start null and the numbers start at 0 until a setter runs.
 */
package com.my.luckyapp.model;

public class CompletedBean {

    private String itemTitle;

    private String itemContent;

    private int itemPriceNow;

    private long itemTime;

    private int isRunning;

    public int getIsRunning() {
        return isRunning;
    }


    public String getItemContent() {
        return itemContent;
    }


    public int getItemPriceNow() {
        return itemPriceNow;
    }


    public long getItemTime() {
        return itemTime;
    }


    public String getItemTitle() {
        return itemTitle;
    }

    /**
     * isRunning is an int rather than a boolean, so any value is stored as given and no range is
     * enforced.
     */
    public void setIsRunning(int isRunning) {
        this.isRunning = isRunning;
    }

    public void setItemContent(String itemContent) {
        this.itemContent = itemContent;
    }

    public void setItemPriceNow(int itemPriceNow) {
        this.itemPriceNow = itemPriceNow;
    }

    public void setItemTime(long itemTime) {
        this.itemTime = itemTime;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
