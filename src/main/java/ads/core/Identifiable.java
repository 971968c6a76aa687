package ads.core;

/**
 * Exposes a string id through getId2.
 */
public interface Identifiable {

    public String getId2();
}
