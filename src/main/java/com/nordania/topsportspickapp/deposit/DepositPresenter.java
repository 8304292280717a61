/*
 * Sends a deposit confirmation to the credit service and routes the outcome back to the view. The
 * constructor registers itself with the view. sendConfirmation runs the call on the io scheduler
 * and delivers the reply on the main thread. unSubscribe cancels the most recent call if it is
 * still running.
 */
package com.nordania.topsportspickapp.deposit;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DepositPresenter implements DepositContract.Presenter {

    private final DepositContract.View view;
    /**
     * Holds only the latest confirmation call, since each sendConfirmation overwrites it.
     */
    private Subscription subscription;

    DepositPresenter(DepositContract.View view) {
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
    public void sendConfirmation(DepositRequest request) {
        subscription = DataManager.getInstance().getCreditService().confirmPayment(request)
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
                        return null;
                    }
                })
                .subscribe(new Action1<SimpleResponse>() {
                    @Override
                    public void call(SimpleResponse simpleResponse) {
                        // A null item means the error path has already reported; a reply whose
                        // success flag is false shows its own message instead.
                        if (simpleResponse != null) {
                            if (simpleResponse.isSuccess()) {
                                view.paymentConfirmed(simpleResponse);
                            } else {
                                view.onError(simpleResponse.getMessage());
                            }
                        }
                    }
                });
    }
}
