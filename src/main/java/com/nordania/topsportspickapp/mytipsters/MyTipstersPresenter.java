/*
 * Runs the screen's two backend calls on the io scheduler and delivers their results to the view
 * on the main thread. The constructor registers with the view, so the view has its presenter as
 * soon as the presenter is built. Both calls store their subscription in one shared field, so a
 * new call replaces the reference and unSubscribe cancels only the latest one. Errors are reported
 * to the view and turned into a null item, which the subscriber skips.
 */
package com.nordania.topsportspickapp.mytipsters;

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

/**
 * Domain layer for {@link MyTipstersActivity}
 */
public class MyTipstersPresenter implements MyTipstersContract.Presenter {

    private final MyTipstersContract.View view; // viewlayer

    private Subscription subscription; // used for rx subscription

    MyTipstersPresenter(MyTipstersContract.View view) {
        this.view = view;

        // The view keeps this instance, which is how the activity and the adapter get their
        // presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // The null check covers unSubscribe being called before any request was made.
        if(subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

    /**
     * Get a list of tipsters from backend
     * @param fromDate beginning of the range
     * @param toDate end of the range
     */
    @Override
    public void getTipsters(String fromDate, String toDate) {
        // Overwrites any earlier subscription, so an unfinished unfollow can no longer be
        // cancelled through unSubscribe.
        subscription = DataManager.getInstance()
                .getTipsterService()
                .getTipsters(fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, HashMap<String, Tipster>>() {
                    @Override
                    public HashMap<String, Tipster> call(Throwable throwable) {
                        throwable.printStackTrace();
                        // An HttpException is passed whole so the view can use its response; any
                        // other error gets a fixed message.
                        if (throwable instanceof HttpException)
                            view.onError((HttpException) throwable);
                        else
                            view.onError("Something went wrong.");
                        // Returning null makes the stream emit one null item instead of failing,
                        // and the subscriber's null check drops it.
                        return null;
                    }
                })
                .subscribe(new Action1<HashMap<String, Tipster>>() {
                    @Override
                    public void call(HashMap<String, Tipster> tipsters) {
                        if (tipsters != null) {
                            List<Tipster> result = new ArrayList<>();
                            // The map keys are dropped and the order follows HashMap iteration,
                            // which showTipsters keeps; an empty map still shows an empty list.
                            result.addAll(tipsters.values());
                            view.showTipsters(result);
                        }
                    }
                });
    }

    /**
     * Send a request to backend to change tipster follow status
     */
    @Override
    public void unFollow(String userId, final Long tipsterId, Integer followStatus) {
        // Shares the subscription field with getTipsters, so whichever call ran last is the one
        // unSubscribe cancels.
        subscription = DataManager.getInstance()
                .getTipsterService()
                .changeTipsterFollowStatus(userId, tipsterId, followStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SimpleResponse>() {
                    @Override
                    public SimpleResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException)
                            view.onError((HttpException) throwable);
                        else
                            view.onError("Something went wrong.");
                        // As in getTipsters, the null is filtered out below, so only the error
                        // message reaches the view.
                        return null;
                    }
                }).subscribe(new Action1<SimpleResponse>() {
                    @Override
                    public void call(SimpleResponse response) {
                        if(response != null) {
                            // A reply that is not a success is shown through onError with the
                            // server's message, and the row stays in the list.
                            if(response.isSuccess())
                                view.onFollowStatusChanged(response, tipsterId);
                            else
                                view.onError(response.getMessage());
                        }
                    }
                });
    }
}
