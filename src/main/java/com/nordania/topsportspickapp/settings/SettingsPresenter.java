/*
 * Sends a notification toggle for the device token through the data manager's token service and
 * delivers the outcome to the view. The call runs on an IO thread and the result arrives on the
 * main thread. Failures are reported to the view inside onErrorReturn and turned into a null item,
 * which the subscriber skips. Only the latest subscription is held, and that is what unSubscribe
 * cancels.
 */
package com.nordania.topsportspickapp.settings;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SettingsPresenter implements SettingsContract.Presenter {

  private final SettingsContract.View view;
  private Subscription subscription;

  SettingsPresenter(SettingsContract.View view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override public void unSubscribe() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override public void setDataToken(String token, Integer deviceType, Integer status, String userId) {
    // The service takes status before deviceType, the reverse of this method's parameter order.
    subscription = DataManager.getInstance()
        .getDataTokenService()
        .togglePushMessages(token, status, deviceType, userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(new Func1<Throwable, StatusResponse>() {
          // Errors become a null item, so the stream ends normally, once reported to the view.
          @Override public StatusResponse call(Throwable throwable) {
            throwable.printStackTrace();
            if (throwable instanceof HttpException) {
              view.onError((HttpException) throwable);
            } else {
              view.onError("Something went wrong.");
            }
            return null;
          }
        })
        .subscribe(new Action1<StatusResponse>() {
          @Override public void call(StatusResponse statusResponse) {
            // A null item means the error was already reported, so onTokenSet runs only for a real
            // response.
            if (statusResponse != null) {
              view.onTokenSet(statusResponse);
            }
          }
        });
  }
}
