/*
 * Sends a follow or unfollow request through the data manager's tipster service, running it on an
 * IO thread and reporting back on the main thread. Transport and HTTP errors reach the view from
 * onErrorReturn and become a null item. A response that arrives but is not successful goes to the
 * view's onError with its message. Only a successful response calls onFollowStatusChanged.
 * unSubscribe cancels the latest request.
 */
package com.nordania.topsportspickapp.tipsterdetails;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TipsterDetailPresenter implements TipsterDetailContract.Presenter {

  private final TipsterDetailContract.View view;
  private Subscription subscription;

  TipsterDetailPresenter(TipsterDetailContract.View view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override public void unSubscribe() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override public void toggleFollow(String userId, Long tipsterId, Integer status) {
    subscription = DataManager.getInstance()
        .getTipsterService()
        .changeTipsterFollowStatus(userId, tipsterId, status)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(new Func1<Throwable, SimpleResponse>() {
          // Errors become a null item. HTTP failures reach the view with their body, other errors
          // with the generic message.
          @Override public SimpleResponse call(Throwable throwable) {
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
          @Override public void call(SimpleResponse statusResponse) {
            if (statusResponse != null) {
              // The server can answer normally yet refuse the change; its message is then shown as
              // an error and the follow state stays as it was.
              if (statusResponse.isSuccess()) {
                view.onFollowStatusChanged(statusResponse);
              } else {
                view.onError(statusResponse.getMessage());
              }
            }
          }
        });
  }
}
