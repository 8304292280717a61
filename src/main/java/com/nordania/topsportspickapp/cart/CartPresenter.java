/*
 * Loads the data the cart screen needs through the tip service from DataManager. Each request runs
 * on the IO scheduler and delivers its result on the Android main thread. Both subscriptions go
 * into one CompositeSubscription, so unSubscribe cancels all of them. Errors become a null result:
 * HTTP failures are passed to the view's onError and other failures are only printed. The null
 * result is then skipped, so no handle method runs.
 */
package com.nordania.topsportspickapp.cart;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.RunningTipsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;

import java.util.List;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CartPresenter implements CartContract.Presenter {
    private final CartContract.View view;
    private final CompositeSubscription subscription = new CompositeSubscription();

    CartPresenter(CartContract.View view) {
        this.view = view;
        // Registers itself with the view; the activity relies on this instead of keeping the
        // constructed object.
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // Once unsubscribed, a CompositeSubscription unsubscribes anything added later straight
        // away, so requests made after this call never deliver.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getTodayTips() {
        subscription.add(DataManager.getInstance()
                .getTipService()
                .getTodayTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, List<Tip>>() {
                    @Override
                    public List<Tip> call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<List<Tip>>() {
                    @Override
                    public void call(List<Tip> todayTips) {
                        if (todayTips != null) {
                            view.handleTodayTips(todayTips);
                        }
                    }
                }));
    }

    @Override
    public void getRunningTips(String userId) {
        subscription.add(DataManager.getInstance()
                .getTipService()
                .getRunningTips(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, RunningTipsResponse>() {
                    @Override
                    public RunningTipsResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<RunningTipsResponse>() {
                    @Override
                    public void call(RunningTipsResponse response) {
                        // A response that is not successful is dropped, the same as an error.
                        if (response != null && response.isSuccess()) {
                            view.handleRunningTips(response.getRunningTips());
                        }
                    }
                }));
    }
}
