/*
 * Holds one pick in a tipster's history, read from JSON by Gson through the @SerializedName keys.
 * Every getter except getProfit turns each '+' in its stored value into a space on the way out.
 * The fields therefore keep the raw text, while callers see the replaced form. Setters store their
 * input unchanged. getMatchResult is built from the result getters, so it gets the same
 * replacement.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TipsterTrackRecord {

    @Expose
    @SerializedName("eventTime")
    private String eventTime;

    @Expose
    @SerializedName("homeTeam")
    private String homeTeam;

    @Expose
    @SerializedName("awayTeam")
    private String awayTeam;

    @Expose
    @SerializedName("selections")
    private String selections;

    @Expose
    @SerializedName("bettingname")
    private String bettingName;

    @Expose
    @SerializedName("odds")
    private String odds;

    @Expose
    @SerializedName("stake")
    private String stake;

    @Expose
    @SerializedName("profit")
    private String profit;

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("result_detail")
    private String resultDetail;

    public String getEventTime() {
        return eventTime.replace("+", " ");
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getHomeTeam() {
        // String.replace swaps every '+', not only the first, so a stored "Real+Madrid" comes back
        // as "Real Madrid". Because replace is called on the field directly, these getters throw
        // NullPointerException while the field is null.
        return homeTeam.replace("+", " ");
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam.replace("+", " ");
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getSelections() {
        return selections.replace("+", " ");
    }

    public void setSelections(String selections) {
        this.selections = selections;
    }

    public String getBettingName() {
        return bettingName.replace("+", " ");
    }

    public void setBettingName(String bettingName) {
        this.bettingName = bettingName;
    }

    public String getOdds() {
        return odds.replace("+", " ");
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getStake() {
        return stake.replace("+", " ");
    }

    public void setStake(String stake) {
        this.stake = stake;
    }

    public String getProfit() {
        // Profit is the one field returned without the '+' replacement, so a stored "+12.5" comes
        // back exactly as "+12.5".
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getResult() {
        return result.replace("+", " ");
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultDetail() {
        return resultDetail.replace("+", " ");
    }

    public void setResultDetail(String resultDetail) {
        this.resultDetail = resultDetail;
    }

    public String getMatchResult(){
        // Joins the replaced result and detail with a newline, so result "Won" and detail "2+-+1"
        // give "Won\n2 - 1". Both fields must be non-null.
        return getResult() + "\n" + getResultDetail();
    }

}
