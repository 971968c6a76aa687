/*
 * Detects on-screen navigation from display metrics, checking manufacturer-specific settings first
 * for gesture navigation. hasNavigationBar reports true when the usable display size differs from
 * the real size in either dimension.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;

public class NavigationBarUtils {

  public static boolean hasNavigationBar(Activity paramActivity) {
    Display localDisplay = paramActivity.getWindowManager().getDefaultDisplay();
    Point localPoint1 = new Point();
    Point localPoint2 = new Point();
    localDisplay.getSize(localPoint1);
    localDisplay.getRealSize(localPoint2);
    // Example: a real size of 1080x2400 against a usable size of 1080x2280 differs in height, so
    // the result is true; equal sizes give false.
    return localPoint2.y != localPoint1.y || localPoint2.x != localPoint1.x;
  }

  /** Checks vendor gesture settings first, then compares the real and usable display heights. */
  public static boolean isGestureNavigationEnabled(Activity activity) {
    String manufacturer = Build.MANUFACTURER;
    // A null manufacturer is treated as empty, so it matches neither name below.
    if (manufacturer == null) manufacturer = "";
    if ("xiaomi".equalsIgnoreCase(manufacturer)) {
      // For the first manufacturer a nonzero setting returns false outright; for the second a
      // nonzero setting returns true; otherwise the check falls through to the size comparison.
      if (Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) != 0)
        return false;
    } else if ("vivo".equalsIgnoreCase(manufacturer)) {
      if (Settings.Secure.getInt(activity.getContentResolver(), "navigation_gesture_on", 0) != 0)
        return true;
    }
    return hasNavigationBar(activity);
  }
}
