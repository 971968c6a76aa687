package com.lorsalin.pdd.model;

/**
 * Row of PROGRESS_BEAN: one step of a payout's progress. Field order matches the full
 * constructor and the DAO's column offsets 0 to 3.
 */
public class ProgressBean {
    /**
     * Null until the row is inserted; the DAO then writes the generated rowid back here.
     */
    private Long id;
    /**
     * 日期，格式 "dd\nMMM"
     */
    private String title;
    private String content;
    private long time;

    public ProgressBean(Long id, String title, String content, long time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public ProgressBean() {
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

    public void setTime(long time) {
        this.time = time;
    }
}
