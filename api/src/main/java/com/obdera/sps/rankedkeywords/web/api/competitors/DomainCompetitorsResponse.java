/*
 * Wraps a list of domain competitors together with overall keyword and traffic totals.
 */
package com.obdera.sps.rankedkeywords.web.api.competitors;

import java.util.ArrayList;
import java.util.List;

public class DomainCompetitorsResponse {

    private long keywords;
    private long traffic;

    /**
     * Starts as an empty list, so getCompetitors() on a no-argument instance returns an empty
     * list, not null. The other constructor stores the caller's list itself, which may be null.
     */
    private List<DomainCompetitor> competitors = new ArrayList<>();

    public DomainCompetitorsResponse() {}

    public DomainCompetitorsResponse(long keywords,
                                     long traffic,
                                     List<DomainCompetitor> competitors) {
        this.keywords = keywords;
        this.traffic = traffic;
        this.competitors = competitors;
    }

    public long getKeywords() {
        return keywords;
    }

    public long getTraffic() {
        return traffic;
    }

    public List<DomainCompetitor> getCompetitors() {
        return competitors;
    }
}
