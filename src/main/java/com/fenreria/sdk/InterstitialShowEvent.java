package com.fenreria.sdk;

import serialization.JsonKey;

public class InterstitialShowEvent extends DeviceRequest {
  public static class InterstitialResult {
    @JsonKey(value = "success")
    private boolean success;

    @JsonKey(value = "error")
    private int error;

    @JsonKey(value = "msg")
    private String message;

    @JsonKey(value = "duration")
    private float duration;

    public InterstitialResult(boolean success, int error, String message, long duration) {
      this.success = success;
      this.error = error;
      this.message = message;
      this.duration = (float) (duration / 1000.0);
    }

    public InterstitialResult() {

    }
  }

  @JsonKey(value = "wid")
  private String widgetId;

  @JsonKey(value = "result")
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
