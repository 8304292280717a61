/*
 * Sends a password-change request through the user service on an I/O thread and delivers the
 * outcome to the view on the main thread. Errors become view.onError calls inside onErrorReturn,
 * which then emits null so the subscriber skips it. A non-null result goes to passwordChanged when
 * isSuccess holds, and otherwise to onError with the server message. The single subscription field
 * holds the latest request, and unSubscribe cancels it.
 */
package com.nordania.topsportspickapp.changepassword;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter implementation for change password flow
 */
public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {

    private final ChangePasswordContract.View view;
    private Subscription subscription;

    ChangePasswordPresenter(final ChangePasswordContract.View view) {
        this.view = view;
        // Registering in the constructor is how the view, and through it the view model, obtains
        // this presenter.
        this.view.setPresenter(this);
    }

    @Override public void unSubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    @Override public void changePassword(PasswordChangeRequest request) {
        // Each call replaces the stored subscription, so unSubscribe acts on the most recent
        // request.
        subscription = DataManager.getInstance()
                .getUserService()
                .changePassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SimpleResponse>() {
                    @Override
                    public SimpleResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        // HTTP failures go to the view's HttpException overload; any other
                        // throwable, such as a lost connection, gets a fixed message.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // Returning null turns the failure into a normal emission, so the error is
                        // reported once here and the subscriber below ignores it.
                        return null;
                    }
                })
                .subscribe(new Action1<SimpleResponse>() {
                    @Override
                    public void call(SimpleResponse result) {
                        // A null result means onErrorReturn already reported an error, so nothing
                        // more is shown.
                        if (result != null) {
                            if (result.isSuccess()) {
                                view.passwordChanged(result);
                            } else {
                                view.onError(result.getMessage());
                            }
                        }
                    }
                });
    }
}
