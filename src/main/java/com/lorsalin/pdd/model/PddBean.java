/*
 * Describes one task or ad entry as it arrives in JSON and is shown in a multi-type, load-more
 * list. Gson fills the fields from the keys named in SerializedName, while daoId is a separate
 * local database id. getItemType turns dataType into one of three row types through the DataTypes
 * enum. isFinish combines the finish time with the click and finish counts to decide whether a
 * task is done locally.
 */
package com.lorsalin.pdd.model;

import app.adapter.modules.LoadMoreModuleKt;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import constant.DataTypes;

public class PddBean implements MultiItemEntity, LoadMoreModule {
    /**
     * These are the row types returned by getItemType; any dataType outside the listed enum cases
     * gets -1 instead.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_AD_TT = 1;
    public static final int TYPE_AD_MAX = 2;
    /**
     * Nullable and independent of the id field, so a bean parsed from JSON has no database id
     * until one is set.
     */
    private Long daoId;// 数据库id
    @SerializedName("clickCount")
    private int clickCount = 0;// 当前任务点击次数
    @SerializedName("finishCount")
    private int finishCount = 0;// 当前任务所需完成次数 -- 用以判断本地任务是否完成
    @SerializedName("finishTime")
    private long finishTime;// 任务完成时间 -- 用以判断本地任务是否完成
    @SerializedName("id")
    private long id;
    @SerializedName("parentId")
    private long parentId;
    @SerializedName("channel")
    private String channel;// 频道
    /**
     * Here the JSON key differs from the field name, as it also does for iconUrl, title, content,
     * imageUrl, language, numPrice and whatsNumber. Renaming a key leaves the field null rather
     * than failing.
     */
    @SerializedName("google_url")
    private String url;// 网页链接
    @SerializedName("secondUrl")
    private String secondUrl;// 子连接
    @SerializedName("icon_url")
    private String iconUrl;// 头像
    @SerializedName("texttitle")
    private String title;// 主标题
    @SerializedName("textcontent")
    private String content;// 副标题
    @SerializedName("photo_url")
    private String imageUrl;// 图片
    @SerializedName("country")
    private String country;// 国家
    @SerializedName("phone_language")
    private String language;// 语言
    @SerializedName("numprice")
    private int numPrice;// 数据价格
    @SerializedName("dataType")
    private int dataType;// 数据类型
    @SerializedName("whatsnumber")
    private String whatsNumber;// whatsapp号码
    /**
     * Kept as raw text rather than as a parsed list.
     */
    @SerializedName("childrenList")
    private String childrenList;
    @SerializedName("baseId")
    private long baseId;
    @SerializedName("canCompleted")
    private boolean canCompleted;// 是否可更新完成
    /**
     * Builds an entry with only its data type set and every other field at its default.
     */
    public PddBean(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModuleKt.createLoadMoreModule(this, baseQuickAdapter);
    }

    public long getBaseId() {
        return baseId;
    }

    public boolean getCanCompleted() {
        return canCompleted;
    }

    public String getChannel() {
        return channel;
    }

    public String getChildrenList() {
        return childrenList;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public Long getDaoId() {
        return daoId;
    }

    public int getDataType() {
        return dataType;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getItemType() {
        // A null from getEnum skips the switch and also ends at -1.
        DataTypes.DataType type = DataTypes.DataType.getEnum(getDataType());
        if (type != null) {
            switch (type) {
                // Worked case: a dataType that resolves to dataType104 yields TYPE_AD_TT (1), one
                // that resolves to dataType205 yields TYPE_AD_MAX (2), and any other constant not
                // listed here yields -1.
                case dataType0:
                case dataType100:
                case dataType103:
                case dataType105:
                case dataType203:
                case dataType204:
                    return TYPE_NORMAL;
                case dataType104:
                    return TYPE_AD_TT;
                case dataType205:
                    return TYPE_AD_MAX;
                default:
                    break;
            }
        }
        return -1;
    }

    public String getLanguage() {
        return language;
    }

    public int getNumPrice() {
        return numPrice;
    }

    public long getParentId() {
        return parentId;
    }

    public String getSecondUrl() {
        return secondUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWhatsNumber() {
        return whatsNumber;
    }

    public boolean isFinish() {
        // All three conditions must hold: finishTime is set (positive) and already in the past,
        // and there are at least finishCount clicks. Example: finishTime 0 gives false at any
        // count; finishTime one hour ago with finishCount 3 gives false at 2 clicks and true at 3.
        return System.currentTimeMillis() - finishTime > 0 &&
                finishTime > 0 && clickCount >= finishCount;
    }

    public void setBaseId(long baseId) {
        this.baseId = baseId;
    }

    public void setCanCompleted(boolean canCompleted) {
        this.canCompleted = canCompleted;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChildrenList(String childrenList) {
        this.childrenList = childrenList;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDaoId(Long daoId) {
        this.daoId = daoId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNumPrice(int numPrice) {
        this.numPrice = numPrice;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setSecondUrl(String secondUrl) {
        this.secondUrl = secondUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWhatsNumber(String whatsNumber) {
        this.whatsNumber = whatsNumber;
    }

    /**
     * Sets all 21 fields at once, with an argument order that differs from the order the fields
     * are declared in, so positional calls must follow this signature.
     */
    public PddBean(Long daoId, long id, long parentId, String channel, String url,
            String secondUrl, String iconUrl, String title, String content, String imageUrl,
            String country, String language, int numPrice, int dataType, String whatsNumber,
            String childrenList, long baseId, long finishTime, int finishCount, int clickCount,
            boolean canCompleted) {
        this.daoId = daoId;
        this.id = id;
        this.parentId = parentId;
        this.channel = channel;
        this.url = url;
        this.secondUrl = secondUrl;
        this.iconUrl = iconUrl;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.country = country;
        this.language = language;
        this.numPrice = numPrice;
        this.dataType = dataType;
        this.whatsNumber = whatsNumber;
        this.childrenList = childrenList;
        this.baseId = baseId;
        this.finishTime = finishTime;
        this.finishCount = finishCount;
        this.clickCount = clickCount;
        this.canCompleted = canCompleted;
    }

    /**
     * Leaves dataType at 0 and every reference field null; Gson can use this no-argument form when
     * it builds a bean from JSON.
     */
    public PddBean() {
    }
}
