/*
 * Pairs a target with a traffic figure.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic.all;

public class AllTrafficData {
    public static final long NO_DATA = -1;
    /**
     * Largest long value; together with NO_DATA (-1) it marks the two ends of the traffic range,
     * and neither is applied as a default here.
     */
    public static final long HIGH_VALUE = Long.MAX_VALUE;

    public AllTrafficData(String target, long traffic) {
        this.target = target;
        this.traffic = traffic;
    }

    public AllTrafficData() {
    }

    public String getTarget() {
        return target;
    }

    private String target;

    public long getTraffic() {
        return traffic;
    }

    private long traffic;
}
