/*
 * Gson target for one page of the parent list. Data carries first, last and next page flags plus
 * entries, and each entry holds a data type, a title, a child id and a URL.
 */
package com.lorsalin.pdd.model;

import java.util.List;

/**
 * Server reply (Gson) for one page of the parent list: categories and dispatched entries.
 */
public class ParentDataBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean hasNextPage;
        /**
         * Null when the reply has no list key. Missing flags read as false, so a reply without
         * hasNextPage looks like the final page.
         */
        private List<list> list;

        public boolean getIsFirstPage() {
            return isFirstPage;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public boolean getHasNextPage() {
            return hasNextPage;
        }

        public List<list> getList() {
            return list;
        }

        public static class list {
            private int dataType;
            private String textTitle;
            /**
             * 子分类id
             */
            private long childId;
            private String url;

            public int getDataType() {
                return dataType;
            }

            public String getTextTitle() {
                return textTitle;
            }

            public long getChildId() {
                return childId;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
