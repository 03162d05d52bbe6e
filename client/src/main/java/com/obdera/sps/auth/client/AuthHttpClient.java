/*
 * Keeps a shared TokenHolder filled and adds its token to each request passed to the wrapped
 * HttpClient. Sign-in posts the credential map as JSON to the token url and stores the accessToken
 * field of the answer. The resend after a 401 happens at most once, so a second 401 reaches the
 * caller as a plain response.
 */
package com.obdera.sps.auth.client;

import com.obdera.sps.httpclient.HttpClient;
import com.obdera.sps.httpclient.HttpRequest;
import com.obdera.sps.httpclient.HttpResponse;
import com.obdera.sps.httpclient.impl.HttpPostRequest;
import com.obdera.sps.httpclient.impl.JsonPostData;
import com.obdera.sps.httpclient.impl.UrlBuilder;
import com.obdera.sps.serp.client.impl.exception.HttpIOException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

/**
 * {@link HttpClient} that sends each request with the access token as a bearer token.
 * <p> It signs in when its {@link TokenHolder} holds no token, and signs in once more
 * and sends the request again when a request is answered 401.
 */
public class AuthHttpClient implements HttpClient {
  private final HttpClient httpClient;
  private final TokenHolder tokenHolder;
  private final String tokenUrl;
  /**
   * Holds either a registration name and key or a personal id; its JSON form is the sign-in body.
   */
  private final Map<String, String> credentials;
  private final ObjectMapper objectMapper = new ObjectMapper();

  public AuthHttpClient(HttpClient httpClient, TokenHolder tokenHolder, String authBaseUrl,
      String regName, String regKey) {
    // Map.of throws NullPointerException on a null value, so both arguments must be non-null.
    this(httpClient, tokenHolder, authBaseUrl, Map.of("regName", regName, "regKey", regKey));
  }

  public AuthHttpClient(HttpClient httpClient, TokenHolder tokenHolder, String authBaseUrl,
      String personalId) {
    this(httpClient, tokenHolder, authBaseUrl, Map.of("personalId", personalId));
  }

  private AuthHttpClient(HttpClient httpClient, TokenHolder tokenHolder, String authBaseUrl,
      Map<String, String> credentials) {
    this.httpClient = httpClient;
    this.tokenHolder = tokenHolder;
    // UrlBuilder trims trailing slashes, so a base of <base>/ gives <base>/auth/v1/token.
    this.tokenUrl = UrlBuilder.url(authBaseUrl).append("auth").append("v1").append("token").build();
    this.credentials = credentials;
  }

  @Override
  public HttpResponse execute(HttpRequest request) throws IOException, InterruptedException {
    if (tokenHolder.getToken() == null) {
      signIn();
    }
    HttpResponse response = executeWithToken(request);
    if (response.statusCode() == 401) {
      signIn();
      response = executeWithToken(request);
    }
    return response;
  }

  private HttpResponse executeWithToken(HttpRequest request)
      throws IOException, InterruptedException {
    // The same request object is reused for the resend. Because headers is a map, put replaces the
    // earlier header instead of adding a second one.
    request.headers().put("Authorization", "Bearer " + tokenHolder.getToken());
    return httpClient.execute(request);
  }

  private void signIn() throws IOException, InterruptedException {
    // Sent through the wrapped client directly, so the token request carries no bearer header and
    // is not retried on a 401.
    HttpResponse response = httpClient.execute(
        new HttpPostRequest(tokenUrl, new JsonPostData(objectMapper.writeValueAsString(credentials))));
    if (response.statusCode() != 200) {
      throw new HttpIOException(response.message(), response.statusCode());
    }
    tokenHolder.setToken(objectMapper.readTree(response.body()).get("accessToken").asText());
  }
}
