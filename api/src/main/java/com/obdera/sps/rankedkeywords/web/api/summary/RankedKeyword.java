/*
 * Describes one keyword a target ranks for: the keyword, its check date, the URL found, its
 * positions, and traffic and keyword metrics. Only the nine-argument constructor sets the fields,
 * and it overwrites every default. The NA values of -1 therefore remain only after the no-argument
 * constructor or when a caller passes -1.
 */
package com.obdera.sps.rankedkeywords.web.api.summary;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class RankedKeyword {

    /**
     * Sentinels of -1 that the metric fields start at. Comparing getTraffic() with NA_TRAFFIC
     * tells an unset value apart from a zero.
     */
    public static final long NA_TRAFFIC = -1L;
    public static final long NA_SEARCHES = -1L;
    public static final float NA_COMPETITION = -1.0f;
    public static final float NA_COST_PER_CLICK = -1.0f;
    public static final float NA_KEYWORD_DIFFICULTY = -1.0f;

    private String keyword;
    private LocalDate checkDate;
    private String foundUrl;

    /**
     * Empty only after the no-argument constructor; the full constructor stores the caller's list,
     * which may be null.
     */
    private List<Position> positions = new ArrayList<>();
    private long traffic = NA_TRAFFIC;
    private long searches = NA_SEARCHES;
    private float competition = NA_COMPETITION;
    private float costPerClick = NA_COST_PER_CLICK;
    private float keywordDifficulty = NA_KEYWORD_DIFFICULTY;

    public RankedKeyword() {}

    public RankedKeyword(String keyword,
                         LocalDate checkDate,
                         String foundUrl,
                         List<Position> positions,
                         long traffic,
                         long searches,
                         float competition,
                         float costPerClick,
                         float keywordDifficulty) {
        this.keyword = keyword;
        this.checkDate = checkDate;
        this.foundUrl = foundUrl;
        this.positions = positions;
        this.traffic = traffic;
        this.searches = searches;
        this.competition = competition;
        this.costPerClick = costPerClick;
        this.keywordDifficulty = keywordDifficulty;
    }

    public String getKeyword() {
        return keyword;
    }

    public LocalDate getCheckDate() {
        return checkDate;
    }

    public String getFoundUrl() {
        return foundUrl;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public long getTraffic() {
        return traffic;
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
