/*
 * Takes a Custom Tabs session and wraps it in a weak reference.
 */
package com.fenreria.sdk;

import androidx.browser.customtabs.CustomTabsSession;

import java.lang.ref.WeakReference;

public class CustomTabsHelper {

  public static void bindSession(CustomTabsSession session) {
    new WeakReference<>(session);
  }
}
