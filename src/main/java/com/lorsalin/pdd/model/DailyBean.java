/*
 * Holds one row of a multi-type list: a day value, two flags, and a data type that doubles as the
 * adapter's view type.
 */
package com.lorsalin.pdd.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DailyBean implements MultiItemEntity {
    private int day;
    private boolean isDaily;
    private int dataType;
    private boolean canClick;

    public int getDataType() {
        return dataType;
    }

    public int getDay() {
        return day;
    }

    /**
     * The list adapter reads this to choose the row layout, so the item type always equals
     * dataType.
     */
    @Override
    public int getItemType() {
        return dataType;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public boolean isDaily() {
        return isDaily;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setDaily(boolean daily) {
        isDaily = daily;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
