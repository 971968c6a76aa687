package gamedata;

import com.google.gson.annotations.SerializedName;

/**
 * A web game: an item of the web-game list (same JSON keys as the other list items, see PddBean)
 * and of the cached/bundled "games" list.
 */
public class GameItem {

    @SerializedName("google_url")
    private String url;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("texttitle")
    private String name;

    @SerializedName("numprice")
    private int prize;

    public String getUrl() {
        return url;
    }

    /** The same link as getUrl(). */
    public String getLink() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getPrize() {
        return prize;
    }
}
