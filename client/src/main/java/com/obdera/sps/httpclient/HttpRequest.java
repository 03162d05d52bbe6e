package com.obdera.sps.httpclient;

import java.util.HashMap;
import java.util.Map;

public abstract class HttpRequest {
  private final String url;
  private final String method;
  private final Map<String, String> headers = new HashMap<>();

  protected HttpRequest(String url, String method) {
    this.url = url;
    this.method = method;
  }

  public String url() {
    return url;
  }

  public String method() {
    return method;
  }

  /**
   * The live map, not a copy: AuthHttpClient adds the Authorization header here before sending.
   */
  public Map<String, String> headers() {
    return headers;
  }

  /**
   * The body to send, or {@code null} when the request has none.
   */
  public String body() {
    return null;
  }
}
