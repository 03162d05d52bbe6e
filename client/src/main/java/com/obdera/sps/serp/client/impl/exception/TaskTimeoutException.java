/*
 * Raised when a SERP task is still pending or running at the polling timeout; carries its id.
 */
package com.obdera.sps.serp.client.impl.exception;

import java.io.IOException;

public class TaskTimeoutException extends IOException {
  private final String taskId;

  public TaskTimeoutException(String taskId) {
    this.taskId = taskId;
  }

  public String getTaskId() {
    return taskId;
  }
}
