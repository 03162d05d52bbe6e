/*
 * Holds an error status, the time the response was built and a list of error messages to return to
 * a client.
 */
package com.obdera.sps.rankedkeywords.web.api;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErrorResponse {

    private int status;
    private LocalDateTime timestamp;

    private List<String> errors = new ArrayList<>();

    public ErrorResponse() {}

    public ErrorResponse(int status, String error) {
        // Delegates with an immutable one-element list, so adding to getErrors() on such an
        // instance throws UnsupportedOperationException.
        this(status, Collections.singletonList(error));
    }

    public ErrorResponse(int status, List<String> errors) {
        this.status = status;
        this.errors = errors;
        // Only the value constructors set the timestamp, so the no-argument constructor leaves it
        // null. The list is stored as passed, not copied.
        this.timestamp = LocalDateTime.now();
    }

    public int getStatus() {
        return status;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public List<String> getErrors() {
        return errors;
    }
}
