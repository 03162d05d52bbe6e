/*
 * Returns one TotalTrafficByUrl per URL, storing the caller's list as given; the no-arg
 * constructor leaves it null.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic.total;

import java.util.List;

public class TotalTrafficResponse {
    public TotalTrafficResponse(List<TotalTrafficByUrl> trafficByUrl) {
        this.trafficByUrl = trafficByUrl;
    }

    public TotalTrafficResponse() {
    }

    public List<TotalTrafficByUrl> getTrafficByUrl() {
        return trafficByUrl;
    }

    private List<TotalTrafficByUrl> trafficByUrl;

}
