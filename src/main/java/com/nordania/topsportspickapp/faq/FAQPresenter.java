/*
 * Loads the FAQ list from the FAQ service on the io scheduler and delivers it to the view on the
 * Android main thread. The constructor registers this presenter with the view.
 */
package com.nordania.topsportspickapp.faq;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.FAQ;

import java.util.List;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FAQPresenter implements FAQContract.Presenter {
  private final FAQContract.View view;
  private Subscription subscription;

  FAQPresenter(FAQContract.View view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override public void unSubscribe() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override public void getFAQ() {
    subscription = DataManager.getInstance()
        .getFaqService()
        .getFAQ()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(new Func1<Throwable, List<FAQ>>() {
          @Override public List<FAQ> call(Throwable throwable) {
            throwable.printStackTrace();

            if (throwable instanceof HttpException) {

              view.onError((HttpException) throwable);
            } else {
              view.onError("Something went wrong.");
            }

            return null;
          }
        })
        .subscribe(new Action1<List<FAQ>>() {
          @Override public void call(List<FAQ> faqs) {
            if (faqs != null) {
              view.showFAQ(faqs);
            }
          }
        });
  }
}
