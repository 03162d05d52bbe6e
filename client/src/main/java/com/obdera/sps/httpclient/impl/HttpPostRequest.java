/*
 * A POST request whose body is the given JSON text, sent with a JSON content type.
 */
package com.obdera.sps.httpclient.impl;

import com.obdera.sps.httpclient.HttpRequest;

public class HttpPostRequest extends HttpRequest {
  private final JsonPostData data;

  public HttpPostRequest(String url, JsonPostData data) {
    super(url, "POST");
    this.data = data;
    headers().put("Content-Type", "application/json");
  }

  @Override
  public String body() {
    return data.json();
  }
}
