/*
 * Sends an edit-profile request through the user service and routes the outcome to the view. The
 * network call runs on the io scheduler, and results are delivered on the Android main thread. The
 * constructor registers this presenter with the view, so callers need not keep the instance.
 */
package com.nordania.topsportspickapp.editprofile;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EditProfilePresenter implements EditProfileContract.Presenter {
  private final EditProfileContract.View view;
  /**
   * Kept so unSubscribe can cancel an in-flight request; each editProfile call replaces it with
   * the new one.
   */
  private Subscription subscription;

  EditProfilePresenter(EditProfileContract.View view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override public void unSubscribe() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override public void editProfile(EditProfileRequest request) {

    subscription = DataManager.getInstance()
        .getUserService()
        .editProfile(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(new Func1<Throwable, SimpleResponse>() {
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
          @Override public void call(SimpleResponse simpleResponse) {
            if (simpleResponse != null) {
              if (simpleResponse.isSuccess()) {
                view.profileEdited(simpleResponse);
              } else {
                view.onError(simpleResponse.getMessage());
              }
            }
          }
        });
  }
}
