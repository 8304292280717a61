/*
 * Pairs the order history presenter and view: the view asks the presenter to load one user's
 * orders, and the presenter answers through showOrderHistory or the base view's error calls.
 */
package com.nordania.topsportspickapp.orderhistory;

import com.nordania.topsportspickapp.datakit.rest.response.OrderHistory;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface OrderHistoryContract {

    interface Presenter extends BasePresenter {

        void getOrderHistory(String userId);
    }

    interface View extends BaseView<Presenter> {

        void showOrderHistory(List<OrderHistory> orderHistories);

    }
}
