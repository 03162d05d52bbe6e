/*
 * One entry of a results page: its overall position, its URL, the type of block it sits in, and
 * its place inside that block.
 */
package com.obdera.sps.serp.web.api.result;

import com.obdera.sps.serp.searchengine.ResultType;

public class Result {
    private int position;
    private String url;
    private ResultType type;
    /**
     * Boxed so that JSON without this field reads as null rather than 0.
     */
    private Integer positionInBlock;

    public Result() {}

    public Result(int position,
                  String url,
                  ResultType type,
                  Integer positionInBlock) {
        this.position = position;
        this.url = url;
        this.type = type;
        this.positionInBlock = positionInBlock;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public ResultType getType() {
        return type;
    }

    public Integer getPositionInBlock() {
        return positionInBlock;
    }
}
