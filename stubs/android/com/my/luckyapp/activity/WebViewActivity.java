// TEMPORARY stand-in for issue 9's com.my.luckyapp.activity.WebViewActivity (branch h9), only so the
// shorts feed compiles before h9 is merged: DELETE this file when h9's WebViewActivity is in the build.
package com.my.luckyapp.activity;

import android.app.Activity;
import android.content.Context;

public class WebViewActivity extends Activity {
    public static void start2(Context context, String links) {
    }
}
