/*
 * Answers two device-brand checks from Build fields. Each answer is computed once and kept in a
 * static Boolean, so later calls skip the string work.
 */
package com.fenreria.sdk;

import android.os.Build;
import android.text.TextUtils;

public class BrandUtils {

  /**
   * null means the check has not run yet.
   */
  public static Boolean xiaomiCache = null;
  public static Boolean flymeCache = null;

  public static boolean isFlyme() {
    if (flymeCache == null) {
      // Case-insensitive substring match on Build.DISPLAY; a null DISPLAY gives false.
      flymeCache = Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
    return Boolean.valueOf(flymeCache.booleanValue()).booleanValue();
  }

  public static boolean isXiaomi() {
    if (xiaomiCache == null) {
      String str1 = Build.MANUFACTURER;
      // The lowercased manufacturer is compared exactly, and TextUtils.equals returns false when
      // the value is null.
      String str2 = str1 != null ? str1.toLowerCase() : str1;
      xiaomiCache = TextUtils.equals(str2, "xiaomi");
    }
    return xiaomiCache.booleanValue();
  }
}
