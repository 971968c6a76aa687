/*
 * Base model for a parsed ad: an array of assets plus a link with its URL, market URL, open type
 * and install-check settings. parse turns JSON text into a tree and hands it, with the format
 * code, to AdObjectParser. toJson turns an instance back into JSON. Both build a Gson with
 * underscore field naming and return null on failure. The Parcelable form, which also covers Link
 * and CheckInstall, carries only the link.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class AdObject implements Parcelable {
    @SerializedName("assets")
    private AdAsset[] assets;

    @SerializedName("link")
    private Link link;

    /**
     * Restores only the link, and must read exactly what writeToParcel writes.
     */
    public AdObject(Parcel in) {
        link = in.readParcelable(Link.class.getClassLoader());
    }

    public AdObject() {

    }

    public static final Creator<AdObject> CREATOR = new Creator<AdObject>() {
        @Override
        public AdObject createFromParcel(Parcel in) {
            return new AdObject(in);
        }

        @Override
        public AdObject[] newArray(int size) {
            return new AdObject[size];
        }
    };

    public static AdObject parse(String adJson, String adFormat) {
        try {
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
            // Malformed JSON throws inside the try, so parse logs the stack trace and returns null
            // rather than throwing; callers must check for null.
            return AdObjectParser.parse(gson, com.google.gson.JsonParser.parseString(adJson), adFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(AdObject adObject) {
        if (adObject == null) {
            return null;
        }

        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try {
            // toJsonTree uses the runtime class of adObject, so fields declared in a subclass are
            // written too.
            return gson.toJsonTree(adObject).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public AdAsset[] getAssets() {
        return assets;
    }

    public Link getLink() {
        return link;
    }

    /**
     * The base type accepts every instance.
     */
    public boolean isValid() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Link is written as a nullable parcelable with its class name, which is why the reader
        // passes Link's class loader.
        dest.writeParcelable(link, flags);
    }

    public String toString() {
        return "AdObject(" +
            "assets=" + java.util.Arrays.deepToString(getAssets()) + ", " +
            "link=" + getLink() + ")";
    }

    public static class Link implements Parcelable {
        @SerializedName("url")
        private String url;
        /**
         * The JSON key is "landingtype" with no underscore, unlike the other keys of Link.
         */
        @SerializedName("landingtype")
        private int landingType;
        @SerializedName("trusted")
        private boolean trusted;
        @SerializedName("check_install")
        private CheckInstall checkInstall;
        /**
         * Gson builds Link through its private no-argument constructor. This initializer therefore
         * runs, and analytic stays true when the payload has no "analytic" key.
         */
        @SerializedName("analytic")
        private boolean analytic = true;

        @SerializedName("market_url")
        private String marketUrl;

        @SerializedName("open_type")
        private int openType;

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public String getMarketUrl() {
            return marketUrl;
        }

        public int getOpenType() {
            return openType;
        }

        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel in) {
                return new Link(in);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };

        private Link() {
        }

        /**
         * Field order here must match writeToParcel exactly. The booleans travel as single bytes,
         * and any non-zero byte reads as true.
         */
        public Link(Parcel in) {
            url = in.readString();
            landingType = in.readInt();
            trusted = in.readByte() != 0;
            checkInstall = in.readParcelable(CheckInstall.class.getClassLoader());
            analytic = in.readByte() != 0;
            marketUrl = in.readString();
            openType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeInt(landingType);
            dest.writeByte((byte) (trusted ? 1 : 0));
            // checkInstall may be null; writeParcelable records that, and the reader gets null
            // back.
            dest.writeParcelable(checkInstall, flags);
            dest.writeByte((byte) (analytic ? 1 : 0));
            dest.writeString(marketUrl);
            dest.writeInt(openType);
        }

        public static class CheckInstall implements Parcelable {
            @SerializedName("package_name")
            private String packageName;
            @SerializedName("timeout")
            private int timeout;
            @SerializedName("freq")
            private int freq;

            public static final Creator<CheckInstall> CREATOR = new Creator<CheckInstall>() {
                @Override
                public CheckInstall createFromParcel(Parcel in) {
                    return new CheckInstall(in);
                }

                @Override
                public CheckInstall[] newArray(int size) {
                    return new CheckInstall[size];
                }
            };

            /**
             * Reads packageName, timeout and freq in the order writeToParcel writes them.
             */
            public CheckInstall(Parcel in) {
                packageName = in.readString();
                timeout = in.readInt();
                freq = in.readInt();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(packageName);
                dest.writeInt(timeout);
                dest.writeInt(freq);
            }
        }
    }

}
