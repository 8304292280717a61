/*
 * Runs the screen's two network calls on the IO scheduler and delivers their results on the main
 * thread. Each call turns any error into view.onError and emits null, which its subscriber skips,
 * so a failure stops the chain. The view starts getRunningTips only after today's tips have been
 * stored.
 */
package com.nordania.topsportspickapp.tipstertips;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.RunningTipsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;

import java.util.List;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TipsterTipsPresenter implements TipsterTipsContract.Presenter {

    private final TipsterTipsContract.View view;
    /**
     * Only the most recent request is held here, so unSubscribe cancels just that one.
     */
    private Subscription subscription;

    TipsterTipsPresenter(TipsterTipsContract.View view) {
        this.view = view;
        // Registering in the constructor means the view can call the presenter as soon as this
        // object exists.
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // The subscription stays null when no request was started, such as when the screen opened
        // offline.
        if (null != subscription && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    @Override
    public void getTodayTips() {
        subscription = DataManager.getInstance().getTipService().getTodayTips()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, List<Tip>>() {
                    @Override
                    public List<Tip> call(Throwable throwable) {
                        // HTTP failures are passed on whole, so the view can inspect the response;
                        // any other throwable gets the generic message.
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // The null is skipped by the subscriber, so storeTipsterTips does not run
                        // and running tips are never requested.
                        return null;
                    }
                }).subscribe(new Action1<List<Tip>>() {
                    @Override
                    public void call(List<Tip> response) {
                        // A null here only ever comes from the error branch above, whose message
                        // has already been shown.
                        if (response != null) {
                            view.storeTipsterTips(response);
                        }
                    }
                });
    }

    @Override
    public void getRunningTips(String userId) {
        // This reassigns the shared field, so unSubscribe now cancels this request instead of
        // today's tips request.
        subscription = DataManager.getInstance().getTipService().getRunningTips(userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, RunningTipsResponse>() {
                    @Override
                    public RunningTipsResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // Returning null leaves the subscriber below with nothing to do, since the
                        // error is already shown.
                        return null;
                    }
                }).subscribe(new Action1<RunningTipsResponse>() {
                    @Override
                    public void call(RunningTipsResponse response) {
                        // showTipsterTips runs only on a success response; an unsuccessful one
                        // gets the generic message.
                        if (response != null && response.isSuccess()) {
                            view.showTipsterTips(response.getRunningTips());
                        } else if (response != null) {
                            view.onError("Something went wrong.");
                        }
                    }
                });
    }

}
