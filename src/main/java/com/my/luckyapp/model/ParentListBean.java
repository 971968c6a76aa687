/*
 * Gives read access to an offer list nested as data.list. Each entry carries a type, link, text,
 * title, picture link and coin amount. Only getters are present, and each returns the stored value
 * unchanged.
 */
package com.my.luckyapp.model;

import java.util.List;

/**
 * The parent-list answer read for the guide screens' offers: its entries (Data.ListAds) with the
 * offer's text, coin amount and link.
 */
public class ParentListBean {

    private Data data;

    public Data getData() {
        // Null unless data was set, so check it before calling getList.
        return data;
    }

    public static class Data {

        private List<ListAds> list;

        public List<ListAds> getList() {
            // Returns the list itself, not a copy, so changes made through it show in this object.
            return list;
        }

        public static class ListAds {

            private int dataType;

            private String url;

            private String content;

            private int coin;

            private String textTitle;

            private String photoUrl;

            public int getDataType() {
                return dataType;
            }

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }

            public int getCoin() {
                // An unset amount reads as 0, the default for an int field.
                return coin;
            }

            public String getTextTitle() {
                return textTitle;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }
        }
    }
}
