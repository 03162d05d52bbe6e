/*
 * Wraps a list of ranked keywords for one target.
 */
package com.obdera.sps.rankedkeywords.web.api.summary;

import java.util.ArrayList;
import java.util.List;

public class TargetRankedKeywordsResponse {

    public TargetRankedKeywordsResponse() {}

    public TargetRankedKeywordsResponse(List<RankedKeyword> rankedKeywords) {
        this.rankedKeywords = rankedKeywords;
    }

    /**
     * Declared after the constructor, yet its initializer still runs before the constructor body,
     * so a passed list replaces the empty default.
     */
    private List<RankedKeyword> rankedKeywords = new ArrayList<>();

    public List<RankedKeyword> getRankedKeywords() {
        return rankedKeywords;
    }
}
