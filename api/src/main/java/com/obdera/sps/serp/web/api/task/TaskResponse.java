/*
 * Answer to a new task: the id given to it and the url where its status can be polled.
 */
package com.obdera.sps.serp.web.api.task;

public class TaskResponse {
    private String taskId;
    private String statusUrl;

    public TaskResponse() {}

    public TaskResponse(String taskId, String statusUrl) {
        this.taskId = taskId;
        this.statusUrl = statusUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getStatusUrl() {
        return statusUrl;
    }
}
