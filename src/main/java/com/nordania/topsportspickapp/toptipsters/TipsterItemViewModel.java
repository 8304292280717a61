/*
 * Backs one tipster row. It works out whether the user follows the tipster, labels the follow
 * button, sends a follow change through the presenter and opens the tipster's detail screen. Both
 * actions first check the shared progress flag, so taps are ignored while any request is running.
 * toggleFollow raises that flag before calling the presenter, and the screen clears it when the
 * reply arrives.
 */
package com.nordania.topsportspickapp.toptipsters;

import android.app.Activity;
import android.content.Intent;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

public class TipsterItemViewModel extends BaseViewModel {

    private Tipster tipster;
    private TopTipstersContract.Presenter presenter;
    private boolean showHitRate;
    private ShowProgressCallbacks showProgressCallbacks;

    TipsterItemViewModel(Tipster tipster, TopTipstersContract.Presenter presenter, ShowProgressCallbacks showProgressCallbacks, boolean showHitRate) {
        this.tipster = tipster;
        this.presenter = presenter;
        this.showProgressCallbacks = showProgressCallbacks;
        this.showHitRate = showHitRate;
    }

    public Tipster getTipster() {
        return tipster;
    }

    public String getFollowText() {
        Boolean following = false;
        // Linear scan of the followed ids; comparing longValue() matches by value, whereas == on
        // two Long objects would compare references.
        for (Long tipsterId : getDataProvider().getFollowingTipsterIds()) {
            if (tipsterId.longValue() == tipster.getTipsterId().longValue()) {
                following = true;
                break;
            }
        }
        return following ? getContext().getString(R.string.tipster_label_un_follow) : getContext().getString(R.string.tipster_label_follow);
    }

    public boolean isShowHitRate() {
        return showHitRate;
    }

    public void toggleFollow() {
        if (showProgressCallbacks.isShowProgress()) return;

        // Without a connection the tap does nothing: no progress is shown and no request is sent.
        if (DataManager.hasNetworkConnection(getContext())) {
            showProgressCallbacks.setShowProgress(true);
            Boolean following = false;
            for (Long tipsterId : getDataProvider().getFollowingTipsterIds()) {
                if (tipsterId.longValue() == tipster.getTipsterId().longValue()) {
                    following = true;
                    break;
                }
            }
            // The new status is the opposite of the current one: a followed tipster sends 0, an
            // unfollowed one sends 1.
            presenter.toggleFollow(LoginActivity.getFormattedUserId(getContext()), tipster.getTipsterId(), following ? 0 : 1);
        }
    }

    public void viewProfile() {
        // Blocked while a request runs, so the detail screen is not opened with a follow state
        // that is about to change.
        if (showProgressCallbacks.isShowProgress()) return;
        Boolean following = false;
        // Same scan as in getFollowText; the result travels as an extra so the detail screen gets
        // the follow state this row uses.
        for (Long tipsterId : getDataProvider().getFollowingTipsterIds()) {
            if (tipsterId.longValue() == tipster.getTipsterId().longValue()) {
                following = true;
                break;
            }
        }
        Intent intent = new Intent(getContext(), TipsterDetailActivity.class);
        intent.putExtra(TipsterDetailActivity.FLAG_CART_TIPS, getDataProvider().getCartTips());
        intent.putExtra(TipsterDetailActivity.FLAG_TIPSTER, tipster);
        intent.putExtra(TipsterDetailActivity.FLAG_FOLLOWING, following);
        intent.putExtra(TipsterDetailActivity.FLAG_COUNTRY_ID, getDataProvider().getUserInfo().getCountryId());
        intent.putExtra(TipsterDetailActivity.FLAG_PAYMENT_STATUS, getDataProvider().getPaymentStatus().getPaymentStatus());

        getContext().startActivity(intent);
        // Override the default activity transition animations only for the activities
        if (getContext() instanceof Activity)
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }


}
