/*
 * Sends a sign-up request through the session service and reports the outcome to the view. The
 * call runs on an IO thread and returns on the main thread. Errors thrown by the call are reported
 * inside onErrorReturn, which then emits null so the subscriber skips them. A reply that arrives
 * but is not successful shows the server's own message.
 */
package com.nordania.topsportspickapp.register;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * implementation of user registration presenter
 */
public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * Only the most recent request is kept, so unSubscribe cancels only that one.
     */
    private Subscription subscription;
    private final RegisterContract.View view;

    RegisterPresenter(RegisterContract.View view) {
        this.view = view;
        // The view stores this presenter in its view model, and that is how the form reaches
        // registerUser.
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // Guarded so that calling it before any request, or a second time, does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void registerUser(SessionRequest sessionRequest) {
        subscription = DataManager
                .getInstance()
                .getSessionService()
                .doSessionRequest(sessionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SessionResponse>() {
                    @Override
                    public SessionResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        // HTTP errors are passed whole; any other failure becomes a fixed message.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<SessionResponse>() {
                    @Override
                    public void call(SessionResponse response) {
                        // Null means the failure was already reported in onErrorReturn.
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onRegisterSuccess(response);
                            } else {
                                // Unlike the order history presenter, an unsuccessful reply here
                                // shows the message the server sent.
                                view.onError(response.getMessage());
                            }
                        }
                    }
                });
    }
}
