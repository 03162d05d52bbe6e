/*
 * States a task reports when its status is polled.
 */
package com.obdera.sps.serp.web.api.task;

public enum TaskStatus {
    PENDING,
    RUNNING,
    FAILED,
    DONE
}
