/*
 * Serves calls from the JavaScript bridge. Each @JsbMethod-annotated method receives a JsbRequest,
 * reads its "url" parameter where it needs one, acts through the request's activity and replies
 * through the request's callback. getSupportJsb finds the annotated methods by reflection, so a
 * new annotated public method is listed without further changes. The open methods reply with an
 * error for an empty url or a failed launch, but send no reply at all when the request has no
 * activity.
 */
package com.fenreria.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;

import ads.core.Launcher;
import jsbridge.JsbMethod;
import jsbridge.JsbModule;
import jsbridge.JsbRequest;
import jsbridge.JsbResult;

@SuppressWarnings("unused")
public class JsbHandler extends JsbModule {

  /**
   * getMethods returns only public methods, inherited ones included, so an annotated method must
   * be public to appear; the names come out comma-separated, e.g. "getSupportJsb,openDeeplink", in
   * whatever order reflection gives them.
   */
  @JsbMethod(name = "getSupportJsb", permission = 0)
  public void listJsb(JsbRequest request) {
    JsonObject result = new JsonObject();
    StringBuilder stringBuilder = new StringBuilder();
    for (Method method : this.getClass().getMethods()) {
      JsbMethod jsbMethod = method.getAnnotation(JsbMethod.class);
      if (jsbMethod != null) {
        String jsbName = jsbMethod.name();
        // A comma goes before every name except the first.
        if (stringBuilder.length() > 0) {
          stringBuilder.append(",");
        }
        stringBuilder.append(jsbName);
      }
    }
    result.addProperty("jsbList", stringBuilder.toString());
    request.getCallback().onResult(JsbResult.success(result));
  }

  @JsbMethod(name = "openDeeplink", permission = 0)
  public void openDeeplink(JsbRequest request) {
    Activity activity = request.getActivity();
    // With no activity the method returns without calling the callback, so the page gets no
    // result.
    if (activity == null) {
      return;
    }
    String deeplink = JsonUtils.getString(request.getParams(), "url", null);
    if (TextUtils.isEmpty(deeplink)) {
      request.getCallback().onResult(JsbResult.error(-1, "url is empty."));
      return;
    }
    // The same string is passed for both the link and its second argument; Launcher decides what
    // those and the -1 mean.
    boolean result = Launcher.openByType(activity, deeplink, deeplink, -1);
    request.getCallback().onResult(result ? JsbResult.success(null) : JsbResult.error(-1, "open error."));
  }

  @JsbMethod(name = "openMarket", permission = 0)
  public void openMarket(JsbRequest request) {
    Activity activity = request.getActivity();
    if (activity == null) {
      return;
    }
    String url = JsonUtils.getString(request.getParams(), "url", null);
    if (TextUtils.isEmpty(url)) {
      request.getCallback().onResult(JsbResult.error(-1, "url is empty."));
      return;
    }
    boolean result = Launcher.openMarket(activity, url, url);
    request.getCallback().onResult(result ? JsbResult.success(null) : JsbResult.error(-1, "open error."));
  }

  @JsbMethod(name = "openUrlOutSide", permission = 0)
  public void openUrlOutside(JsbRequest request) {
    Activity activity = request.getActivity();
    if (activity == null) {
      return;
    }
    String url = JsonUtils.getString(request.getParams(), "url", null);
    if (TextUtils.isEmpty(url)) {
      request.getCallback().onResult(JsbResult.error(-1, "url is empty."));
      return;
    }
    boolean result = Launcher.openUrl(activity, url, false);
    request.getCallback().onResult(result ? JsbResult.success(null) : JsbResult.error(-1, "open error."));
  }

  @JsbMethod(name = "openChromeTab", permission = 0)
  public void openChromeTab(JsbRequest request) {
    Activity activity = request.getActivity();
    if (activity == null) {
      return;
    }
    String url = JsonUtils.getString(request.getParams(), "url", null);
    if (TextUtils.isEmpty(url)) {
      request.getCallback().onResult(JsbResult.error(-1, "url is empty."));
      return;
    }
    // Only http and https URLs open in a tab; any other scheme gets "open error." and nothing is
    // launched.
    if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
      request.getCallback().onResult(JsbResult.error(-1, "open error."));
      return;
    }
    CustomTabsHelper2.getInstance(activity).open(activity, url);
    // Success is reported right after open is called; the result of opening is not checked.
    request.getCallback().onResult(JsbResult.success(null));
  }
}
