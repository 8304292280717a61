/*
 * Holds one tip parsed from getTodayTips or RunningTipsResponse, together with two local flags for
 * purchase and cart state. Gson fills only the @Expose fields, so the two flags are never read
 * from or written to JSON. They are not transient, however, so Java serialization carries them
 * along with the other fields.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tip implements Serializable {

    @Expose
    @SerializedName("tipid")
    private Long tipId;

    /**
     * tipsterid and tipster_id are different JSON keys mapped to two fields; a reply fills
     * whichever key it carries, and the other stays null.
     */
    @Expose
    @SerializedName("tipsterid")
    private Long tipsterId;

    @Expose
    @SerializedName("tipster_id")
    private Long runningTipsTipsterId;

    @Expose
    @SerializedName("purchasedtipid")
    private String purchasedTipId;

    /**
     * A boxed Double, so a missing price is null, and unboxing it into a double would throw.
     */
    @Expose
    @SerializedName("price")
    private Double price;

    @Expose
    @SerializedName("hometeam")
    private String homeTeam;

    @Expose
    @SerializedName("awayteam")
    private String awayTeam;

    @Expose
    @SerializedName("tipstername")
    private String tipsterName;

    @Expose
    @SerializedName("eventTime")
    private String eventTime;

    @Expose
    @SerializedName("bettingtype")
    private String bettingType;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Starts false after parsing and changes only through setPurchased; addedToCart behaves the
     * same way.
     */
    private boolean purchased;

    private boolean addedToCart;

    public Long getTipId() {
        return tipId;
    }

    public Long getTipsterId() {
        return tipsterId;
    }

    public Long getRunningTipsTipsterId() {
        return runningTipsTipsterId;
    }

    public String getPurchasedTipId() {
        return purchasedTipId;
    }

    public Double getPrice() {
        return price;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getTipsterName() {
        return tipsterName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getBettingType() {
        return bettingType;
    }

    public String getType() {
        return type;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isAddedToCart() {
        return addedToCart;
    }

    public void setAddedToCart(boolean addedToCart) {
        this.addedToCart = addedToCart;
    }
}
