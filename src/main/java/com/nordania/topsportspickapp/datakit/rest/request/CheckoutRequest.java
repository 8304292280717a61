/*
 * Carries the JSON body for ApiService.checkout and is filled through setters only, since Gson
 * reads the fields directly. Every value, including amounts and tip ids, is a String, so a number
 * goes out as a JSON string such as "12.50" rather than 12.5. Any field left unset stays null and
 * is dropped from the JSON by the Gson settings, so the body holds only what the caller set.
 */
package com.nordania.topsportspickapp.datakit.rest.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutRequest {

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("paymentamount")
    private String paymentAmount;

    /**
     * Written as a JSON array of strings under tipsids: an empty list sends [], while null leaves
     * the key out.
     */
    @Expose
    @SerializedName("tipsids")
    private List<String> tipsIds;

    @Expose
    @SerializedName("userid")
    private String userId;

    @Expose
    @SerializedName("ip")
    private String ip;

    @Expose
    @SerializedName("transactionid")
    private String transactionId;

    /**
     * discount, offerType and couponInfo share their JSON names and String type with
     * CouponInfoResponse, so values from a coupon reply can be passed to these setters unchanged.
     */
    @Expose
    @SerializedName("discount")
    private String discount;

    @Expose
    @SerializedName("offertype")
    private String offerType;

    @Expose
    @SerializedName("promocode")
    private String promoCode;

    @Expose
    @SerializedName("couponinfo")
    private String couponInfo;

    @Expose
    @SerializedName("processingfee")
    private String processingFee;

    public void setAction(String action) {
        this.action = action;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setTipsIds(List<String> tipsIds) {
        this.tipsIds = tipsIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setProcessingFee(String processingFee) {
        this.processingFee = processingFee;
    }
}
