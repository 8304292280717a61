/*
 * Runs three REST requests through the DataManager tip service: results, today's tips and running
 * tips. Each runs on the io scheduler and is delivered on the Android main thread to the view. In
 * every chain, onErrorReturn first reports the error to the view and then emits null, so the
 * subscriber treats null as already handled. Every subscription goes into one
 * CompositeSubscription, so unSubscribe cancels whatever is in flight.
 */
package com.nordania.topsportspickapp.mydashboard;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.MyResultsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.RunningTipsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;

import java.util.List;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyDashboardPresenter implements MyDashboardContract.Presenter {

    /**
     * Holds every request, so unSubscribe cancels all of them.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    private final MyDashboardContract.View view;

    /**
     * Registers with the view at once; the view holds the only reference the fragment keeps.
     */
    MyDashboardPresenter(MyDashboardContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // In RxJava 1, a CompositeSubscription that is unsubscribed cancels every subscription
        // added to it later, so this presenter cannot make new requests after this call.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Methods from MyDashboardContract.Presenter
     */

    @Override
    public void getTodayTips() {
        // Today's tips are not tied to a user, so no id is sent.
        subscription.add(DataManager.getInstance().getTipService().getTodayTips()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, List<Tip>>() {
                    @Override
                    public List<Tip> call(Throwable throwable) {
                        throwable.printStackTrace();
                        // An HttpException is passed on as is so the view can use its status; any
                        // other error, such as a network IOException, gets the generic message.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // The null item replaces the error, so the stream completes normally and
                        // the subscriber's call runs once with null.
                        return null;
                    }
                })
                .subscribe(new Action1<List<Tip>>() {
                    @Override
                    public void call(List<Tip> tips) {
                        // A null list means the request failed and onErrorReturn reported it, so
                        // storeTips is skipped.
                        if (tips != null) {
                            view.storeTips(tips);
                        }
                    }
                }));
    }

    @Override
    public void getRunningTips(String userId) {
        // The running tips come wrapped in a response with a success flag, unlike today's tips,
        // which arrive as a bare list.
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
                        // A failed request (null) was reported in onErrorReturn; a response with
                        // isSuccess false reports the generic message.
                        if (response != null && response.isSuccess()) {
                            view.storeRunningTips(response.getRunningTips());
                        } else if (response != null) {
                            view.onError("Something went wrong.");
                        }
                    }
                }));
    }

    @Override
    public void getMyResults(String userId) {
        // Only the size of the returned results list is used, for example 12 results shows as "12
        // past results".
        subscription.add(DataManager.getInstance().getTipService().getMyResults(userId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, MyResultsResponse>() {
                    @Override
                    public MyResultsResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<MyResultsResponse>() {
                    @Override
                    public void call(MyResultsResponse response) {
                        // A null response was already reported in onErrorReturn, so only a
                        // non-null response with isSuccess false reports the message again.
                        if (response != null && response.isSuccess()) {
                            view.showNrOfResults(response.getResults().size());
                        } else if (response != null) {
                            view.onError("Something went wrong.");
                        }
                    }
                }));
    }

}
