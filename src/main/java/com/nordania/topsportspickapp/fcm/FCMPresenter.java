/*
 * Sends a device push token to the server and hands the reply back to its view. The constructor
 * registers the presenter with the view through setPresenter. setDataToken runs the request on the
 * IO scheduler and delivers the result on the main thread. unSubscribe cancels only the request
 * that was started most recently.
 */
package com.nordania.topsportspickapp.fcm;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FCMPresenter implements FCMContract.Presenter {

    private final FCMContract.View view;
    private Subscription subscription;

    /**
     * Registering here means a view gets its presenter field filled just by constructing this
     * object, with no separate assignment.
     */
    FCMPresenter(FCMContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void setDataToken(String token, Integer deviceType, Integer pushMessageType) {
        // Each call overwrites the stored subscription, so an earlier request that is still
        // running can no longer be cancelled. Note that togglePushMessages receives
        // pushMessageType before deviceType, the reverse of this method's parameter order.
        subscription = DataManager.getInstance()
                .getDataTokenService()
                .togglePushMessages(token, pushMessageType, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, StatusResponse>() {
                    @Override
                    public StatusResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        }
                        // Turning every error into a null item completes the stream without an
                        // onError. The subscriber skips nulls, so a failed request reaches the
                        // view only through onError, and only when it is an HttpException.
                        return null;
                    }
                })
                .subscribe(new Action1<StatusResponse>() {
                    @Override
                    public void call(StatusResponse statusResponse) {
                        if (statusResponse != null) {
                            view.onTokenSet(statusResponse);
                        }
                    }
                });
    }
}
