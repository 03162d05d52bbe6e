/*
 * Holds JSON text for a POST body and passes it on unchanged.
 */
package com.obdera.sps.httpclient.impl;

public class JsonPostData {
  private final String json;

  public JsonPostData(String json) {
    this.json = json;
  }

  public String json() {
    return json;
  }
}
