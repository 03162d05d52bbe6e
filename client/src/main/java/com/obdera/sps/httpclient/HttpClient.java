/*
 * Sends a request and returns its status, reason phrase and body.
 */
package com.obdera.sps.httpclient;

import java.io.IOException;

public interface HttpClient {

  HttpResponse execute(HttpRequest request) throws IOException, InterruptedException;
}
