/*
 * Opens one connection per request, sets the method and headers, and writes any body as UTF-8. It
 * then reads the whole answer into an HttpResponse, taking the body from the error stream for
 * status 400 and up.
 */
package com.obdera.sps.httpclient.impl;

import com.obdera.sps.httpclient.HttpClient;
import com.obdera.sps.httpclient.HttpRequest;
import com.obdera.sps.httpclient.HttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Default {@link HttpClient}: sends each request with the JDK's {@link HttpURLConnection}.
 */
public class HttpClientImpl implements HttpClient {

  @Override
  public HttpResponse execute(HttpRequest request) throws IOException {
    // URI.create throws IllegalArgumentException for a malformed url.
    HttpURLConnection connection =
        (HttpURLConnection) URI.create(request.url()).toURL().openConnection();
    try {
      connection.setRequestMethod(request.method());
      request.headers().forEach(connection::setRequestProperty);
      if (request.body() != null) {
        // Output must be enabled before getOutputStream is called, or that call throws.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(request.body().getBytes(StandardCharsets.UTF_8));
        }
      }
      // Reading the status sends the request and waits for the answer.
      int statusCode = connection.getResponseCode();
      // error answers carry their body on the error stream
      InputStream in = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
      // getErrorStream can return null, for example when the server sent no body; the body then
      // stays empty.
      String body = "";
      if (in != null) {
        try (in) {
          body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
      }
      return new HttpResponse(statusCode, connection.getResponseMessage(), body);
    } finally {
      // Releases the connection on every path, errors included.
      connection.disconnect();
    }
  }
}
