package model;

/**
 * Reply of the interactive ad query: the floating icon, its trackers and its landing page.
 */
public class InteractiveAdData {
    private String iconUrl;
    private String impressionUrl;
    private String clickUrl;
    private String landingPageUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }
}
