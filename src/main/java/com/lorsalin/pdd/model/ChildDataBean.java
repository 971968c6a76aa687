/*
 * Gson target for one page of a category's items. The reply wraps a Data object that holds paging
 * flags, the page number and the list of item records, all read through getters only. With Gson's
 * default field naming each field reads the JSON key of the same name, so renaming a field changes
 * which key fills it.
 */
package com.lorsalin.pdd.model;

import java.util.List;

/**
 * Server reply (Gson) for one page of a category's items; the item keys are those of PddBean's
 * SerializedName annotations.
 */
public class ChildDataBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Keys missing from the reply leave Java defaults: false for the two flags and 0 for pageNum.
     */
    public static class Data {
        private boolean isFirstPage;
        private boolean hasNextPage;
        private int pageNum;
        /**
         * Null when the reply has no list key, so check it before iterating.
         */
        private List<list> list;

        public boolean getIsFirstPage() {
            return isFirstPage;
        }

        public boolean getHasNextPage() {
            return hasNextPage;
        }

        public int getPageNum() {
            return pageNum;
        }

        public List<list> getList() {
            return list;
        }

        /**
         * Gson matches record fields by field name and not by class name. Names such as google_url
         * and icon_url are therefore the keys themselves and must not be renamed to camel case
         * alone.
         */
        public static class list {
            private long id;
            private long parentId;
            private int dataType;
            private String channel;
            private String google_url;
            private String secondUrl;
            private String icon_url;
            private String texttitle;
            private String textcontent;
            private String photo_url;
            private String country;
            private int numprice;

            public long getId() {
                return id;
            }

            public long getParentId() {
                return parentId;
            }

            public int getDataType() {
                return dataType;
            }

            public String getChannel() {
                return channel;
            }

            public String getGoogle_url() {
                return google_url;
            }

            public String getSecondUrl() {
                return secondUrl;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public String getTexttitle() {
                return texttitle;
            }

            public String getTextcontent() {
                return textcontent;
            }

            public String getPhoto_url() {
                return photo_url;
            }

            public String getCountry() {
                return country;
            }

            public int getNumprice() {
                return numprice;
            }
        }
    }
}
