/*
 * Holds one keyword and its traffic figure.
 */
package com.obdera.sps.rankedkeywords.web.api.topkeywords;

public class TopRankedKeyword {

    /**
     * Sentinel for a missing traffic figure; it is an int, widened to -1L when stored in the long
     * traffic field.
     */
    public static final int NO_DATA = -1;

    private String keyword;
    private long traffic;

    public TopRankedKeyword(String keyword, long traffic) {
        this.keyword = keyword;
        this.traffic = traffic;
    }

    public TopRankedKeyword() {
    }

    public String getKeyword() {
        return keyword;
    }

    public long getTraffic() {
        return traffic;
    }
}
