/*
 * Backs one row of the results list. It turns a bet result's numeric outcome code into a colour
 * and a label, and on request opens the detail screen of the tipster behind the result. The
 * adapter creates one per bind and fills the tipster list, followed ids, cart tips, country id and
 * payment status through the setters before binding, and openTipster forwards all of them as
 * intent extras.
 */
package com.nordania.topsportspickapp.myresults;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.BetResult;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyResultItemViewModel extends BaseViewModel {

    private BetResult result;
    private List<Tipster> tipsters;
    private List<Tip> cartTips;
    private List<Long> followingTipsterIds;
    private String countryId;
    private int paymentStatus;

    MyResultItemViewModel(BetResult result) {
        this.result = result;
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

    public BetResult getResult() {
        return result;
    }

    /**
     * Codes map as 99 to postponed, 1 to won, and every other value, such as 0 or 2, to lost;
     * getResultText below uses the same mapping, so change both together.
     */
    public int getTextColor() {
        if (result.getResult() == 99) {
            // postponed
            return ContextCompat.getColor(getContext(), R.color.colorResultPostponed);
        } else if (result.getResult() == 1) {
            // won
            return ContextCompat.getColor(getContext(), R.color.colorResultWin);
        } else {
            // lost
            return ContextCompat.getColor(getContext(), R.color.colorResultLose);
        }
    }

    public String getResultText() {
        if (result.getResult() == 99) {
            // postponed
            return "Postponed";
        } else if (result.getResult() == 1) {
            // won
            return "Won";
        } else {
            // lost
            return "Lost";
        }
    }

    /**
     * The type label shows only when the type is neither null nor empty.
     */
    public boolean isShowType() {
        return !TextUtils.isEmpty(result.getType());
    }

    public void openTipster() {
        Tipster tipster = null;
        for (Tipster t : tipsters) {
            // Ids are compared through longValue because == on two Long objects compares
            // references. The loop has no break, so if several tipsters share the id, the last one
            // is used.
            if (t.getTipsterId().longValue() == result.getTipsterId().longValue()) {
                tipster = t;
            }
        }

        // A result whose tipster is not in the list opens nothing.
        if (tipster == null) return;

        Boolean following = false;
        for (Long tipsterId : followingTipsterIds) {
            if (tipsterId.longValue() == tipster.getTipsterId().longValue()) {
                following = true;
                break;
            }
        }

        Intent intent = new Intent(getContext(), TipsterDetailActivity.class);
        // The cart tips are copied into an ArrayList, which is Serializable, so the list can
        // travel as an extra.
        intent.putExtra(TipsterDetailActivity.FLAG_CART_TIPS,
                new ArrayList<>(this.cartTips));
        intent.putExtra(TipsterDetailActivity.FLAG_TIPSTER, tipster);
        intent.putExtra(TipsterDetailActivity.FLAG_FOLLOWING, following);
        intent.putExtra(TipsterDetailActivity.FLAG_COUNTRY_ID, countryId);
        intent.putExtra(TipsterDetailActivity.FLAG_PAYMENT_STATUS,
                paymentStatus);
        getContext().startActivity(intent);
        // The slide transition is applied only when the context is an Activity, since
        // overridePendingTransition belongs to Activity.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

}
