/*
 * A plain value holder for score, position, sharedWith and additionalMessage, which are set only
 * through the constructor.
 */
package com.privania.logic;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploadResult {
    private int score;

    private int position;

    private int sharedWith;

    private String additionalMessage;

    public UploadResult() {
    }

    public UploadResult(int score, int position, int sharedWith, String additionalMessage) {
        this.score = score;
        this.position = position;
        this.sharedWith = sharedWith;
        this.additionalMessage = additionalMessage;
    }

    /**
     * Marked so Jackson treats each getter as a JSON property; the empty constructor lets an
     * instance be created without arguments.
     */
    @JsonProperty
    public int getScore() {
        return score;
    }

    @JsonProperty
    public int getPosition() {
        return position;
    }

    @JsonProperty
    public int getSharedWith() {
        return sharedWith;
    }

    @JsonProperty
    public String getAdditionalMessage() {
        return additionalMessage;
    }
}
