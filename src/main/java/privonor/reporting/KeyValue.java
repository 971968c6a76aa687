/*
 * A mutable pair of strings; the fields are public, so they can be read or written without the
 * getters and setters.
 */
package privonor.reporting;

public final class KeyValue {
    public String key;
    public String value;

    public final String getKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return value;
    }

    public final void setValue(String value) {
        this.value = value;
    }

}
