/*
 * Mirrors TrafficRequest's shape, with the same search engine and region fields, and for each
 * keyword a list of TrafficByPage rows.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic;

import java.util.List;
import java.util.Map;

public class TrafficResponse {
    private String searchEngine;
    private String region;
    /**
     * Values are lists rather than the request's sets, so row order is kept and nothing in this
     * class removes duplicate pages.
     */
    private Map<String, List<TrafficByPage>> pageTrafficsByKeyword;

    public TrafficResponse(String searchEngine, String region,
                           Map<String, List<TrafficByPage>> pageTrafficsByKeyword) {
        this.searchEngine = searchEngine;
        this.region = region;
        this.pageTrafficsByKeyword = pageTrafficsByKeyword;
    }

    public TrafficResponse() {
    }

    public String getSearchEngine() {
        return searchEngine;
    }

    public String getRegion() {
        return region;
    }

    public Map<String, List<TrafficByPage>> getPageTrafficsByKeyword() {
        return pageTrafficsByKeyword;
    }
}
