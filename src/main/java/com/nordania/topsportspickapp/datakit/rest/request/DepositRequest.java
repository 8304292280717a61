/*
 * Carries the JSON body that ApiService.confirmPayment posts, filled through setters and read only
 * by Gson. All nine values are Strings, and any left unset stays null and is left out of the body.
 */
package com.nordania.topsportspickapp.datakit.rest.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepositRequest {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("ip")
    private String ip;

    /**
     * packageid is a String like CreditPack's id, so a pack's getId value can be set here as it
     * is.
     */
    @Expose
    @SerializedName("packageid")
    private String packageId;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Uses the same JSON name and type as SessionRequest's newversion field.
     */
    @Expose
    @SerializedName("newversion")
    private String newVersion;

    @Expose
    @SerializedName("transactionid")
    private String transactionId;

    @Expose
    @SerializedName("userid")
    private String userId;

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
