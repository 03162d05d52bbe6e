/*
 * Six intersection modes as plain constants; the code here gives them no behaviour.
 */
package com.obdera.sps.rankedkeywords.web.api.intersection;

public enum IntersectionMode {
    UNIQ_KEYWORDS,
    ANY_COMMON_KEYWORDS,
    ALL_COMMON_KEYWORDS,
    ANY_UNIQ_KEYWORDS,
    ALL_UNIQ_KEYWORDS,
    ALL_KEYWORDS
}
