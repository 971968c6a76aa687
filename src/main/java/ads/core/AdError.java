/*
 * Describes a failure by a message and a numeric code.
 */
package ads.core;

public interface AdError {
    String getMessage();
    int getErrorCode();

    @Override
    String toString();
}
