/*
 * Loads today's tips and a user's running tips with RxJava. The network work runs on the io
 * scheduler, and the results are delivered on the Android main thread. getTodayTips hands its list
 * to view.storeTodayTips, which may call getRunningTips, whose result goes to view.showTodayTips.
 * An error is reported through view.onError and then replaced by null, and the subscribers skip
 * null results.
 */
package com.nordania.topsportspickapp.todaytips;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.RunningTipsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;

import java.util.List;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TodayTipsPresenter implements TodayTipsContract.Presenter {

    private final TodayTipsContract.View view;
    /**
     * Holds both requests, so unSubscribe cancels each of them.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    TodayTipsPresenter(TodayTipsContract.View view) {
        this.view = view;
        // Registers itself with the view, so creating the presenter also links the two.
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // Once the composite is unsubscribed, RxJava 1 unsubscribes anything added to it at once,
        // so later requests do not deliver results.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getTodayTips() {
        subscription.add(DataManager.getInstance().getTipService().getTodayTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, List<Tip>>() {
                    @Override
                    public List<Tip> call(Throwable throwable) {
                        throwable.printStackTrace();
                        // An HTTP error is passed on as it is so the view can use its details; any
                        // other failure gets a generic message.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<List<Tip>>() {
                    @Override
                    public void call(List<Tip> tipsRespList) {
                        // A null here comes from onErrorReturn and has already been reported.
                        if (tipsRespList != null) {
                            view.storeTodayTips(tipsRespList);
                        }
                    }
                }));
    }

    @Override
    public void getRunningTips(String userId) {
        // The fragment calls this only for a logged-in user, once today's tips have been stored.
        subscription.add(DataManager.getInstance().getTipService().getRunningTips(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, RunningTipsResponse>() {
                    @Override
                    public RunningTipsResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<RunningTipsResponse>() {
                    @Override
                    public void call(RunningTipsResponse response) {
                        // An unsuccessful response gives the generic message; a null (failed) one
                        // was reported in onErrorReturn.
                        if (response != null && response.isSuccess()) {
                            view.showTodayTips(response.getRunningTips());
                        } else if (response != null) {
                            view.onError("Something went wrong.");
                        }
                    }
                }));
    }
}
