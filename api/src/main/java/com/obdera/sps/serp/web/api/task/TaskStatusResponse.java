/*
 * Answer to a status poll: the task id, its current TaskStatus, and a url from which its results
 * can be fetched.
 */
package com.obdera.sps.serp.web.api.task;

public class TaskStatusResponse {
    private String taskId;
    private TaskStatus status;
    private String resultUrl;

    /**
     * Used by Jackson when reading a poll answer.
     */
    public TaskStatusResponse() {}

    public TaskStatusResponse(String taskId,
                              TaskStatus status,
                              String resultUrl) {
        this.taskId = taskId;
        this.status = status;
        this.resultUrl = resultUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public String getResultUrl() {
        return resultUrl;
    }
}
