/*
 * Holds the reply to ApiService.getMyResults: a success flag and a list of BetResult entries.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyResultsResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Null, not empty, when the reply has no results key.
     */
    @Expose
    @SerializedName("results")
    private List<BetResult> results;

    public boolean isSuccess() {
        return success;
    }

    public List<BetResult> getResults() {
        return results;
    }
}
