/*
 * Holds aggregate top-pages totals for pages, traffic, traffic cost and keywords, plus the
 * individual TopPage rows.
 */
package com.obdera.sps.rankedkeywords.web.api.toppages;

import java.util.ArrayList;
import java.util.List;

public class TopPagesResponse {
    /**
     * Sentinel constant that none of the totals default to, so a no-arg instance reports 0 for
     * each of them, not -1.
     */
    public static final long NO_DATA = -1L;

    public TopPagesResponse(long pages,
                            long traffic,
                            long trafficCost,
                            long keywords,
                            List<TopPage> topPages) {
        this.pages = pages;
        this.traffic = traffic;
        this.trafficCost = trafficCost;
        this.keywords = keywords;
        this.topPages = topPages;
    }

    public TopPagesResponse() {
    }

    public long getPages() {
        return pages;
    }

    private long pages;

    public long getTraffic() {
        return traffic;
    }

    private long traffic;

    public long getTrafficCost() {
        return trafficCost;
    }

    private long trafficCost;

    public long getKeywords() {
        return keywords;
    }

    private long keywords;

    public List<TopPage> getTopPages() {
        return topPages;
    }

    /**
     * Empty by default so getTopPages never returns null for a no-arg instance; the five-argument
     * constructor replaces it with its argument as given.
     */
    private List<TopPage> topPages = new ArrayList<>();

}
