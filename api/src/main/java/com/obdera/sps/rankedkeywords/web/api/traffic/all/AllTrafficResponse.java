/*
 * Lists one AllTrafficData per target; the no-arg constructor leaves the list null.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic.all;

import java.util.List;

public class AllTrafficResponse {
    public AllTrafficResponse(List<AllTrafficData> data) {
        this.data = data;
    }

    public AllTrafficResponse() {
    }

    public List<AllTrafficData> getData() {
        return data;
    }

    private List<AllTrafficData> data;
}
