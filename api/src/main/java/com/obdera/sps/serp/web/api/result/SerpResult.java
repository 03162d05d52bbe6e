/*
 * One results page, as checked for a keyword on one search engine and region on one date, with its
 * entries in order.
 */
package com.obdera.sps.serp.web.api.result;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class SerpResult {
    private String keyword;
    private String searchEngine;
    private String region;
    private LocalDate checkDate;
    /**
     * Starts empty, so a page read from JSON without results has an empty list. The five-argument
     * constructor stores whatever it is given, null included.
     */
    private List<Result> results = new ArrayList<>();

    public SerpResult() {}

    public SerpResult(String keyword,
                      String searchEngine,
                      String region,
                      LocalDate checkDate,
                      List<Result> results) {
        this.keyword = keyword;
        this.searchEngine = searchEngine;
        this.region = region;
        this.checkDate = checkDate;
        this.results = results;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getSearchEngine() {
        return searchEngine;
    }

    public String getRegion() {
        return region;
    }

    public LocalDate getCheckDate() {
        return checkDate;
    }

    public List<Result> getResults() {
        return results;
    }
}
