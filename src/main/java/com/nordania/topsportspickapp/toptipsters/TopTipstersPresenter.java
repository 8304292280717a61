/*
 * Sends the top-tipsters screen's two network requests, one loading tipsters for a date range and
 * one changing a tipster's follow status, and hands the results to the view. Each request runs on
 * the IO scheduler and is observed on the main thread. Errors are reported to the view and turned
 * into a null item, which the subscriber skips. The constructor registers this presenter with the
 * view, so the view can issue requests right after creating it.
 */
package com.nordania.topsportspickapp.toptipsters;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TopTipstersPresenter implements TopTipstersContract.Presenter {

    private final TopTipstersContract.View view;
    /**
     * Holds only the latest request; each call overwrites it, so unSubscribe cancels that one
     * alone.
     */
    private Subscription subscription;

    TopTipstersPresenter(TopTipstersContract.View view) {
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
    @SuppressWarnings("ConstantConditions")
    public void getTipsters(String startDate, String endDate) {
        subscription = DataManager.getInstance().getTipsterService()
                .getTipsters(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, HashMap<String, Tipster>>() {
                    @Override
                    public HashMap<String, Tipster> call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<HashMap<String, Tipster>>() {
                    @Override
                    public void call(HashMap<String, Tipster> map) {
                        if (map != null) {
                            // The response map's values become the list; the map gives them in no
                            // set order, and the view sorts them afterwards.
                            List<Tipster> list = new ArrayList<>();
                            list.addAll(map.values());
                            view.showTipsters(list);
                        }
                    }
                });
    }

    @Override
    public void toggleFollow(String userId, final Long tipsterId, final Integer newFollowStatus) {
        subscription = DataManager.getInstance().getTipsterService()
                .changeTipsterFollowStatus(userId, tipsterId, newFollowStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SimpleResponse>() {
                    @Override
                    public SimpleResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<SimpleResponse>() {
                    @Override
                    public void call(SimpleResponse simpleResponse) {
                        // A null reply means the error branch already informed the view; a reply
                        // with success false shows its message as an error and leaves follow state
                        // unreported.
                        if (simpleResponse != null) {
                            if (simpleResponse.isSuccess()) {
                                view.onFollowStatusChanged(simpleResponse, tipsterId);
                            } else {
                                view.onError(simpleResponse.getMessage());
                            }
                        }
                    }
                });
    }
}
