package com.obdera.sps.httpclient;

/**
 * A response: its status code, the reason phrase of its status line, and its body.
 */
public record HttpResponse(int statusCode, String message, String body) {
}
