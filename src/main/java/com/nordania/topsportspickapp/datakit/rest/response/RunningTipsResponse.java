/*
 * Holds the reply to ApiService.getRunningTips: a success flag and the running tips as Tip
 * objects.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RunningTipsResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Null when the runningtips key is absent.
     */
    @Expose
    @SerializedName("runningtips")
    private List<Tip> runningTips;

    public boolean isSuccess() {
        return success;
    }

    public List<Tip> getRunningTips() {
        return runningTips;
    }
}
