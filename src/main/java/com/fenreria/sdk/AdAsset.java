/*
 * Gson-mapped models for ad assets. The outer type pairs a numeric id with a JSON object under
 * "data" that Gson leaves undecoded. Each nested static class is a typed shape whose fields are
 * filled from the JSON keys named in its @SerializedName annotations. Only Images and Image
 * implement Parcelable, and Images writes its array as a typed array of Image, so Image's field
 * order in the parcel fixes the layout of both. Each toString prints the JSON key names, such as w
 * and h, not the Java field names.
 */
package com.fenreria.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class AdAsset {
    /**
     * Holds the asset body as an untyped JSON tree. It stays null when the payload has no "data"
     * key, and getData returns this same object, so a caller's changes to it are seen here.
     */
    @SerializedName("data")
    private JsonObject data;

    /**
     * Read from the "id" key. When the key is absent Gson leaves the int at 0, so 0 cannot be told
     * apart from a missing id.
     */
    @SerializedName("id")
    private int assetId;

    public JsonObject getData() {
        return data;
    }

    public int getId() {
        return assetId;
    }

    public String toString() {
        // The data part is printed through JsonObject.toString, which gives its compact JSON text,
        // or "null" when no data was parsed.
        return "AdAsset(" +
            "id=" + getId() + ", " +
            "data=" + getData() + ")";
    }

    public static class Text {
        @SerializedName("text")
        private String text;

        @SerializedName("color")
        private String color;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public String toString() {
            return "AdAsset.Text(" +
                "text=" + getText() + ", " +
                "color=" + getColor() + ")";
        }
    }

    public static class Tag {
        @SerializedName("text")
        private String text;

        @SerializedName("color")
        private String color;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public String toString() {
            return "AdAsset.Tag(" +
                "text=" + getText() + ", " +
                "color=" + getColor() + ")";
        }
    }


    public static class Button {
        @SerializedName("text")
        private String text;

        @SerializedName("color")
        private String color;

        @SerializedName("stroke")
        private String stroke;

        public String getColor() {
            return color;
        }

        public String getStroke() {
            return stroke;
        }

        public String getText() {
            return text;
        }

        public String toString() {
            return "AdAsset.Button(" +
                "text=" + getText() + ", " +
                "color=" + getColor() + ", " +
                "stroke=" + getStroke() + ")";
        }
    }


    public static class Video {
        /**
         * Absent numeric and boolean keys in a video entry leave 0 and false, so autoplay is off
         * unless the payload sets it to true.
         */
        @SerializedName("duration")
        private int duration;

        @SerializedName("autoplay")
        private boolean autoplay;

        @SerializedName("cover")
        private String cover;

        @SerializedName("url")
        private String url;

        /**
         * Width and height come from the short keys "w" and "h", the same pair Image uses.
         */
        @SerializedName("w")
        private int width;

        @SerializedName("h")
        private int height;

        public String getCover() {
            return cover;
        }

        public int getDuration() {
            return duration;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public boolean isAutoplay() {
            return autoplay;
        }

        public String toString() {
            return "AdAsset.Video(" +
                "duration=" + getDuration() + ", " +
                "autoplay=" + isAutoplay() + ", " +
                "cover=" + getCover() + ", " +
                "url=" + getUrl() + ", " +
                "w=" + getWidth() + ", " +
                "h=" + getHeight() + ")";
        }
    }

    public static class AdChoices {
        @SerializedName("text")
        private String text;

        @SerializedName("color")
        private String color;

        @SerializedName("url")
        private String url;

        @SerializedName("img")
        private String img;

        public String getColor() {
            return color;
        }

        public String getImg() {
            return img;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public String toString() {
            return "AdAsset.AdChoices(" +
                "text=" + getText() + ", " +
                "color=" + getColor() + ", " +
                "url=" + getUrl() + ", " +
                "img=" + getImg() + ")";
        }
    }

    public static class Sponsor {
        @SerializedName("text")
        private String text;

        @SerializedName("color")
        private String color;

        public String getColor() {
            return color;
        }

        public String getText() {
            return text;
        }

        public String toString() {
            return "AdAsset.Sponsor(" +
                "text=" + getText() + ", " +
                "color=" + getColor() + ")";
        }
    }

    public static class TimeCount {
        @SerializedName("interval")
        private int interval;

        public int getInterval() {
            return interval;
        }

        public String toString() {
            return "AdAsset.TimeCount(" +
                "interval=" + getInterval() + ")";
        }
    }

    public static class Icon {
        @SerializedName("image")
        private String image;

        public String getImage() {
            return image;
        }

        public String toString() {
            return "AdAsset.Icon(" +
                "image=" + getImage() + ")";
        }
    }

    public static class Images implements Parcelable {
        /**
         * Rebuilds an Images through its Parcel constructor; newArray only allocates an empty
         * array of the given size.
         */
        public static final Creator<Images> CREATOR = new Creator<Images>() {

            @Override
            public Images createFromParcel(Parcel in) {
                return new Images(in);
            }

            @Override
            public Images[] newArray(int size) {
                return new Images[size];
            }
        };
        /**
         * Gson fills this from the "images" JSON array of Image objects; the Parcel path fills it
         * through createTypedArray.
         */
        @SerializedName("images")
        private Image[] images;

        public Images(Parcel in) {
            // createTypedArray reads a length and then each element through Image.CREATOR,
            // mirroring writeTypedArray below. A null array, written as length -1, comes back as
            // null.
            images = in.createTypedArray(Image.CREATOR);
        }

        /** A set of the given images, as a single-image ad shows its one image. */
        public Images(Image... images) {
            // Keeps the varargs array itself, not a copy. A call with no arguments stores an empty
            // array rather than null.
            this.images = images;
        }

        public Image[] getImages() {
            return images;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the length and then each Image through its own writeToParcel, which is the
            // layout the Parcel constructor expects.
            dest.writeTypedArray(images, flags);
        }

        public String toString() {
            return "AdAsset.Images(" +
                "images=" + java.util.Arrays.deepToString(getImages()) + ")";
        }

    }

    public static class Image implements Parcelable {
        public static final Creator<Image> CREATOR = new Creator<Image>() {
            @Override
            public Image createFromParcel(Parcel in) {
                return new Image(in);
            }

            @Override
            public Image[] newArray(int size) {
                return new Image[size];
            }
        };
        /**
         * Gson sets these from "url", "w" and "h"; the setters let code build an Image by hand
         * through the no-argument constructor.
         */
        @SerializedName("url")
        private String url;
        @SerializedName("w")
        private int width;
        @SerializedName("h")
        private int height;

        /**
         * Reads url, width and height in the same order writeToParcel writes them. Reordering
         * either side alone would shift every later read.
         */
        public Image(Parcel in) {
            url = in.readString();
            width = in.readInt();
            height = in.readInt();
        }

        /**
         * Starts with a null url and zero width and height until the setters are called.
         */
        public Image() {
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public String toString() {
            return "AdAsset.Image(" +
                "url=" + getUrl() + ", " +
                "w=" + getWidth() + ", " +
                "h=" + getHeight() + ")";
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
            dest.writeInt(width);
            dest.writeInt(height);
        }
    }
}
