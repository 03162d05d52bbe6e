/*
 * Carries the request limit and reset date read from a 429 response body, so a caller can wait
 * before retrying.
 */
package com.obdera.sps.serp.client.impl.exception;

import java.io.IOException;
import java.time.LocalDateTime;

public class QuotaExceededException extends IOException {
  private LocalDateTime resetDate;
  private int limit;

  public QuotaExceededException(int limit, LocalDateTime resetDate) {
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
