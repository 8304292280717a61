/*
 * Holds the reply to ApiService.checkout: a success flag, a message and an int type.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckoutResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Reads as 0 when the reply leaves it out, just as success reads as false.
     */
    @Expose
    @SerializedName("type")
    private int type;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
