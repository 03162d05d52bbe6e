package com.obdera.sps.auth.client;

/**
 * Holds the access token of the SERP service, {@code null} while there is none.
 */
public interface TokenHolder {

  /**
   * A null answer makes AuthHttpClient sign in before its next request.
   */
  String getToken();

  void setToken(String token);
}
