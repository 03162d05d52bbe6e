/*
 * Describes one keyword in an intersection result: the keyword, its check date, the competitors
 * found for it and four optional metrics. The metrics start at the NA constants, so the
 * three-argument constructor leaves them at -1 while the seven-argument one overwrites all four.
 * setCompetitors is the only setter and lets the competitor list be replaced after construction.
 */
package com.obdera.sps.rankedkeywords.web.api.intersection;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class IntersectionKeyword {

    /**
     * Each NA constant is -1, the value a metric field holds until a constructor sets it. For
     * example, getSearches() == NA_SEARCHES is true for new IntersectionKeyword("k", date, list).
     */
    public static final long NA_SEARCHES = -1L;
    public static final float NA_COMPETITION = -1.0f;
    public static final float NA_COST_PER_CLICK = -1.0f;
    public static final float NA_KEYWORD_DIFFICULTY = -1.0f;

    private String keyword;
    private LocalDate checkDate;

    /**
     * Empty by default, but both value constructors store the caller's list itself, so it may be
     * null or shared.
     */
    private List<IntersectionCompetitor> competitors = new ArrayList<>();

    private long searches = NA_SEARCHES;
    private float competition = NA_COMPETITION;
    private float costPerClick = NA_COST_PER_CLICK;
    private float keywordDifficulty = NA_KEYWORD_DIFFICULTY;

    public IntersectionKeyword() {}

    public IntersectionKeyword(String keyword,
                               LocalDate checkDate,
                               List<IntersectionCompetitor> competitors) {
        this.keyword = keyword;
        this.checkDate = checkDate;
        this.competitors = competitors;
    }

    public IntersectionKeyword(String keyword,
                               LocalDate checkDate,
                               List<IntersectionCompetitor> competitors,
                               long searches,
                               float competition,
                               float costPerClick,
                               float keywordDifficulty) {
        this.keyword = keyword;
        this.checkDate = checkDate;
        this.competitors = competitors;
        this.searches = searches;
        this.competition = competition;
        this.costPerClick = costPerClick;
        this.keywordDifficulty = keywordDifficulty;
    }

    public String getKeyword() {
        return keyword;
    }

    public List<IntersectionCompetitor> getCompetitors() {
        return competitors;
    }

    public LocalDate getCheckDate() {
        return checkDate;
    }

    public void setCompetitors(List<IntersectionCompetitor> competitors) {
        this.competitors = competitors;
    }

    public long getSearches() {
        return searches;
    }

    public float getCompetition() {
        return competition;
    }

    public float getCostPerClick() {
        return costPerClick;
    }

    public float getKeywordDifficulty() {
        return keywordDifficulty;
    }
}
