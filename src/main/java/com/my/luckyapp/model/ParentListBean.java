package com.my.luckyapp.model;

/**
 * Parent-list answer holding the guide screens' offers (Data.ListAds).
 */
public class ParentListBean {

    public static class Data {

        public static class ListAds {

            private String url;

            private String content;

            private int coin;

            private String textTitle;

            private String photoUrl;

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }

            public int getCoin() {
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
