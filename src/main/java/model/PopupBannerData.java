package model;

/**
 * Reply of the popup banner query: the banner page URL.
 */
public class PopupBannerData {
    private String url;

    public String getUrl() {
        return url;
    }
}
