/*
 * Checks that a ranked-keywords response survives a JSON round trip through
 * SearchEngineObjectMapper. The test reads a fixed document and checks every value. It then writes
 * the object back out, checks that dates come out as ISO text, and reads and checks the written
 * text again. A field that the reader fills but the writer drops, or the reverse, therefore fails
 * the second check.
 */
package com.obdera.sps.rankedkeywords.web.api.summary;

import com.obdera.sps.serp.searchengine.ResultType;
import com.obdera.sps.serp.searchengine.SearchEngineObjectMapper;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RankedKeywordsResponseJsonTest {

    /**
     * The second keyword carries only its name, date and an empty positions list, to test the
     * values used for fields the JSON leaves out. The second position of the first keyword has
     * neither type nor positionInBlock.
     */
    private static final String JSON = "{\"totalCount\": 2, \"traffic\": 130,"
            + " \"keywords\": ["
            + "  {\"keyword\": \"running shoes\", \"checkDate\": \"2026-11-15\", \"foundUrl\": \"https://shop.example/shoes\","
            + "   \"positions\": [{\"position\": 3, \"type\": \"FEATURED_SNIPPET\", \"positionInBlock\": 1}, {\"position\": 7}],"
            + "   \"traffic\": 130, \"searches\": 4400, \"competition\": 0.5, \"costPerClick\": 1.25, \"keywordDifficulty\": 40.0},"
            + "  {\"keyword\": \"trail shoes\", \"checkDate\": \"2026-11-16\", \"positions\": []}"
            + " ],"
            + " \"types\": {\"ORGANIC\": 1, \"FEATURED_SNIPPET\": 1}}";

    private final ObjectMapper mapper = new SearchEngineObjectMapper();

    @Test
    void readsAndWritesItsJson() throws Exception {
        RankedKeywordsResponse read = mapper.readValue(JSON, RankedKeywordsResponse.class);
        assertValues(read);
        String written = mapper.writeValueAsString(read);
        // Without the disabled WRITE_DATES_AS_TIMESTAMPS feature the date would be written as a
        // number array, and this check would fail.
        assertTrue(written.contains("\"checkDate\":\"2026-11-15\""), written);
        assertValues(mapper.readValue(written, RankedKeywordsResponse.class));
    }

    private static void assertValues(RankedKeywordsResponse response) {
        assertEquals(2, response.getTotalCount());
        assertEquals(130, response.getTraffic());
        // Map equality also compares the value types, so the counts must be read as Long; Integer
        // values would make the maps unequal.
        assertEquals(Map.of(ResultType.ORGANIC, 1L, ResultType.FEATURED_SNIPPET, 1L), response.getTypes());

        RankedKeyword first = response.getKeywords().get(0);
        assertEquals("running shoes", first.getKeyword());
        assertEquals(LocalDate.of(2026, 11, 15), first.getCheckDate());
        assertEquals("https://shop.example/shoes", first.getFoundUrl());
        assertEquals(130, first.getTraffic());
        assertEquals(4400, first.getSearches());
        assertEquals(0.5f, first.getCompetition());
        assertEquals(1.25f, first.getCostPerClick());
        assertEquals(40.0f, first.getKeywordDifficulty());
        Position snippet = first.getPositions().get(0);
        assertEquals(3, snippet.getPosition());
        assertEquals(ResultType.FEATURED_SNIPPET, snippet.getType());
        assertEquals(1, snippet.getPositionInBlock());
        assertNull(first.getPositions().get(1).getType());

        RankedKeyword second = response.getKeywords().get(1);
        assertEquals(LocalDate.of(2026, 11, 16), second.getCheckDate());
        // Fields missing from the JSON are expected to hold the NA_ constants, not zero.
        assertEquals(RankedKeyword.NA_TRAFFIC, second.getTraffic());
        assertEquals(RankedKeyword.NA_SEARCHES, second.getSearches());
        assertEquals(RankedKeyword.NA_COMPETITION, second.getCompetition());
        assertEquals(RankedKeyword.NA_COST_PER_CLICK, second.getCostPerClick());
        assertEquals(RankedKeyword.NA_KEYWORD_DIFFICULTY, second.getKeywordDifficulty());
    }
}
