/*
 * Ad event listener that can also be given an identifiable object for error handling.
 */
package ad.nativevideo;

import ads.core.AdEventListener;
import ads.core.Identifiable;

public interface NativeAdListener extends AdEventListener {
    void setErrorHandler(Identifiable id);
}
