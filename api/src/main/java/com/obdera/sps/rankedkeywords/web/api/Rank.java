/*
 * Four rank constants, declared in ordinal order from TOP10 up to TOP100.
 */
package com.obdera.sps.rankedkeywords.web.api;

public enum Rank {
    TOP10,
    TOP20,
    TOP50,
    TOP100
}
