/*
 * Names the kind of block a search result sits in.
 */
package com.obdera.sps.serp.searchengine;

public enum ResultType {
    ORGANIC,
    FEATURED_SNIPPET,
    LOCAL_PACK,
    IMAGES,
    NEWS,
    VIDEO,
    KNOWLEDGE_PANEL,
    PEOPLE_ALSO_ASK,
    ADS,
    SHOPPING
}
