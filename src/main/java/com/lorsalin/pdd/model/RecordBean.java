/*
 * Holds one earning as a plain mutable bean. The full constructor fills every field at once, while
 * the empty one leaves them for the setters. Getters return the stored values as they are.
 */
package com.lorsalin.pdd.model;

/**
 * Row of RECORD_BEAN: one earning shown in the record list. Field order matches the full
 * constructor and the DAO's column offsets 0 to 5.
 */
public class RecordBean {
    /**
     * Boxed Long, so the id can be null, unlike the primitive time.
     */
    private Long id;
    private String title;
    private String content;
    /**
     * 金额文本，例如 "$1.5"
     */
    private String num;
    /**
     * 图标链接
     */
    private String icon;
    private long time;

    /**
     * Arguments run id, title, content, num, icon, time; swapping the four strings compiles
     * silently.
     */
    public RecordBean(Long id, String title, String content, String num, String icon, long time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.num = num;
        this.icon = icon;
        this.time = time;
    }

    /**
     * Leaves every reference field null and time at 0 until the setters run.
     */
    public RecordBean() {
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNum() {
        return num;
    }

    public String getIcon() {
        return icon;
    }

    public long getTime() {
        return time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
