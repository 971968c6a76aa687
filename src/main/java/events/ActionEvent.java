package events;

/**
 * Analytics event names for account actions.
 */
public class ActionEvent {
    public static final String SHARE = "share";
    public static final String RATING = "rating";
}
