/*
 * Gson-mapped page of ShortsContent entries plus the paging metadata that comes with them.
 * @SerializedName fixes each field's JSON key, so Java fields can be renamed without changing the
 * mapping, but a key change means editing the annotation. Wrapper types (Integer, Boolean, List)
 * leave any key missing from the JSON as null, and unboxing such a getter result into int or
 * boolean throws NullPointerException. Getters return the stored list objects themselves, so
 * changes made through them appear in this object.
 */
package com.my.luckyapp.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShortsData {

    /**
     * total, pageNum, pageSize and the other paging numbers are stored exactly as sent. Nothing
     * here checks that size matches list.size() or that pageNum lies within pages.
     */
    @SerializedName("total")
    private Integer total;

    /**
     * list is null when the key is absent and may also arrive empty, so check it before iterating.
     */
    @SerializedName("list")
    private List<ShortsContent> list;

    @SerializedName("pageNum")
    private Integer pageNum;

    @SerializedName("pageSize")
    private Integer pageSize;

    @SerializedName("size")
    private Integer size;

    @SerializedName("startRow")
    private Integer startRow;

    @SerializedName("endRow")
    private Integer endRow;

    @SerializedName("pages")
    private Integer pages;

    @SerializedName("prePage")
    private Integer prePage;

    @SerializedName("nextPage")
    private Integer nextPage;

    /**
     * Each Boolean field has three states: true, false, or null when the key is missing. Use
     * Boolean.TRUE.equals(...) on the getter result to treat null as false.
     */
    @SerializedName("isFirstPage")
    private Boolean isFirstPage;

    @SerializedName("isLastPage")
    private Boolean isLastPage;

    @SerializedName("hasPreviousPage")
    private Boolean hasPreviousPage;

    @SerializedName("hasNextPage")
    private Boolean hasNextPage;

    @SerializedName("navigatePages")
    private Integer navigatePages;

    @SerializedName("navigateFirstPage")
    private Integer navigateFirstPage;

    @SerializedName("navigateLastPage")
    private Integer navigateLastPage;

    /**
     * The key is spelled navigatepageNums with a lowercase p, and the field name matches it. Gson
     * fills it as a List of Integer.
     */
    @SerializedName("navigatepageNums")
    private List<Integer> navigatepageNums;

    public Integer getEndRow() {
        return endRow;
    }

    public List<ShortsContent> getList() {
        return list;
    }

    public Integer getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public Integer getNavigateLastPage() {
        return navigateLastPage;
    }

    public Integer getNavigatePages() {
        return navigatePages;
    }

    public List<Integer> getNavigatepageNums() {
        return navigatepageNums;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getPrePage() {
        return prePage;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getStartRow() {
        return startRow;
    }

    public Integer getTotal() {
        return total;
    }

    public Boolean isHasNextPage() {
        return hasNextPage;
    }

    public Boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    /**
     * The getter is named isIsFirstPage because the field is already called isFirstPage. Gson maps
     * fields, not getters, so this naming does not affect the JSON mapping.
     */
    public Boolean isIsFirstPage() {
        return isFirstPage;
    }

    /**
     * This getter returns the isLastPage field and pairs with setIsLastPage, unlike the
     * isIsFirstPage form used for isFirstPage.
     */
    public Boolean isLastPage() {
        return isLastPage;
    }

    public void setEndRow(Integer endRow) {
        this.endRow = endRow;
    }

    public void setHasNextPage(Boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(Boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setIsFirstPage(Boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setIsLastPage(Boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(List<ShortsContent> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(Integer navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(Integer navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setNavigatePages(Integer navigatePages) {
        this.navigatePages = navigatePages;
    }

    public void setNavigatepageNums(List<Integer> navigatepageNums) {
        this.navigatepageNums = navigatepageNums;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setPrePage(Integer prePage) {
        this.prePage = prePage;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setStartRow(Integer startRow) {
        this.startRow = startRow;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Because the class is static nested, Gson can build it through its implicit no-argument
     * constructor without an outer ShortsData instance. As a result, the isPlayed initializer runs
     * for each parsed entry.
     */
    public static class ShortsContent {

        @SerializedName("id")
        private Integer id;

        @SerializedName("baseId")
        private Integer baseId;

        @SerializedName("channel")
        private String channel;

        @SerializedName("lang")
        private String lang;

        @SerializedName("videoUrl")
        private String videoUrl;

        @SerializedName("coverUrl")
        private String coverUrl;

        @SerializedName("avatarUrl")
        private String avatarUrl;

        @SerializedName("userName")
        private String userName;

        @SerializedName("description")
        private String description;

        /**
         * likeNum and commentsNum are Strings, so counts are stored as text and nothing here
         * parses or formats them.
         */
        @SerializedName("likeNum")
        private String likeNum;

        @SerializedName("commentsNum")
        private String commentsNum;

        /**
         * adOpenType is a boxed Integer with no fixed set of values defined here. It is null when
         * the key is absent.
         */
        @SerializedName("adOpenType")
        private Integer adOpenType;

        @SerializedName("adOneUrl")
        private String adOneUrl;

        @SerializedName("adTwoUrl")
        private String adTwoUrl;

        private boolean isLike;

        private boolean isPlayed = false;


        /**
         * adOneUrl and adTwoUrl are independent Strings, and either may be null.
         */
        public String getAdOneUrl() {
            return adOneUrl;
        }

        public Integer getAdOpenType() {
            return adOpenType;
        }

        public String getAdTwoUrl() {
            return adTwoUrl;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Integer getBaseId() {
            return baseId;
        }

        public String getChannel() {
            return channel;
        }

        public String getCommentsNum() {
            return commentsNum;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getDescription() {
            return description;
        }

        public Integer getId() {
            return id;
        }

        public String getLang() {
            return lang;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getUserName() {
            return userName;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public boolean isLike() {
            return isLike;
        }

        public boolean isPlayed() {
            return isPlayed;
        }

        public void setAdOneUrl(String adOneUrl) {
            this.adOneUrl = adOneUrl;
        }

        public void setAdOpenType(Integer adOpenType) {
            this.adOpenType = adOpenType;
        }

        public void setAdTwoUrl(String adTwoUrl) {
            this.adTwoUrl = adTwoUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBaseId(Integer baseId) {
            this.baseId = baseId;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCommentsNum(String commentsNum) {
            this.commentsNum = commentsNum;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        /**
         * The setter is setLike and the getter is isLike, so the pair reads as a property named
         * like. The field keeps the name isLike for Gson.
         */
        public void setLike(boolean like) {
            isLike = like;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        /**
         * Changes only this in-memory entry. The flag is not tied to any other field.
         */
        public void setPlayed(boolean played) {
            isPlayed = played;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
