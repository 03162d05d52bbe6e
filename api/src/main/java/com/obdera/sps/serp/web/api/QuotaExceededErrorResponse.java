/*
 * Error body for a request refused over its quota. It adds the request limit and the time the
 * count resets to the inherited status and error.
 */
package com.obdera.sps.serp.web.api;

import com.obdera.sps.rankedkeywords.web.api.ErrorResponse;

import java.time.LocalDateTime;

public class QuotaExceededErrorResponse extends ErrorResponse {

    private int limit;
    private LocalDateTime resetDate;

    /**
     * Jackson builds the object through this constructor when reading JSON.
     */
    public QuotaExceededErrorResponse() {}

    public QuotaExceededErrorResponse(int status,
                                      String error,
                                      int limit,
                                      LocalDateTime resetDate) {
        super(status, error);
        this.limit = limit;
        this.resetDate = resetDate;
    }

    public int getLimit() {
        return limit;
    }

    public LocalDateTime getResetDate() {
        return resetDate;
    }
}
