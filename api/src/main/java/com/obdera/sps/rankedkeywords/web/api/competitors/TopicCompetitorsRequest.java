/*
 * Carries the parameters of a topic-competitors query: a keyword list, a search engine and a
 * region given as plain strings, and a Scope and a Rank from the shared enums.
 */
package com.obdera.sps.rankedkeywords.web.api.competitors;

import com.obdera.sps.rankedkeywords.web.api.Rank;
import com.obdera.sps.rankedkeywords.web.api.Scope;

import java.util.List;

public class TopicCompetitorsRequest {
    /**
     * Every field stays null after the no-argument constructor, and the other constructor checks
     * none of them. Code that reads a request must therefore handle null keywords, engine, region,
     * scope or rank.
     */
    private List<String> keywords;
    private String searchEngine;
    private String region;
    private Scope scope;
    private Rank rank;

    public TopicCompetitorsRequest() {}

    public TopicCompetitorsRequest(List<String> keywords,
                                   String searchEngine,
                                   String region,
                                   Scope scope,
                                   Rank rank) {
        this.keywords = keywords;
        this.searchEngine = searchEngine;
        this.region = region;
        this.scope = scope;
        this.rank = rank;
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

    public Scope getScope() {
        return scope;
    }

    public Rank getRank() {
        return rank;
    }
}
