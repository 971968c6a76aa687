/*
 * Requests a native ad by placement key and turns the SDK callback into either a NativeAdWrapper
 * or an AdError for the LoadListener. Failure codes are mapped to local error codes, and a
 * successful response is accepted only when its source is "ssp" and its ad object is a valid
 * native, flow-video or interactive ad. The SDK request handle is returned wrapped in
 * CancelableRequest, so callers cancel through the local Cancelable interface.
 */
package ad.nativevideo;

import android.util.Log;

import com.fenreria.sdk.AdData;
import com.fenreria.sdk.AdObject;
import com.fenreria.sdk.FlowVideoAdObject;
import com.fenreria.sdk.InteractiveAdObject;
import com.fenreria.sdk.NativeAdObject;
import com.fenreria.sdk.ResultCallback;

public class NativeAdFetcher {
    /**
     * Exactly one of onLoaded or onError reaches the listener for each SDK callback; the listener
     * is not null-checked.
     */
    public static Cancelable fetch(String placementKey, final LoadListener listener) {
        com.fenreria.sdk.Cancelable cancelable = NativeAdRequest.request(placementKey, new ResultCallback<AdData>() {
            @Override
            public void onFailure(int errorCode, String errCode, String errMsg) {
                AdError adError;
                // -1000 maps to 4001 with the raw code in the message.
                if(errorCode == -1000){
                    adError = new AdError(4001, "Request Error: "+errorCode);
                }else{
                    // Positive codes pass through with the SDK's error string; 0 and other
                    // negative codes map to 5005, so 0 gives "Request Error: 0".
                    if(errorCode > 0){
                        adError = new AdError(errorCode, errCode);
                    }else{
                        adError = new AdError(5005, "Request Error: "+errorCode);
                    }
                }
                listener.onError(adError);
            }

            @Override
            public void onSuccess(AdData data) {
                AdError adError = null;
                // Null or unavailable data fails with 4001 before the source is checked.
                if(data == null || !data.isAvailable()){
                    Log.e("FenreRia", "NativeAdFetcher, Data format is not standardized");
                    adError = new AdError(4001, "Data format is not standardized");
                }else{
                    // Any source other than "ssp" is rejected with the same 4001 error.
                    if("ssp".equals(data.getSource())){

                        AdObject ad = data.getAdObject();
                        // The ad must be one of the three supported types and also report itself
                        // valid; otherwise 4001.
                        if (((ad instanceof NativeAdObject)
                                || (ad instanceof FlowVideoAdObject)
                                || (ad instanceof InteractiveAdObject)) && ad.isValid()) {
                            // supported ad type, no error
                        } else {
                            Log.e("FenreRia", "NativeAdFetcher, Data format is not standardized");
                            adError = new AdError(4001, "Data format is not standardized");
                        }
                    }else{
                        Log.e("FenreRia", "NativeAdFetcher, Data format is not standardized");
                        adError = new AdError(4001, "Data format is not standardized");
                    }
                }

                if(adError == null){
                    listener.onLoaded(new NativeAdWrapper(data));
                }else{
                    listener.onError(adError);
                }
            }
        });
        // Adapts the SDK handle to the local Cancelable so callers do not depend on the SDK type.
        return new CancelableRequest(cancelable);
    }

    public static class CancelableRequest implements Cancelable {
        public final com.fenreria.sdk.Cancelable request;

        public CancelableRequest(com.fenreria.sdk.Cancelable request) {
            this.request = request;
        }

        @Override
        public void cancel() {
            request.cancel();
        }
    }
}
