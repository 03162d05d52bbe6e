/*
 * Asks for traffic for a list of targets, with a single Scope that applies to every target in the
 * request.
 */
package com.obdera.sps.rankedkeywords.web.api.traffic.all;

import com.obdera.sps.rankedkeywords.web.api.Scope;

import java.util.List;

public class AllTrafficRequest {
    private Scope scope;

    public AllTrafficRequest(Scope scope, List<String> targets) {
        this.scope = scope;
        this.targets = targets;
    }

    public AllTrafficRequest() {
    }

    public Scope getScope() {
        return scope;
    }

    public List<String> getTargets() {
        return targets;
    }

    private List<String> targets;

}
