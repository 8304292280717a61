/*
 * Loads track records through DataManager's tipster service with RxJava. The call runs on the io
 * scheduler, while results and errors are delivered on the Android main thread. Only one request
 * is kept at a time, because each new one cancels the last. Errors are reported to the view and
 * turned into a null item, which the subscriber drops, so a failed request shows no new list.
 */
package com.nordania.topsportspickapp.tipstertrackrecords;

import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;

import java.util.List;

import retrofit2.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TipsterTrackRecordsPresenter implements TipsterTrackRecordsContract.Presenter {

    private final TipsterTrackRecordsContract.View view;
    /**
     * Holds the current request. It is replaced on each getTipsterTrackRecords call and cancelled
     * by unSubscribe.
     */
    private Subscription subscription;

    TipsterTrackRecordsPresenter(TipsterTrackRecordsContract.View view) {
        this.view = view;
        // Registers itself with the view at construction, so the view holds this presenter before
        // any request is made.
        this.view.setPresenter(this);
    }

    @Override
    public void unSubscribe() {
        // Null before the first request and skipped once already finished, so repeated calls do
        // nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getTipsterTrackRecords(String tipsterKey, String dateStart, String dateEnd) {
        // Cancels the previous request first, so a late response for an older date range cannot
        // overwrite the newer one.
        unSubscribe();
        subscription = DataManager.getInstance().getTipsterService()
                .getTipsterTrackRecord(tipsterKey, dateStart, dateEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, List<TipsterTrackRecord>>() {
                    @Override
                    public List<TipsterTrackRecord> call(Throwable throwable) {
                        throwable.printStackTrace();
                        // HTTP failures are passed to the view as the exception itself. Any other
                        // Throwable gets a fixed message instead.
                        if (throwable instanceof HttpException) {
                            view.onError((HttpException) throwable);
                        } else {
                            view.onError("Something went wrong.");
                        }
                        // Returning null ends the stream normally with one null item instead of an
                        // error.
                        return null;
                    }
                })
                .subscribe(new Action1<List<TipsterTrackRecord>>() {
                    @Override
                    public void call(List<TipsterTrackRecord> tipsterTrackRecords) {
                        // Skips the null produced by the error branch, so the previous list stays
                        // on screen after a failure.
                        if (tipsterTrackRecords != null) {
                            view.showTipsterTrackRecords(tipsterTrackRecords);
                        }
                    }
                });
    }
}
