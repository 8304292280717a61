/*
 * Loads the main screen's startup data from the DataManager services and hands each result to the
 * view. Every request follows one pattern: the call runs on the io scheduler and results arrive on
 * the Android main thread. Any error is printed and turned into a null item, with HTTP errors
 * first passed to view.onError, and the subscriber drops that null. All requests share one
 * CompositeSubscription, so unSubscribe cancels every request still running. The constructor
 * registers the presenter with the view, so the view receives setPresenter before the constructor
 * returns.
 */
package com.nordania.topsportspickapp.main;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.datakit.rest.response.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Requests are independent of each other: each method can be called in any order or more than
 * once, and every call adds a new subscription to the shared composite.
 */
public class MainPresenter implements MainContract.Presenter {

    /**
     * Target of every callback; because of observeOn, every call to it happens on the main thread.
     */
    private final MainContract.View view;
    /**
     * Holds every request, so unSubscribe cancels all the calls still running.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Package-private, so only code in the main package can create it; the view must be non-null,
     * since setPresenter is called on it at once.
     */
    MainPresenter(MainContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // Once the composite is unsubscribed it stays that way, and RxJava 1 cancels any
        // subscription added to it later straight away, so requests made after this call never
        // deliver.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void checkVersion(String version) {
        // Sends the app version to the user service; the view hears back only through
        // onVersionChecked on success or onError for an HTTP failure.
        subscription.add(DataManager.getInstance()
                .getUserService()
                .checkVersion(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(
                        new Func1<Throwable, SimpleResponse>() {
                            @Override
                            public SimpleResponse call(Throwable throwable) {
                                // Every error lands here: it is printed, only an HttpException
                                // reaches the view, and other failures, such as an IOException
                                // from the network, are dropped without a callback.
                                throwable.printStackTrace();
                                if (throwable instanceof HttpException) {
                                    view.onError((HttpException) throwable);
                                }
                                // Returning null turns the error into a normal item and completes
                                // the stream, so the subscriber below must tolerate null.
                                return null;
                            }
                        })
                .subscribe(
                        new Action1<SimpleResponse>() {
                            @Override
                            public void call(SimpleResponse response) {
                                // Null here means the error path above ran, or the service itself
                                // emitted null.
                                if (response != null) {
                                    view.onVersionChecked(response);
                                }
                            }
                        }));
    }

    @Override
    public void getTipsters() {
        // Asks the tipster service for tipsters with both arguments null; the response is a map
        // whose keys are discarded below.
        subscription.add(
                DataManager.getInstance()
                        .getTipsterService()
                        .getTipsters(null, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(
                                new Func1<Throwable, HashMap<String, Tipster>>() {
                                    @Override
                                    public HashMap<String, Tipster> call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        if (throwable instanceof HttpException) {
                                            view.onError((HttpException) throwable);
                                        }
                                        return null;
                                    }
                                })
                        .subscribe(
                                new Action1<HashMap<String, Tipster>>() {
                                    @Override
                                    public void call(HashMap<String, Tipster> mapTipster) {
                                        if (mapTipster != null) {
                                            // Copies only the map values into a list, in HashMap
                                            // iteration order, so a map holding two tipsters
                                            // becomes a two-item list whose order does not follow
                                            // the keys.
                                            List<Tipster> listTipster = new ArrayList<>();
                                            listTipster.addAll(mapTipster.values());
                                            view.persistTipsters(listTipster);
                                        }
                                    }
                                }));
    }

    @Override
    public void getFollowedTipsterIds(String userId) {
        // Fetches the ids of tipsters followed by userId, which is passed to the service
        // unchanged.
        subscription.add(
                DataManager.getInstance()
                        .getTipsterService()
                        .getFollowedTipsterIds(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(
                                new Func1<Throwable, List<Long>>() {
                                    @Override
                                    public List<Long> call(Throwable throwable) {
                                        throwable.printStackTrace();

                                        if (throwable instanceof HttpException) {
                                            view.onError((HttpException) throwable);
                                        }
                                        return null;
                                    }
                                })
                        .subscribe(
                                new Action1<List<Long>>() {
                                    @Override
                                    public void call(List<Long> longs) {
                                        // An empty list is still forwarded; only the null from the
                                        // error path is skipped.
                                        if (longs != null) {
                                            view.persistFollowedTipsterIds(longs);
                                        }
                                    }
                                }));
    }

    @Override
    public void getCreditPackage() {
        // Loads the list of credit packs; as with followed ids, an empty list still reaches the
        // view.
        subscription.add(
                DataManager.getInstance()
                        .getCreditService()
                        .getCreditPackage()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(
                                new Func1<Throwable, List<CreditPack>>() {
                                    @Override
                                    public List<CreditPack> call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        if (throwable instanceof HttpException) {
                                            view.onError((HttpException) throwable);
                                        }
                                        return null;
                                    }
                                })
                        .subscribe(
                                new Action1<List<CreditPack>>() {
                                    @Override
                                    public void call(List<CreditPack> creditPacks) {
                                        if (creditPacks != null) {
                                            view.persistCreditPackage(creditPacks);
                                        }
                                    }
                                }));
    }

    @Override
    public void getPaymentStatus() {
        // Fetches payment status records, of which only the first one is used.
        subscription.add(
                DataManager.getInstance()
                        .getPaymentStatusService()
                        .getPaymentStatus()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(
                                new Func1<Throwable, List<PaymentStatus>>() {
                                    @Override
                                    public List<PaymentStatus> call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        if (throwable instanceof HttpException) {
                                            view.onError((HttpException) throwable);
                                        }
                                        return null;
                                    }
                                })
                        .subscribe(
                                new Action1<List<PaymentStatus>>() {
                                    @Override
                                    public void call(List<PaymentStatus> paymentStatuses) {
                                        // Both null and empty lists are skipped; for a list [A, B]
                                        // only A is persisted and B is ignored.
                                        if (paymentStatuses != null && !paymentStatuses.isEmpty()) {
                                            view.persistPaymentStatus(paymentStatuses.get(0));
                                        }
                                    }
                                }));
    }

    @Override
    public void setDataToken(String token, int subscribe, int devicePlatform) {
        // Sends the push token with the subscribe flag and device platform to togglePushMessages,
        // and the StatusResponse is never examined. The bare subscribe() has no error handler, so
        // onErrorReturn is what keeps a failure from being raised as an unhandled-error exception.
        subscription.add(
                DataManager.getInstance()
                        .getDataTokenService()
                        .togglePushMessages(token, subscribe, devicePlatform)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(
                                new Func1<Throwable, StatusResponse>() {
                                    @Override
                                    public StatusResponse call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        if (throwable instanceof HttpException) {
                                            view.onError((HttpException) throwable);
                                        }
                                        return null;
                                    }
                                })
                        .subscribe());
    }

    @Override
    public void getUserInfo(String userId) {
        // Loads account details for userId from the user service.
        subscription.add(
                DataManager.getInstance()
                        .getUserService()
                        .getUserInfo(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(
                                new Func1<Throwable, UserInfo>() {
                                    @Override
                                    public UserInfo call(Throwable throwable) {
                                        throwable.printStackTrace();
                                        if (throwable instanceof HttpException) {
                                            view.onError((HttpException) throwable);
                                        }
                                        return null;
                                    }
                                })
                        .subscribe(
                                new Action1<UserInfo>() {
                                    @Override
                                    public void call(UserInfo userInfo) {
                                        // A response whose isSuccess is false is dropped with no
                                        // call to the view, unlike an HTTP error, which already
                                        // reached onError above.
                                        if (userInfo != null && userInfo.isSuccess()) {
                                            view.persistUserInfo(userInfo);
                                        }
                                    }
                                }));
    }
}
