/*
 * Holds one settled bet from the results list in MyResultsResponse, filled by Gson and read
 * through getters only.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BetResult {

    /**
     * A primitive int, so a reply without result reads as 0, which cannot be told apart from a
     * real 0.
     */
    @Expose
    @SerializedName("result")
    private int result;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("tipsterid")
    private Long tipsterId;

    @Expose
    @SerializedName("hometeam")
    private String homeTeam;

    @Expose
    @SerializedName("awayteam")
    private String awayTeam;

    /**
     * The JSON key is camel case, eventTime, unlike the lower-case keys beside it.
     */
    @Expose
    @SerializedName("eventTime")
    private String eventTime;

    public int getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public Long getTipsterId() {
        return tipsterId;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getEventTime() {
        return eventTime;
    }
}
