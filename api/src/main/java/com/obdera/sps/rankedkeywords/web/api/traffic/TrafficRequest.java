/*
 * Asks for traffic in one search engine and region, mapping each keyword to the set of pages to
 * measure for it.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic;

import java.util.Map;
import java.util.Set;

public class TrafficRequest {
    private String searchEngine;
    private String region;
    /**
     * Keyed by keyword; the Set holds each page at most once per keyword, though one page may sit
     * under several keywords.
     */
    private Map<String, Set<String>> pagesByKeyword;

    public TrafficRequest() {
    }

    public TrafficRequest(String searchEngine, String region, Map<String, Set<String>> pagesByKeyword) {
        this.searchEngine = searchEngine;
        this.region = region;
        this.pagesByKeyword = pagesByKeyword;
    }

    public String getSearchEngine() {
        return searchEngine;
    }

    public String getRegion() {
        return region;
    }

    public Map<String, Set<String>> getPagesByKeyword() {
        return pagesByKeyword;
    }
}
