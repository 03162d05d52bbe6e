/*
 * Carries the domains to look up top keywords for; the no-arg constructor leaves the list null.
 */
package com.obdera.sps.rankedkeywords.web.api.topkeywords;

import java.util.List;

public class TopRankedKeywordsRequest {
    private List<String> domains;

    public TopRankedKeywordsRequest(List<String> domains) {
        this.domains = domains;
    }

    public TopRankedKeywordsRequest() {
    }

    public List<String> getDomains() {
        return domains;
    }
}
