/*
 * Body of a request that asks for the pages of several keywords at once, all on one search engine
 * and region.
 */
package com.obdera.sps.serp.web.api.task;

import java.util.List;

public class TaskRequest {
    /**
     * One task covers every keyword in this list.
     */
    private List<String> keywords;
    private String searchEngine;
    private String region;

    /**
     * Used by Jackson when reading a request body.
     */
    public TaskRequest() {}

    public TaskRequest(List<String> keywords,
                       String searchEngine,
                       String region) {
        this.keywords = keywords;
        this.searchEngine = searchEngine;
        this.region = region;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public String getSearchEngine() {
        return searchEngine;
    }

    public String getRegion() {
        return region;
    }
}
