/*
 * Outcome of a finished task: its id and one results page for each requested keyword.
 */
package com.obdera.sps.serp.web.api.task;

import com.obdera.sps.serp.web.api.result.SerpResult;

import java.util.ArrayList;
import java.util.List;

public class TaskResultResponse {
    private String taskId;
    /**
     * Empty by default, so a body without results reads as an empty list.
     */
    private List<SerpResult> results = new ArrayList<>();

    public TaskResultResponse() {}

    public TaskResultResponse(String taskId, List<SerpResult> results) {
        this.taskId = taskId;
        this.results = results;
    }

    public String getTaskId() {
        return taskId;
    }

    public List<SerpResult> getResults() {
        return results;
    }
}
