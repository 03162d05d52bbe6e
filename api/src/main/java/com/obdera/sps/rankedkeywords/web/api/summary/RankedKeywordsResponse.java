/*
 * Bundles ranked keywords with a total count, a traffic figure and a map of Long values keyed by
 * ResultType.
 */
package com.obdera.sps.rankedkeywords.web.api.summary;

import com.obdera.sps.serp.searchengine.ResultType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankedKeywordsResponse {

    /**
     * Stored apart from keywords, and nothing here ties it to keywords.size().
     */
    private long totalCount;
    private long traffic;

    private List<RankedKeyword> keywords = new ArrayList<>();

    /**
     * A HashMap by default, so iteration order over result types is not fixed. The four-argument
     * constructor stores the caller's map instead.
     */
    private Map<ResultType, Long> types = new HashMap<>();

    public RankedKeywordsResponse() {}

    public RankedKeywordsResponse(long totalCount,
                                  long traffic,
                                  List<RankedKeyword> keywords,
                                  Map<ResultType, Long> types) {
        this.totalCount = totalCount;
        this.traffic = traffic;
        this.keywords = keywords;
        this.types = types;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getTraffic() {
        return traffic;
    }

    public List<RankedKeyword> getKeywords() {
        return keywords;
    }

    public Map<ResultType, Long> getTypes() {
        return types;
    }
}
