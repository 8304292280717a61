/*
 * Loads running tips for a user id from the tip service on an io thread and delivers the result on
 * the main thread. The constructor registers this presenter with its view. unSubscribe cancels the
 * latest request if it is still active. Errors go to the view's onError, and a successful response
 * passes its tip list to showRunningTips.
 */
package com.nordania.topsportspickapp.runningtips;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.RunningTipsResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RunningTipsPresenter implements RunningTipsContract.Presenter {
    private final RunningTipsContract.View view;
    private Subscription subscription;

    RunningTipsPresenter(RunningTipsContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    public void getRunningTips(String uid) {
        // Only the latest subscription is held, so unSubscribe can cancel only the most recent
        // request.
        subscription = DataManager.getInstance().getTipService().getRunningTips(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new Func1<Throwable, RunningTipsResponse>() {
            @Override
            public RunningTipsResponse call(Throwable throwable) {
                throwable.printStackTrace();
                // Every error is reported here once, and becomes null below.
                if (throwable instanceof HttpException) {
                    // An HTTP failure passes the exception itself to the view. Any other throwable
                    // gets a fixed message.
                    view.onError((HttpException) throwable);
                } else {
                    view.onError("Something went wrong.");
                }
                return null;
            }
        }).subscribe(new Action1<RunningTipsResponse>() {
            @Override
            public void call(RunningTipsResponse runningTipsResponse) {
                // isSuccess false leads to the generic error; a null response was reported above.
                if (runningTipsResponse != null && runningTipsResponse.isSuccess()) {
                    view.showRunningTips(runningTipsResponse.getRunningTips());
                } else if (runningTipsResponse != null) {
                    view.onError("Something went wrong.");
                }
            }
        });
    }
}
