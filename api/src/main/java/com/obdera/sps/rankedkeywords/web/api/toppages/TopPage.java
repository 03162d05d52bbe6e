/*
 * Describes one page with its traffic, traffic cost, keyword count, top keyword and that keyword's
 * traffic.
 */
package com.obdera.sps.rankedkeywords.web.api.toppages;

public class TopPage {

    /**
     * Sentinel for a missing figure, used as the default of the three traffic-related fields
     * below.
     */
    public static final long NO_DATA = -1;

    public TopPage(String url,
                   long traffic,
                   long trafficCost,
                   long keywords,
                   String topKeyword,
                   long topKeywordTraffic) {
        this.url = url;
        this.traffic = traffic;
        this.trafficCost = trafficCost;
        this.keywords = keywords;
        this.topKeyword = topKeyword;
        this.topKeywordTraffic = topKeywordTraffic;
    }

    public TopPage() {
    }

    public String getUrl() {
        return url;
    }

    private String url;

    public long getTraffic() {
        return traffic;
    }

    /**
     * Defaults to NO_DATA (-1) only for the no-arg constructor; the six-argument constructor
     * overwrites it because the initializer runs first.
     */
    private long traffic = NO_DATA;

    public long getTrafficCost() {
        return trafficCost;
    }

    private long trafficCost = NO_DATA;

    public long getKeywords() {
        return keywords;
    }

    /**
     * Has no NO_DATA default, so a no-arg instance reports 0 keywords while traffic, trafficCost
     * and topKeywordTraffic report -1.
     */
    private long keywords;

    public String getTopKeyword() {
        return topKeyword;
    }

    private String topKeyword;

    public long getTopKeywordTraffic() {
        return topKeywordTraffic;
    }

    private long topKeywordTraffic = NO_DATA;

}
