/*
 * Carries the JSON body shared by ApiService.doSessionRequest and applyCoupon, so it gathers
 * fields for more than one action: email, password, country and phone alongside userid, amount and
 * promocode. Callers set only the fields their action needs; the rest stay null and Gson leaves
 * them out of the body.
 */
package com.nordania.topsportspickapp.datakit.rest.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionRequest {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("newversion")
    private String newVersion;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("userid")
    private String userId;

    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * Uses the same JSON name as CheckoutRequest's promocode field.
     */
    @Expose
    @SerializedName("promocode")
    private String promoCode;

    public void setAction(String action) {
        this.action = action;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the value exactly as passed, unlike PasswordChangeRequest, whose setters pad the
     * text.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
