// Stand-in for the Privonor offerwall SDK's offerwall screen (the SDK is not served): an empty
// page that reports itself opened and closed.
package io.privonor.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OfferwallActivity extends Activity {
    static final String TYPE = "offerwall";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Offerwall");
        setContentView(text);
        if (Privonor.offerwallListener != null) Privonor.offerwallListener.onOfferwallOpened(TYPE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Privonor.offerwallListener != null) Privonor.offerwallListener.onOfferwallClosed(TYPE);
    }
}
