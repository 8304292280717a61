/*
 * Backs one row of the running tips list and opens the detail screen of the tip's tipster.
 * openTipster finds the tipster whose id matches the tip's running-tips tipster id and checks
 * whether that id is among the followed ids. It then starts TipsterDetailActivity with the
 * tipster, that flag, a copy of the cart tips, the country id and the payment status.
 */
package com.nordania.topsportspickapp.runningtips;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class RunningTipsItemViewModel extends BaseViewModel {
    private Tip tip;
    private List<Tipster> tipsters;
    private List<Long> followingTipsterIds;
    private List<Tip> cartTips;
    private String countryId;
    private int paymentStatus;

    RunningTipsItemViewModel(Tip tip) {
        this.tip = tip;
    }

    public Tip getTip() {
        return tip;
    }

    void setTipsters(List<Tipster> tipsters) {
        this.tipsters = tipsters;
    }

    void setFollowingTipsterIds(List<Long> followingTipsterIds) {
        this.followingTipsterIds = followingTipsterIds;
    }

    void setCartTips(List<Tip> cartTips) {
        this.cartTips = cartTips;
    }

    void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public boolean isShowType() {
        // The type is shown only when it is neither null nor an empty string.
        return !TextUtils.isEmpty(tip.getType());
    }

    public void openTipster() {
        Tipster tipster = null;
        for (Tipster candidate : tipsters) {
            // The loop does not stop at a match, so if several tipsters share the id, the last one
            // is used. The ids are compared as long values, not as boxed objects.
            if (candidate.getTipsterId().longValue() == tip.getRunningTipsTipsterId().longValue()) {
                tipster = candidate;
            }
        }
        // With no matching tipster, nothing is opened.
        if (tipster == null) return;
        Boolean following = false;
        for (long id : followingTipsterIds) {
            if (id == tipster.getTipsterId()) {
                following = true;
                break;
            }
        }
        Intent intent = new Intent(getContext(), TipsterDetailActivity.class);
        // The cart tips are put in a new ArrayList, which is Serializable, before they go into the
        // intent.
        intent.putExtra(TipsterDetailActivity.FLAG_CART_TIPS, new ArrayList<>(cartTips));
        intent.putExtra(TipsterDetailActivity.FLAG_TIPSTER, tipster);
        intent.putExtra(TipsterDetailActivity.FLAG_FOLLOWING, following);
        intent.putExtra(TipsterDetailActivity.FLAG_COUNTRY_ID, countryId);
        intent.putExtra(TipsterDetailActivity.FLAG_PAYMENT_STATUS, paymentStatus);
        getContext().startActivity(intent);
        // The slide transition applies only when the context is an Activity.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }
}
