/*
 * Holds, for one URL, its keyword count and traffic total.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic.total;

public class TotalTrafficByUrl {
    /**
     * An int maximum, so it fits both long fields without overflow, yet it is far below the
     * Long.MAX_VALUE used by AllTrafficData.HIGH_VALUE.
     */
    public static final int HIGH_VALUE = Integer.MAX_VALUE;

    public TotalTrafficByUrl(String url, long keywordCount, long traffic) {
        this.url = url;
        this.keywordCount = keywordCount;
        this.traffic = traffic;
    }

    public TotalTrafficByUrl() {
    }


    public String getUrl() {
        return url;
    }

    private String url;

    public long getKeywordCount() {
        return keywordCount;
    }

    private long keywordCount;

    public long getTraffic() {
        return traffic;
    }

    private long traffic;

}
