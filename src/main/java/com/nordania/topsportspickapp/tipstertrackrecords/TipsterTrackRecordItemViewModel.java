/*
 * Wraps one track record for a list row, exposing the record for binding and choosing the row's
 * background color from the record's result text. The context must be set before the color is
 * read.
 */
package com.nordania.topsportspickapp.tipstertrackrecords;

import androidx.core.content.ContextCompat;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;

public class TipsterTrackRecordItemViewModel extends BaseViewModel {

    private TipsterTrackRecord tipsterTrackRecord;

    TipsterTrackRecordItemViewModel(TipsterTrackRecord tipsterTrackRecord) {
        this.tipsterTrackRecord = tipsterTrackRecord;
    }

    public TipsterTrackRecord getTipsterTrackRecord() {
        return tipsterTrackRecord;
    }

    /**
     * Starts from the win color and overrides it with a case-insensitive match. "LOSE" or "lose"
     * gives the lose color and "Draw" gives the draw color. Any other result, including an empty
     * one, keeps the win color. The value returned is the resolved color from
     * ContextCompat.getColor.
     */
    public int getBackgroundColorRes() {
        int backgroundColorRes = ContextCompat.getColor(getContext(), R.color.colorWin);
        backgroundColorRes = tipsterTrackRecord.getResult().equalsIgnoreCase("lose") ? ContextCompat.getColor(getContext(), R.color.colorLose) : backgroundColorRes;
        backgroundColorRes = tipsterTrackRecord.getResult().equalsIgnoreCase("draw") ? ContextCompat.getColor(getContext(), R.color.colorDraw) : backgroundColorRes;
        return backgroundColorRes;
    }
}
