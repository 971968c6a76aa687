/*
 * An IOException that carries an ApiStatus looked up from a numeric code, with an optional detail
 * added to the status description in its message.
 */
package com.fenreria.sdk;

import androidx.annotation.NonNull;

import java.io.IOException;

/** Excption for API. */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ApiException extends IOException {

  @NonNull public final ApiStatus status;

  private final String detail;

  public ApiException(int code, String detail) {
    this.status = ApiStatus.fromCode(code);
    this.detail = detail;
  }

  @Override
  public String getMessage() {
    // With no detail the message is just the description; otherwise it reads "description:
    // detail".
    if (this.detail == null) {
      return status.getDescription();
    }
    return status.getDescription() + ": " + detail;
  }
}
