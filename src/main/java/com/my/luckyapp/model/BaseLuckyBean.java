package com.my.luckyapp.model;

import gamedata.GameItem;

import java.util.List;

/**
 * One page of the web-game list (queryListByParentId), with the paging keys of ShortsData.
 */
public class BaseLuckyBean {

    private int total;

    private List<GameItem> list;

    private boolean isLastPage;

    /** The page's items, typed by the caller (GameItem). */
    @SuppressWarnings("unchecked")
    public <T> List<T> getList() {
        return (List<T>) list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }
}
