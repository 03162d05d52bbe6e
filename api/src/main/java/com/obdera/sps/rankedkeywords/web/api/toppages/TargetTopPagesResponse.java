/*
 * Wraps a list of TopPage rows.
 */
package com.obdera.sps.rankedkeywords.web.api.toppages;

import java.util.ArrayList;
import java.util.List;

public class TargetTopPagesResponse {

    public TargetTopPagesResponse(List<TopPage> topPages) {
        this.topPages = topPages;
    }

    public TargetTopPagesResponse() {
    }

    /**
     * Field initializers run before any constructor body wherever the field is declared, so the
     * constructor's list, even null, replaces this empty default.
     */
    private List<TopPage> topPages = new ArrayList<>();

    public List<TopPage> getTopPages() {
        return topPages;
    }
}
