/*
 * Backs one row of today's tips. It formats the price, decides whether buying is offered, and
 * handles the row's buy and tipster taps. Buying marks the tip as in the cart, refreshes the bound
 * tip and announces it through a local broadcast, while guests are sent to login instead. Opening
 * a tipster looks it up in the data provider and starts the detail screen with the cart, following
 * state, country and payment status. The context and data provider must be set before any of these
 * are used.
 */
package com.nordania.topsportspickapp.todaytips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.Bindable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TodayTipItemViewModel extends BaseViewModel {

    private Tip tip;

    TodayTipItemViewModel(Tip tip) {
        this.tip = tip;
    }

    @Bindable
    public Tip getTip() {
        return tip;
    }

    /**
     * Uses the tip's price as text after a dollar sign and a space. For example, a price of 4.99
     * shows as "$ 4.99".
     */
    public String getPrice() {
        return String.format(Locale.getDefault(), "$ %s", tip.getPrice());
    }

    /**
     * The buy button shows when no payment status is known or the status equals 1. Any other
     * status hides it.
     */
    public boolean isShowBuyButton() {
        return getDataProvider().getPaymentStatus() == null || getDataProvider().getPaymentStatus().getPaymentStatus() == 1;
    }

    /**
     * Ignores taps on a tip already bought or already in the cart, so a tip is sent to the cart
     * only once. It uses the passed context, not the stored one, for tracking, login and the
     * broadcast.
     */
    public void buyTip(Context context) {
        if (tip.isPurchased()) {
            return;
        }
        if (tip.isAddedToCart()) {
            return;
        }
        if (getDataProvider().getUserInfo() == null) {
            openLogin(context);
            return;
        }
        // Tracks an af_add_to_cart event with AppsFlyer, tagged with the formatted user id, before
        // the tip's state changes.
        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("UserId", LoginActivity.getFormattedUserId(context));
        AppsFlyerLib.getInstance().trackEvent(context, "af_add_to_cart", eventValue);
        // The flag lives on the Tip object, so it survives rebinding.
        // notifyPropertyChanged(BR.tip) makes the bound row redraw from getTip.
        tip.setAddedToCart(true);
        notifyPropertyChanged(BR.tip);
        // The receiver of ACTION_TIP_TO_CART gets the Tip itself as the FLAG_TIP extra.
        // LocalBroadcastManager keeps the broadcast within the app.
        Intent intent = new Intent(MainActivity.ACTION_TIP_TO_CART);
        intent.putExtra(MainActivity.FLAG_TIP, tip);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Starts login for a result under REQUEST_LOGIN with a slide animation. With a context that is
     * not an Activity nothing happens, since startActivityForResult needs an Activity.
     */
    private static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, MainActivity.REQUEST_LOGIN);
            activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openTipsterDetails() {
        if (getDataProvider().getUserInfo() == null) {
            openLogin(getContext());
            return;
        }
        // find the tipster for this tip
        Tipster tipster = null;
        // The loop has no break, so if several tipsters share the id the last one wins. Ids are
        // compared as long values because == on Long objects compares references.
        for (Tipster tipsterIt : getDataProvider().getTipsters()) {
            if (tipsterIt.getTipsterId().longValue() == tip.getTipsterId().longValue()) {
                tipster = tipsterIt;
            }
        }
        // A tip whose tipster is not in the provider's list opens nothing.
        if (tipster == null) {
            return;
        }
        // is the tipster we are interested in, already one of our following tipsters?
        Boolean following = false;
        // Uses the same value comparison as above but stops at the first match.
        for (Long tipsterId : getDataProvider().getFollowingTipsterIds()) {
            if (tipsterId.longValue() == tipster.getTipsterId().longValue()) {
                following = true;
                break;
            }
        }
        Intent intent = new Intent(getContext(), TipsterDetailActivity.class);
        // The cart is copied into a new ArrayList, so the extra is a serializable list unaffected
        // by later cart changes.
        intent.putExtra(TipsterDetailActivity.FLAG_CART_TIPS, new ArrayList<>(getDataProvider().getCartTips()));
        intent.putExtra(TipsterDetailActivity.FLAG_TIPSTER, tipster);
        intent.putExtra(TipsterDetailActivity.FLAG_FOLLOWING, following);
        // A guest went to the login screen above. As in isShowBuyButton, a missing payment status
        // counts as status 1.
        intent.putExtra(TipsterDetailActivity.FLAG_COUNTRY_ID, getDataProvider().getUserInfo().getCountryId());
        intent.putExtra(TipsterDetailActivity.FLAG_PAYMENT_STATUS, getDataProvider().getPaymentStatus() == null ? 1 : getDataProvider().getPaymentStatus().getPaymentStatus());
        // Started with the stored context, unlike buyTip. The slide animation is applied only when
        // that context is an Activity.
        getContext().startActivity(intent);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }
}
