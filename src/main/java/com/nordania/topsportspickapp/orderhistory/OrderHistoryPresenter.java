/*
 * Loads a user's order history over the network and reports it to the view. The request runs on an
 * IO thread and its result is delivered on the main thread, so the view is called from the UI
 * thread. Failures are reported to the view inside onErrorReturn, which then emits null. The
 * subscriber treats that null as already handled.
 */
package com.nordania.topsportspickapp.orderhistory;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.OrderHistoryResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderHistoryPresenter implements OrderHistoryContract.Presenter {

    /**
     * Holds only the latest request; each getOrderHistory call replaces it, so unSubscribe cancels
     * only that one.
     */
    private Subscription subscription;
    private final OrderHistoryContract.View view;

    OrderHistoryPresenter(OrderHistoryContract.View view) {
        this.view = view;
        // Registering here means the view has its presenter as soon as the constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getOrderHistory(String userId) {
        subscription = DataManager
                .getInstance()
                .getUserService()
                .getOrderHistory(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, OrderHistoryResponse>() {
                    @Override
                    public OrderHistoryResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        // HTTP errors are passed to the view whole; any other failure becomes a
                        // fixed message.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // Null marks the error as already reported, so the subscriber below does
                        // nothing with it.
                        return null;
                    }
                })
                .subscribe(new Action1<OrderHistoryResponse>() {
                    @Override
                    public void call(OrderHistoryResponse response) {
                        // A reply that arrives but is not successful gets the generic message,
                        // because the server's message is not read here.
                        if (response != null && response.isSuccess()) {
                            view.showOrderHistory(response.getOrderHistories());
                        } else if (response != null) {
                            view.onError("Something went wrong.");
                        }
                    }
                });
    }
}
