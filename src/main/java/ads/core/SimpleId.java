/*
 * Identifiable that returns a fixed placement id given at construction.
 */
package ads.core;

public class SimpleId implements Identifiable {
    private final String value;

    public SimpleId(String value) {
        this.value = value;
    }

    @Override
    public String getPlacementId() {
        return value;
    }
}
