/*
 * Holds the reply parsed by ApiService.applyCoupon: whether the call succeeded, a message, and the
 * discount, offer type and coupon info strings.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponInfoResponse {

    /**
     * False when the reply omits success; each coupon string is null unless the server sent it.
     */
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("discount")
    private String discount;

    @Expose
    @SerializedName("offertype")
    private String offerType;

    @Expose
    @SerializedName("couponinfo")
    private String couponInfo;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getDiscount() {
        return discount;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getCouponInfo() {
        return couponInfo;
    }
}
