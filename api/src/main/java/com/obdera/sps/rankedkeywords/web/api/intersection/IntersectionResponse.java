/*
 * Wraps a list of intersection keywords, empty by default. The one-argument constructor stores the
 * caller's list as passed.
 */
package com.obdera.sps.rankedkeywords.web.api.intersection;

import java.util.ArrayList;
import java.util.List;

public class IntersectionResponse {

    private List<IntersectionKeyword> data = new ArrayList<>();

    public IntersectionResponse() {}

    public IntersectionResponse(List<IntersectionKeyword> data) {
        this.data = data;
    }

    public List<IntersectionKeyword> getData() {
        return data;
    }
}
