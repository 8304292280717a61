/*
 * Holds one tipster's summary as read from JSON by Gson: each @SerializedName gives the JSON key
 * for its field, and @Expose marks the field for a Gson instance set up to honour that annotation.
 * Counts, average odds and stake are kept as strings and passed through as they are. Profit, hit
 * rate and rating are Integers, and the extra getters turn them into display text. Nothing is
 * computed or checked here: the formatted getters only join fixed labels to the stored values. The
 * class can be Java-serialized.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class Tipster implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("createdTime")
    private String createdTime;

    /**
     * A boxed Long, so it stays null when the JSON has no tipsterid key.
     */
    @Expose
    @SerializedName("tipsterid")
    private Long tipsterId;

    @Expose
    @SerializedName("tottips")
    private String totalTips;

    @Expose
    @SerializedName("totwintips")
    private String totalWinTips;

    @Expose
    @SerializedName("totlosttips")
    private String totalLostTips;

    @Expose
    @SerializedName("totdrawtips")
    private String totalDrawTips;

    @Expose
    @SerializedName("avgodds")
    private String avgOdds;

    @Expose
    @SerializedName("totalTipsterStake")
    private String totalTipsterStake;

    /**
     * Boxed Integers stay null when their key is absent from the JSON. The format and string
     * getters below then print the word null instead of a number.
     */
    @Expose
    @SerializedName("totalProfit")
    private Integer totalProfit;

    @Expose
    @SerializedName("hitrate")
    private Integer hitrate;

    @Expose
    @SerializedName("rating")
    private Integer rating;

    @Expose
    @SerializedName("recentresult")
    private String recentResult;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public Long getTipsterId() {
        return tipsterId;
    }

    public void setTipsterId(Long tipsterId) {
        this.tipsterId = tipsterId;
    }

    public String getTotalTips() {
        return totalTips;
    }

    public void setTotalTips(String totalTips) {
        this.totalTips = totalTips;
    }

    public String getFormattedTotalTips(){
        // Plain concatenation, so a totalTips of "12" gives "Total tips 12", and a missing value
        // gives "Total tips null".
        return "Total tips " + totalTips;
    }

    public String getTotalWinTips() {
        return totalWinTips;
    }

    public void setTotalWinTips(String totalWinTips) {
        this.totalWinTips = totalWinTips;
    }

    public String getTotalLostTips() {
        return totalLostTips;
    }

    public void setTotalLostTips(String totalLostTips) {
        this.totalLostTips = totalLostTips;
    }

    public String getTotalDrawTips() {
        return totalDrawTips;
    }

    public void setTotalDrawTips(String totalDrawTips) {
        this.totalDrawTips = totalDrawTips;
    }

    public String getAvgOdds() {
        return avgOdds;
    }

    public void setAvgOdds(String avgOdds) {
        this.avgOdds = avgOdds;
    }

    public String getTotalTipsterStake() {
        return totalTipsterStake;
    }

    public void setTotalTipsterStake(String totalTipsterStake) {
        this.totalTipsterStake = totalTipsterStake;
    }

    public Integer getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(Integer totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getFormattedTotalProfit(){
        // Digits follow the device's default locale; a totalProfit of 250 gives "Total profits
        // 250".
        return String.format(Locale.getDefault(),"Total profits %d",totalProfit);
    }

    public Integer getHitrate() {
        return hitrate;
    }

    public void setHitrate(Integer hitrate) {
        this.hitrate = hitrate;
    }

    public String getFormattedHitrate(){
        // The percent sign is appended after formatting because a bare % inside the format string
        // would be read as a conversion; a hitrate of 57 gives "Hit rate 57%".
        return String.format(Locale.getDefault(),"Hit rate %d",hitrate) + "%";
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getRecentResult() {
        return recentResult;
    }

    public void setRecentResult(String recentResult) {
        this.recentResult = recentResult;
    }

    public String getHitRateString(){
        // String.valueOf applies no locale, unlike the formatted getters: 57 gives "57" and a
        // missing value gives "null".
        return String.valueOf(hitrate);
    }

    public String getTotalProfitString(){
        return String.valueOf(totalProfit);
    }

    public String getRatingString(){
        return String.valueOf(rating);
    }

}
