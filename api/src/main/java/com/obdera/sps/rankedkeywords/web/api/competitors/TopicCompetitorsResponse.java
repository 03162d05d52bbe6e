/*
 * Wraps the list of topic competitors. The no-argument constructor gives an empty list; the other
 * stores the caller's list as passed.
 */
package com.obdera.sps.rankedkeywords.web.api.competitors;

import java.util.ArrayList;
import java.util.List;

public class TopicCompetitorsResponse {

    private List<TopicCompetitor> competitors = new ArrayList<>();

    public TopicCompetitorsResponse() {}

    public TopicCompetitorsResponse(List<TopicCompetitor> competitors) {
        this.competitors = competitors;
    }

    public List<TopicCompetitor> getCompetitors() {
        return competitors;
    }
}
