/*
 * Wraps one OrderHistory entry so a row layout can read it through getOrderHistory; the adapter
 * creates a new one on each bind.
 */
package com.nordania.topsportspickapp.orderhistory;

import com.nordania.topsportspickapp.datakit.rest.response.OrderHistory;

public class OrderHistoryItemViewModel {

    private OrderHistory orderHistory;

    public OrderHistoryItemViewModel(OrderHistory orderHistory) {
        this.orderHistory = orderHistory;
    }

    public OrderHistory getOrderHistory() {
        return orderHistory;
    }
}
