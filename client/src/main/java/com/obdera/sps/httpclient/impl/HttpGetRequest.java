/*
 * A GET request with no body and no preset headers.
 */
package com.obdera.sps.httpclient.impl;

import com.obdera.sps.httpclient.HttpRequest;

public class HttpGetRequest extends HttpRequest {

  public HttpGetRequest(String url) {
    super(url, "GET");
  }
}
