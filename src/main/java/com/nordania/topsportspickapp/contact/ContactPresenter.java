/*
 * Sends the contact form to the server and routes the outcome back to the view. sendMessage gets
 * the request from the contact service through DataManager's single instance, runs it on the io
 * scheduler and delivers the result on the Android main thread. Thrown errors and responses with
 * isSuccess false go to view.onError, while successful responses go to view.onMessageSent. The
 * subscription is kept so that unSubscribe can cancel a request that is still running.
 */
package com.nordania.topsportspickapp.contact;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactPresenter implements ContactContract.Presenter {

    private final ContactContract.View view;
    private Subscription subscription;

    /**
     * Registering with the view here means creating the presenter is enough to connect both sides.
     */
    ContactPresenter(ContactContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // subscription is null until the first sendMessage, and a finished stream is already
        // unsubscribed, so both cases are skipped.
        if (subscription != null && ! subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void sendMessage(String name, String email, String mobile, String message) {
        // Each call overwrites the stored subscription. If two sends overlap, unSubscribe can only
        // cancel the later one.
        subscription = DataManager.getInstance()
                .getContactService()
                .sendMessage(name, email, mobile, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SimpleResponse>() {
                    @Override
                    public SimpleResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        // An HttpException is passed whole so the view can read the HTTP error.
                        // Any other throwable gets a fixed text.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // Returning null ends the stream normally, and the subscriber ignores
                        // null.
                        return null;
                    }
                })
                .subscribe(new Action1<SimpleResponse>() {
                    @Override
                    public void call(SimpleResponse response) {
                        // Null here comes from onErrorReturn, which has already reported the
                        // failure.
                        if (response != null) {
                            // A response that arrives normally but has isSuccess false is shown as
                            // an error using the server's own message.
                            if (response.isSuccess()) {
                                view.onMessageSent(response);
                            } else {
                                view.onError(response.getMessage());
                            }
                        }
                    }
                });
    }
}
