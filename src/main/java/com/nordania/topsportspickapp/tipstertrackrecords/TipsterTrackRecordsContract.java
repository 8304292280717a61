/*
 * Pairs the track-record screen with its presenter. The presenter fetches a tipster's records for
 * a key and an optional date range, and the view receives the resulting list.
 */
package com.nordania.topsportspickapp.tipstertrackrecords;

import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface TipsterTrackRecordsContract {

    interface View extends BaseView<Presenter> {

        void showTipsterTrackRecords(List<TipsterTrackRecord> tipsterTrackRecords);
    }

    interface Presenter extends BasePresenter {

        void getTipsterTrackRecords(String tipsterKey, String dateStart, String dateEnd);
    }
}
