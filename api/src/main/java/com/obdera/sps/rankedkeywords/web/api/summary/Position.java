/*
 * Records a position, with an optional ResultType and an optional position within a block.
 */
package com.obdera.sps.rankedkeywords.web.api.summary;

import com.obdera.sps.serp.searchengine.ResultType;

public class Position {
    private int position;
    private ResultType type;
    /**
     * Boxed so that it can be null. Position(int) sets both this field and type to null: new
     * Position(3) gives position 3, type null and positionInBlock null.
     */
    private Integer positionInBlock;

    public Position() {

    }

    public Position(int position) {
        this(position, null, null);
    }

    public Position(int position,
                    ResultType type,
                    Integer positionInBlock) {
        this.position = position;
        this.type = type;
        this.positionInBlock = positionInBlock;
    }

    public int getPosition() {
        return position;
    }

    public ResultType getType() {
        return type;
    }

    public Integer getPositionInBlock() {
        return positionInBlock;
    }
}
