/*
 * Holds the tipster detail data passed in from the activity and backs its bindings: the follow
 * label, the follow toggle and links to the tipster's active tips and track records. A follow
 * toggle raises the progress flag and sends status 0 when already following and 1 otherwise. The
 * activity later flips following through setFollowing, which refreshes the label.
 */
package com.nordania.topsportspickapp.tipsterdetails;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.tipstertips.TipsterTipsActivity;
import com.nordania.topsportspickapp.tipstertrackrecords.TipsterTrackRecordsActivity;

import java.util.ArrayList;

public class TipsterDetailViewModel extends BaseViewModel {

    private ArrayList<Tip> cartTips;
    private Tipster tipster;
    private TipsterDetailContract.Presenter presenter;
    private String countryId;
    private boolean following;
    private int paymentStatus;

    TipsterDetailViewModel(ArrayList<Tip> cartTips, Tipster tipster, String countryId, boolean following, int paymentStatus) {
        this.cartTips = cartTips;
        this.tipster = tipster;
        this.countryId = countryId;
        this.following = following;
        this.paymentStatus = paymentStatus;
    }

    TipsterDetailContract.Presenter getPresenter() {
        return presenter;
    }

    void setPresenter(TipsterDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public Tipster getTipster() {
        return tipster;
    }

    @Bindable
    public String getFollowingText() {
        // Needs the context set, because both labels come from string resources.
        return following ? getContext().getString(R.string.tipster_label_un_follow) : getContext().getString(R.string.tipster_label_follow);
    }

    boolean isFollowing() {
        return following;
    }

    void setFollowing(boolean following) {
        this.following = following;
        // refresh the bound follow label
        notifyPropertyChanged(BR.followingText);
    }

    public void toggleFollow() {
        // Without a network connection nothing happens: no progress is shown and no request is
        // sent.
        if (DataManager.hasNetworkConnection(getContext())) {
            setShowProgress(true);
            // For example, while following, the request carries status 0 to unfollow; otherwise it
            // carries 1.
            presenter.toggleFollow(LoginActivity.getFormattedUserId(getContext()), tipster.getTipsterId(), isFollowing() ? 0 : 1);
        }
    }

    public void openActiveTips() {
        Intent intent = new Intent(getContext(), TipsterTipsActivity.class);
        // The tips screen gets the cart, country and payment status too, while the track records
        // screen below receives only the tipster.
        intent.putExtra(TipsterTipsActivity.FLAG_CART_TIPS, cartTips);
        intent.putExtra(TipsterTipsActivity.FLAG_TIPSTER, tipster);
        intent.putExtra(TipsterTipsActivity.FLAG_COUNTRY_ID, countryId);
        intent.putExtra(TipsterTipsActivity.FLAG_PAYMENT_STATUS, paymentStatus);
        getContext().startActivity(intent);
        if(getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openTrackRecords() {
        Intent intent = new Intent(getContext(), TipsterTrackRecordsActivity.class);
        intent.putExtra(TipsterTrackRecordsActivity.FLAG_TIPSTER, tipster);
        getContext().startActivity(intent);
        if(getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }
}
