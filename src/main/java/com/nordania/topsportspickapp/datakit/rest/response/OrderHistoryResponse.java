/*
 * Holds the reply to ApiService.getOrderHistory: a success flag and the orderhistories list.
 */
package com.nordania.topsportspickapp.datakit.rest.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * Null rather than an empty list when the key is missing, so it must be checked before
     * iterating.
     */
    @Expose
    @SerializedName("orderhistories")
    private List<OrderHistory> orderHistories;

    public boolean isSuccess() {
        return success;
    }

    public List<OrderHistory> getOrderHistories() {
        return orderHistories;
    }
}
