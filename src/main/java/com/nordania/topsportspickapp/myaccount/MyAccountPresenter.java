/*
 * Loads one user's performance on the io scheduler and delivers it on the main thread. An
 * HttpException is reported through view.onError; then, like any other error, it becomes null, and
 * a null result triggers the generic error message. A non-null result goes to showUserPerformance.
 */
package com.nordania.topsportspickapp.myaccount;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyAccountPresenter implements MyAccountContract.Presenter {

    private final MyAccountContract.View view;
    /**
     * Holds only the latest request, so unSubscribe cancels that one alone.
     */
    private Subscription subscription;

    MyAccountPresenter(MyAccountContract.View view) {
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
    public void getUserPerformance(String userId) {
        // Overwrites the previous subscription without cancelling it, so an earlier request still
        // in flight can still deliver.
        subscription = DataManager.getInstance().getUserService().getUserPerformance(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, UserPerformance>() {
                    @Override
                    public UserPerformance call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<UserPerformance>() {
                    @Override
                    public void call(UserPerformance userPerformance) {
                        if (userPerformance != null) {
                            view.showUserPerformance(userPerformance);
                        } else {
                            // An HTTP failure therefore produces two error callbacks: the
                            // HttpException first, then this message.
                            view.onError("Something went wrong.");
                        }
                    }
                });
    }
}
