/*
 * Holds one competitor's figures for a domain comparison: its URL, an intersection value, and
 * counts of keywords and traffic. The class has no setters, so the seven-argument constructor is
 * the only code here that fills the fields. The no-argument constructor leaves url null and every
 * number zero.
 */
package com.obdera.sps.rankedkeywords.web.api.competitors;

public class DomainCompetitor {
    private String url;
    /**
     * Stored as passed; no range is enforced on it.
     */
    private float intersection;
    private long yourKeywords;
    private long commonKeywords;
    private long competitorKeywords;
    private long keywords;
    private long traffic;

    public DomainCompetitor() {}

    public DomainCompetitor(String url,
                            float intersection,
                            long yourKeywords,
                            long commonKeywords,
                            long competitorKeywords,
                            long keywords,
                            long traffic) {
        this.url = url;
        this.intersection = intersection;
        this.yourKeywords = yourKeywords;
        this.commonKeywords = commonKeywords;
        this.competitorKeywords = competitorKeywords;
        this.keywords = keywords;
        this.traffic = traffic;
    }

    public String getUrl() {
        return url;
    }

    public float getIntersection() {
        return intersection;
    }

    public long getYourKeywords() {
        return yourKeywords;
    }

    public long getCommonKeywords() {
        return commonKeywords;
    }

    public long getCompetitorKeywords() {
        return competitorKeywords;
    }

    public long getKeywords() {
        return keywords;
    }

    public long getTraffic() {
        return traffic;
    }
}
