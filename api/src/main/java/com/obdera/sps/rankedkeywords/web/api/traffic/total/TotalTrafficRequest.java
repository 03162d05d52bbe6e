/*
 * Asks for total traffic for a list of URLs under one Scope shared by all of them; both fields
 * stay null after the no-arg constructor.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic.total;

import com.obdera.sps.rankedkeywords.web.api.Scope;

import java.util.List;

public class TotalTrafficRequest {
    public TotalTrafficRequest(Scope scope, List<String> urls) {
        this.scope = scope;
        this.urls = urls;
    }

    public TotalTrafficRequest() {
    }

    public Scope getScope() {
        return scope;
    }

    private Scope scope;

    public List<String> getUrls() {
        return urls;
    }

    private List<String> urls;
}
