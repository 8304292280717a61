/*
 * Runs the two checkout network calls, applying a coupon and checking out, against the session
 * service on an I/O thread, and hands the results to the view on the main thread. Both calls share
 * one CompositeSubscription, so unSubscribe cancels every call still in flight. After that the
 * composite is unsubscribed, and any subscription added later is unsubscribed at once. In each
 * chain, onErrorReturn reports the failure to the view and emits null, which the subscriber
 * ignores. A non-null response goes to the success callback when isSuccess holds; otherwise its
 * message goes to onError.
 */
package com.nordania.topsportspickapp.checkout;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.CheckoutRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CheckoutResponse;
import com.nordania.topsportspickapp.datakit.rest.response.CouponInfoResponse;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter implementation for checkout flow
 */
public class CheckoutPresenter implements CheckoutContract.Presenter {

    private final CheckoutContract.View view;
    /**
     * Holds both requests, so unSubscribe cancels whichever still run.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();


    CheckoutPresenter(CheckoutContract.View view) {
        this.view = view;
        // Self-registration is what gives CheckoutActivity its presenter before it builds the view
        // model.
        this.view.setPresenter(this);
    }


    @Override public void unSubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override public void applyPromoCode(SessionRequest sessionRequest) {
        subscription.add(DataManager.getInstance().getSessionService().applyCoupon(sessionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, CouponInfoResponse>() {
                    @Override
                    public CouponInfoResponse call(Throwable throwable) {
                        // The null return makes the subscriber do nothing.
                        throwable.printStackTrace();
                        // HTTP failures go to the view's HttpException overload; any other
                        // throwable gets a fixed message.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<CouponInfoResponse>() {
                    @Override
                    public void call(CouponInfoResponse result) {
                        if (result != null) {
                            // A response the server marks unsuccessful is shown as an error with
                            // its own message, and the coupon is not applied.
                            if (result.isSuccess()) {
                                view.onPromoCodeApplied(result);
                            } else {
                                view.onError(result.getMessage());
                            }
                        }
                    }
                }));
    }
    /**
     * paymentType is not sent with the request; it is captured and passed back unchanged to
     * onCheckoutDone, where it selects the analytics event.
     */
    @Override public void checkout(CheckoutRequest request, final int paymentType) {
        subscription.add(DataManager.getInstance().getSessionService().checkout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, CheckoutResponse>() {
                    @Override
                    public CheckoutResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // As in applyPromoCode, null signals that the error was already shown.
                        return null;
                    }
                })
                .subscribe(new Action1<CheckoutResponse>() {
                    @Override
                    public void call(CheckoutResponse result) {
                        if (result != null) {
                            // Only successful responses reach onCheckoutDone, which still branches
                            // on the response's own type code.
                            if (result.isSuccess()) {
                                view.onCheckoutDone(result, paymentType);
                            } else {
                                view.onError(result.getMessage());
                            }
                        }
                    }
                }));
    }
}
