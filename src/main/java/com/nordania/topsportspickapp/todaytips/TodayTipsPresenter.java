package com.nordania.topsportspickapp.todaytips;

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

/**
 * Loads today's tips and the user's running tips, and passes the results or errors to the view.
 */
public class TodayTipsPresenter implements TodayTipsContract.Presenter {

    private final TodayTipsContract.View view;
    /**
     * Holds only the latest request. getRunningTips replaces it, so unSubscribe cancels only that
     * one.
     */
    private Subscription subscription;

    TodayTipsPresenter(TodayTipsContract.View view) {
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
    public void getTodayTips() {
        // The network call runs on the IO thread. Results come back on the main thread because the
        // view updates UI.
        subscription = DataManager.getInstance().getTipService().getTodayTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, List<Tip>>() {
                    @Override
                    public List<Tip> call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Only HTTP errors are reported to the view. Other failures are only
                        // printed.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<List<Tip>>() {
                    @Override
                    public void call(List<Tip> tipsRespList) {
                        if (tipsRespList != null) {
                            view.storeTodayTips(tipsRespList);
                        }
                    }
                });
    }

    @Override
    public void getRunningTips(String userId) {
        subscription = DataManager.getInstance().getTipService().getRunningTips(userId)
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
                        // A null (failed) or unsuccessful response gives the generic message.
                        // After an HTTP error, this runs after the HTTP error report.
                        if (response != null && response.isSuccess()) {
                            view.showTodayTips(response.getRunningTips());
                        } else {
                            view.onError("Something went wrong.");
                        }
                    }
                });
    }
}
