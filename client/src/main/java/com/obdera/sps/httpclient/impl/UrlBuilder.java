package com.obdera.sps.httpclient.impl;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Builds a url from a base, path segments and query parameters, with exactly one {@code /}
 * between the parts.
 */
public class UrlBuilder {
  private final StringBuilder path;
  private final StringBuilder query = new StringBuilder();

  private UrlBuilder(String base) {
    this.path = new StringBuilder(base);
  }

  public static UrlBuilder url(String base) {
    return new UrlBuilder(base);
  }

  /**
   * Appends a path segment, URL-encoded.
   */
  public UrlBuilder append(String segment) {
    return append(true, segment);
  }

  /**
   * Appends a path segment, URL-encoded when {@code encode} is set, else as it is.
   */
  public UrlBuilder append(boolean encode, String segment) {
    while (path.length() > 0 && path.charAt(path.length() - 1) == '/') {
      path.setLength(path.length() - 1);
    }
    // Encoded segments keep inner slashes as %2F: "a b/c" gives "a%20b%2Fc". Unencoded ones only
    // lose their leading slashes.
    path.append('/').append(encode ? encode(segment) : segment.replaceFirst("^/+", ""));
    return this;
  }

  public UrlBuilder queryParam(String name, String value) {
    // Kept apart from the path, so queryParam may be called before append.
    query.append(query.length() == 0 ? '?' : '&')
        .append(encode(name)).append('=').append(encode(value));
    return this;
  }

  public String build() {
    return path.toString() + query;
  }

  private static String encode(String value) {
    // URLEncoder writes a space as '+', which a path does not read as a space. %20 works in both.
    return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
  }
}
