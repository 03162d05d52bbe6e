/*
 * Holds a keyword count and a traffic figure. Both are zero after the no-argument constructor and
 * are set only by the two-argument one.
 */
package com.obdera.sps.rankedkeywords.web.api.summary;

public class TargetSummaryResponse {

    private long keywords;
    private long traffic;

    public TargetSummaryResponse() {}
    public TargetSummaryResponse(long keywords,
                                  long traffic) {
        this.keywords = keywords;
        this.traffic = traffic;
    }

    public long getKeywords() {
        return keywords;
    }

    public long getTraffic() {
        return traffic;
    }
}
