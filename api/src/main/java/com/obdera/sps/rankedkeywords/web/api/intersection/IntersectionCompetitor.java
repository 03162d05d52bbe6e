/*
 * Records how one target appears for a keyword: its rank, a sub-rank and the ResultType of the
 * result, all set only by the four-argument constructor.
 */
package com.obdera.sps.rankedkeywords.web.api.intersection;

import com.obdera.sps.serp.searchengine.ResultType;

public class IntersectionCompetitor {
    private String target;
    private int rank;
    /**
     * A plain int, so a missing sub-rank cannot be null and is zero after the no-argument
     * constructor.
     */
    private int subRank;
    private ResultType type;

    public IntersectionCompetitor() {

    }

    public IntersectionCompetitor(String target,
                                  int rank,
                                  int subRank,
                                  ResultType type) {
        this.target = target;
        this.rank = rank;
        this.subRank = subRank;
        this.type = type;
    }

    public String getTarget() {
        return target;
    }

    public int getRank() {
        return rank;
    }

    public int getSubRank() {
        return subRank;
    }

    public ResultType getType() {
        return type;
    }
}
