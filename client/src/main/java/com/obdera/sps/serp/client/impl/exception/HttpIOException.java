/*
 * IOException for an HTTP answer that was not accepted, carrying its status code, for example 401
 * on a failed sign-in.
 */
package com.obdera.sps.serp.client.impl.exception;

import java.io.IOException;

public class HttpIOException extends IOException {
  private final int statusCode;

  public HttpIOException(String message, int statusCode) {
    super(message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}
