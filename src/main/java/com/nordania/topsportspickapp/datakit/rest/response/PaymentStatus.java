/*
 * Holds one entry of the list from ApiService.getPaymentStatus: a status number and two client id
 * and secret pairs, one for sandbox and one for live, all filled by Gson.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentStatus implements Serializable {

    /**
     * Boxed, so it is null rather than 0 when the key is missing.
     */
    @Expose
    @SerializedName("paymentstatus")
    private Integer paymentStatus;

    /**
     * The Java names add a payPay prefix that JSON keys such as sandbox_client_id do not carry.
     */
    @Expose
    @SerializedName("sandbox_client_id")
    private String payPaySandboxClientId;

    @Expose
    @SerializedName("sandbox_secret")
    private String payPaySandboxSecret;

    @Expose
    @SerializedName("live_client_id")
    private String payPayLiveClientId;

    @Expose
    @SerializedName("live_secret")
    private String payPayLiveSecret;

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public String getPayPaySandboxClientId() {
        return payPaySandboxClientId;
    }

    public String getPayPaySandboxSecret() {
        return payPaySandboxSecret;
    }

    public String getPayPayLiveClientId() {
        return payPayLiveClientId;
    }

    public String getPayPayLiveSecret() {
        return payPayLiveSecret;
    }
}
