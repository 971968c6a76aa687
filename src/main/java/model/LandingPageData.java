package model;

/**
 * Reply of the landing page query: the page URL, its type (1 web page, 2 prefetched HTML) and the
 * impression tracker.
 */
public class LandingPageData {
    private String url;
    private int type;
    private String impressionUrl;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }
}
