/*
 * Holds one row of the MONEY_BEAN table as MoneyBeanDao reads and writes it: a row id, an item id,
 * start and current amounts, a time, a status, and start and end counts.
 */
package com.lorsalin.pdd.model;

public class MoneyBean {
    /**
     * Null until the row is inserted. A null id lets SQLite pick the value on insert, and
     * MoneyBeanDao then stores the assigned row id here.
     */
    private Long id;
    private long itemId;
    /**
     * 开始金额
     */
    private float startNum;
    /**
     * 当前金额
     */
    private float nowNum;
    /**
     * 修改时间
     */
    private long time;
    private int status;
    /**
     * 开始的积分数量
     */
    private int startCount;
    /**
     * 最终的积分数量
     */
    private int endCount;

    /**
     * The argument order matches the column order of MONEY_BEAN, which MoneyBeanDao.readEntity
     * relies on when it builds a bean from a cursor.
     */
    public MoneyBean(Long id, long itemId, float startNum, float nowNum, long time, int status, int startCount,
                    int endCount) {
        this.id = id;
        this.itemId = itemId;
        this.startNum = startNum;
        this.nowNum = nowNum;
        this.time = time;
        this.status = status;
        this.startCount = startCount;
        this.endCount = endCount;
    }

    /**
     * Leaves every field at its default, with id null, ready to be filled through setters.
     */
    public MoneyBean() {

    }

    public int getEndCount() {
        return endCount;
    }

    public Long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public float getNowNum() {
        return nowNum;
    }

    public int getStartCount() {
        return startCount;
    }

    public float getStartNum() {
        return startNum;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setNowNum(float nowNum) {
        this.nowNum = nowNum;
    }

    public void setStartCount(int startCount) {
        this.startCount = startCount;
    }

    public void setStartNum(float startNum) {
        this.startNum = startNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
