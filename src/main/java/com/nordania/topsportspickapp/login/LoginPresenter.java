/*
 * Runs the login screen's server calls with RxJava. Each method takes an Observable from a
 * DataManager service, subscribes on the IO scheduler, observes on the Android main thread, and
 * hands the result to the view. onErrorReturn reports each error and then emits null, and the
 * subscribers treat null as "already handled". Every call overwrites the single subscription
 * field.
 */
package com.nordania.topsportspickapp.login;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import java.util.List;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.Presenter {

    private final LoginContract.View view;
    private Subscription subscription;

    /**
     * Registers itself with the view on construction, which is why LoginActivity can create it
     * without keeping a reference.
     */
    LoginPresenter(LoginContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // Only the most recent subscription is cancelled; an earlier request still in flight keeps
        // running and can still reach the view.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getPaymentStatus() {
        subscription = DataManager.getInstance().getPaymentStatusService().getPaymentStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, List<PaymentStatus>>() {
                    @Override
                    public List<PaymentStatus> call(Throwable throwable) {
                        view.onError(throwable.getMessage());
                        return null;
                    }
                })
                .subscribe(new Action1<List<PaymentStatus>>() {
                    @Override
                    public void call(List<PaymentStatus> paymentStatuses) {
                        if (paymentStatuses != null && !paymentStatuses.isEmpty()) {
                            view.savePaymentStatus(paymentStatuses.get(0));
                        }
                    }
                });
    }

    @Override
    public void loginUser(SessionRequest request) {
        subscription = DataManager.getInstance().getSessionService().doSessionRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SessionResponse>() {
                    @Override
                    public SessionResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        // HttpException errors go to the view unchanged so it can read the HTTP
                        // response; anything else becomes a generic message. Returning null ends
                        // the stream with a null item, which the subscriber skips.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<SessionResponse>() {
                    @Override
                    public void call(SessionResponse response) {
                        if (response != null) {
                            // A response counts as a login when it is successful or when isActive
                            // is false. Only a failed response for an active account shows the
                            // server message; for example, isSuccess false with isActive false
                            // still calls onLoginSuccess.
                            if (response.isSuccess() || !response.isActive()) {
                                view.onLoginSuccess(response);
                            } else {
                                view.onError(response.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void checkVersion(String version) {
        subscription = DataManager.getInstance().getUserService().checkVersion(version)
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
                    public void call(SimpleResponse response) {
                        // Any non-null response is passed on whatever its success flag, because
                        // LoginActivity reads isSuccess to decide whether to demand an update.
                        if (response != null) {
                            view.onVersionChecked(response);
                        }
                    }
                });
    }

    @Override
    public void sendForgotPasswordRequest(SessionRequest forgotPasswordRequest) {
        // Uses the same session endpoint as login; the action set on the request by the view model
        // tells the two apart.
        subscription = DataManager.getInstance().getSessionService().doSessionRequest(forgotPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SessionResponse>() {
                    @Override
                    public SessionResponse call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        return null;
                    }
                })
                .subscribe(new Action1<SessionResponse>() {
                    @Override
                    public void call(SessionResponse response) {
                        if (response != null) {
                            // Unlike login, only isSuccess is checked here.
                            if (response.isSuccess()) {
                                view.onForgotPasswordSuccess(response);
                            } else {
                                view.onError(response.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void sendDeviceId(String deviceId, int platformId, String userId) {
        subscription = DataManager.getInstance().getDataTokenService().sendDeviceId(deviceId, platformId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SimpleResponse>() {
                    @Override
                    public SimpleResponse call(Throwable throwable) {
                        // On failure, the view is told here and then again by the subscriber with
                        // a null response. onDeviceIdSent must therefore tolerate repeated calls,
                        // and it runs whether or not the send succeeded.
                        view.onDeviceIdSent();
                        return null;
                    }
                })
                .subscribe(new Action1<SimpleResponse>() {
                    @Override
                    public void call(SimpleResponse response) {
                        view.onDeviceIdSent();
                    }
                });
    }
}
