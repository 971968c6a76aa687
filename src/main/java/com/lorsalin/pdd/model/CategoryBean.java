package com.lorsalin.pdd.model;

/**
 * One category tab, built from a parent item of the server's list; not stored.
 */
public class CategoryBean {
    private String name;
    /**
     * 子分类id，用以请求该分类下的数据
     */
    private long childId;
    private int dataType;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getChildId() {
        return childId;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
