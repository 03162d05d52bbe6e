/*
 * Four scope constants, URL to PREFIX, with no fields or behaviour of their own.
 */
package com.obdera.sps.rankedkeywords.web.api;

public enum Scope {
    URL,
    DOMAIN,
    DOMAIN_WITH_SUBS,
    PREFIX
}
