/*
 * Wraps the per-domain results, one DomainTopRankedKeywords per entry, into a single response.
 */
package com.obdera.sps.rankedkeywords.web.api.topkeywords;

import java.util.List;

public class TopRankedKeywordsResponse {
    private List<DomainTopRankedKeywords> domainsTopRankedKeywords;

    public TopRankedKeywordsResponse(List<DomainTopRankedKeywords> domainsTopRankedKeywords) {
        this.domainsTopRankedKeywords = domainsTopRankedKeywords;
    }

    /**
     * Leaves the list null, unlike the two top-pages responses, which start with an empty list.
     */
    public TopRankedKeywordsResponse() {
    }

    public List<DomainTopRankedKeywords> getDomainsTopRankedKeywords() {
        return domainsTopRankedKeywords;
    }
}
