/*
 * Names thirteen search-result features as plain constants with no fields or behaviour.
 */
package com.obdera.sps.rankedkeywords.web.api;

public enum Feature {
    ORGANIC,
    FEATURED_SNIPPET,
    LOCAL_PACK,
    IMAGES,
    NEWS,
    VIDEO,
    SITE_LINKS,
    THUMBNAIL,
    REVIEWS,
    KNOWLEDGE_PANEL,
    PEOPLE_ALSO_ASK,
    ADS,
    SHOPPING
}
