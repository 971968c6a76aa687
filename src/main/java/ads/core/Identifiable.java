package ads.core;

/**
 * Exposes the placement id of an ad.
 */
public interface Identifiable {

    public String getPlacementId();
}
