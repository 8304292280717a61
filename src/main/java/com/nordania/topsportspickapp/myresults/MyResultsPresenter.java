package com.nordania.topsportspickapp.myresults;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.MyResultsResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyResultsPresenter implements MyResultsContract.Presenter {

    private final MyResultsContract.View view;
    private Subscription subscription;

    /**
     * The constructor registers this presenter with the view, so creating it is all the wiring
     * needed.
     */
    MyResultsPresenter(MyResultsContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
    }

    @Override
    public void getMyResults(String userId, String dateFrom, String dateTo) {
        // A new date range cancels the earlier request first, so a late older answer cannot replace
        // the newer one.
        unSubscribe();
        subscription = DataManager.getInstance().getTipService().getMyResults(userId, dateFrom, dateTo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(
                        new Func1<Throwable, MyResultsResponse>() {
                            @Override
                            public MyResultsResponse call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Every error is reported here. Returning null turns it into a
                                // normal emission, which the branch below does not report again.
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
                        // An unsuccessful response gets the generic error message; a null one
                        // was reported in onErrorReturn.
                        if (response != null && response.isSuccess()) {
                            view.showMyResults(response.getResults());
                        } else if (response != null) {
                            view.onError("Something went wrong.");
                        }
                    }
                });
    }

}
