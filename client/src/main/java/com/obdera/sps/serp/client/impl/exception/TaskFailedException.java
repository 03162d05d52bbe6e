/*
 * Raised when a polled SERP task reports FAILED; the task id is kept and included in the message.
 */
package com.obdera.sps.serp.client.impl.exception;

import java.io.IOException;

public class TaskFailedException extends IOException {
  private final String taskId;

  public TaskFailedException(String taskId) {
    super("Task failed with taskId: "+taskId);
    this.taskId = taskId;
  }

  public String getTaskId() {
    return taskId;
  }
}
