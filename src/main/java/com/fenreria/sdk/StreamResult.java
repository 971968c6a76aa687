/*
 * Plain holder for a stream result: an input stream, an untyped data object and a success flag,
 * each public and also readable through a getter.
 */
package com.fenreria.sdk;

import java.io.InputStream;

public class StreamResult {

  public InputStream stream;
  public Object data;
  /**
   * A boxed Boolean, so success is null when never set.
   */
  public Boolean success;

  public StreamResult() {}

  public InputStream getStream() {
    return stream;
  }

  public Object getData() {
    return data;
  }

  public Boolean getSuccess() {
    return success;
  }
}
