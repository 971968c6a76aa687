/*
 * Analytics event for an interstitial being shown, with fixed module and event names. Gson
 * serializes the widget id and a nested result object as its data. The result holds a success
 * flag, an error code, a message and a duration.
 */
package com.fenreria.sdk;

import com.google.gson.annotations.SerializedName;


public class InterstitialShowEvent extends DeviceRequest {
  public static class InterstitialResult {
    @SerializedName(value = "success")
    private boolean success;

    @SerializedName(value = "error")
    private int error;

    @SerializedName(value = "msg")
    private String message;

    @SerializedName(value = "duration")
    private float duration;

    public InterstitialResult(boolean success, int error, String message, long duration) {
      this.success = success;
      this.error = error;
      this.message = message;
      // The duration arrives in milliseconds and is stored in seconds; for example, 2500 ms
      // becomes 2.5.
      this.duration = (float) (duration / 1000.0);
    }

    /**
     * Leaves every field at its default; Gson can use this constructor to create instances when
     * reading JSON.
     */
    public InterstitialResult() {

    }
  }

  /**
   * The annotation writes this field as "wid", overriding the snake_case naming policy.
   */
  @SerializedName(value = "wid")
  private String widgetId;

  @SerializedName(value = "result")
  private InterstitialResult result;

  public InterstitialShowEvent(String widgetId, InterstitialResult result) {
    this.widgetId = widgetId;
    this.result = result;
  }

  @Override
  public String getModule() {
    return "adflysdk_interstitial";
  }

  @Override
  public String getEvent() {
    return "show";
  }
}
