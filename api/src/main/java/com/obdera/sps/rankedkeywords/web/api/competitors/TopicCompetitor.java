/*
 * Holds one competitor's URL, intersection value, keyword count and traffic. There are no setters,
 * so these are set once through the four-argument constructor; the no-argument constructor leaves
 * url null and the numbers zero.
 */
package com.obdera.sps.rankedkeywords.web.api.competitors;

public class TopicCompetitor {
    private String url;
    private float intersection;
    private long keywords;
    private long traffic;

    public TopicCompetitor() {}

    public TopicCompetitor(String url,
                           float intersection,
                           long keywords,
                           long traffic) {
        this.url = url;
        this.intersection = intersection;
        this.keywords = keywords;
        this.traffic = traffic;
    }

    public String getUrl() {
        return url;
    }

    public float getIntersection() {
        return intersection;
    }

    public long getKeywords() {
        return keywords;
    }

    public long getTraffic() {
        return traffic;
    }
}
