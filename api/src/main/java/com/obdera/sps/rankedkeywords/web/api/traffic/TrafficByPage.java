/*
 * Pairs a page with its traffic figure.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic;

public class TrafficByPage {

    public static final long NO_DATA = -1;

    /**
     * Builds a row whose traffic is NO_DATA (-1), so a page with no figure still has a row; a
     * no-arg instance instead holds 0.
     */
    public static TrafficByPage noData(String page) {
        return new TrafficByPage(page, NO_DATA);
    }

    public TrafficByPage(String page, long traffic) {
        this.page = page;
        this.traffic = traffic;
    }

    public TrafficByPage() {
    }

    public String getPage() {
        return page;
    }

    private String page;

    public long getTraffic() {
        return traffic;
    }

    private long traffic;
}
