/*
 * Pairs a domain with its list of top ranked keywords, stored and returned as the same list
 * reference that was passed in, with no copy made.
 */
package com.obdera.sps.rankedkeywords.web.api.topkeywords;

import java.util.List;

public class DomainTopRankedKeywords {
    private String domain;
    private List<TopRankedKeyword> topRankedKeywords;

    public DomainTopRankedKeywords(String domain, List<TopRankedKeyword> topRankedKeywords) {
        this.domain = domain;
        this.topRankedKeywords = topRankedKeywords;
    }

    /**
     * Leaves both fields null, and there are no setters to fill them later.
     */
    public DomainTopRankedKeywords() {
    }

    public String getDomain() {
        return domain;
    }

    public List<TopRankedKeyword> getTopRankedKeywords() {
        return topRankedKeywords;
    }
}
