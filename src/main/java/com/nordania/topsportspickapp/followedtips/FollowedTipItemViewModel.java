/*
 * Backs a single row in the followed-tips list. Besides the tip itself, it holds the tipster list,
 * followed ids, cart, country and payment status that the adapter passes in, so that it can open
 * the tipster detail screen. buyTip marks the tip as added to the cart, logs an analytics event
 * and broadcasts the tip locally. openTipster looks up the tip's tipster and starts the tipster
 * detail screen with that state.
 */
package com.nordania.topsportspickapp.followedtips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.Bindable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FollowedTipItemViewModel extends BaseViewModel {

    private Tip tip;
    private boolean showBuyButton;
    private List<Tipster> tipsters;
    private List<Long> followingTipsterIds;
    private List<Tip> cartTips;
    private String countryId;
    private int paymentStatus;

    /**
     * The adapter creates one instance per bind and then calls the setters below before the row's
     * binding uses it.
     */
    FollowedTipItemViewModel(Tip tip, boolean showBuyButton) {
        this.tip = tip;
        this.showBuyButton = showBuyButton;
    }

    @Bindable
    public Tip getTip() {
        return tip;
    }

    /**
     * These setters store the adapter's list references directly, so every row shares the same
     * lists.
     */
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

    public String getPrice() {
        // The tip's price is rendered through %s after a "$ " prefix, so a price of 4.99 shows as
        // "$ 4.99".
        return String.format(Locale.getDefault(), "$ %s", tip.getPrice());
    }

    public boolean isShowBuyButton() {
        return showBuyButton;
    }

    public void buyTip(Context context) {
        // Already purchased tips cannot be added to the cart again.
        if (tip.isPurchased()) {
            return;
        }
        // Taps are ignored while the hosting BaseActivity shows its progress bar, for example
        // FollowedTipsActivity while its view model's progress flag is set.
        if (context instanceof BaseActivity && ((BaseActivity) context).isShownProgressBar()) {
            return;
        }
        Map<String, Object> addedToCartMap = new HashMap<>();
        addedToCartMap.put("UserId", LoginActivity.getFormattedUserId(context));
        AppsFlyerLib.getInstance().trackEvent(context, "af_add_to_cart", addedToCartMap);
        // The tip is marked locally and then BR.tip is notified, so bound views re-read the tip
        // and reflect the cart state.
        tip.setAddedToCart(true);
        // generated binding id of the bindable property
        notifyPropertyChanged(BR.tip);
        // The tip itself travels as an extra to local receivers registered for ACTION_TIP_TO_CART.
        Intent broadcastIntent = new Intent(MainActivity.ACTION_TIP_TO_CART);
        broadcastIntent.putExtra(MainActivity.FLAG_TIP, tip);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }

    public void openTipster() {
        Tipster tipsterToOpen = null;
        // This loop does not break, so if several tipsters share the id the last match is used. A
        // null tipsters list throws a NullPointerException here.
        for (Tipster tipster : tipsters) {
            if (tipster.getTipsterId().longValue() == tip.getTipsterId().longValue()) {
                tipsterToOpen = tipster;
            }
        }

        // A tip whose tipster is not in the list opens nothing.
        if (tipsterToOpen == null) {
            return;
        }
        Boolean isFollowing = false;
        // The ids are compared as long values because comparing the Long objects with == would
        // check identity rather than value.
        for (Long tipsterId : followingTipsterIds) {
            if (tipsterId.longValue() == tipsterToOpen.getTipsterId().longValue()) {
                isFollowing = true;
                break;
            }
        }
        Intent intent = new Intent(getContext(), TipsterDetailActivity.class);
        intent.putExtra(TipsterDetailActivity.FLAG_CART_TIPS,
                new ArrayList<>(cartTips));
        intent.putExtra(TipsterDetailActivity.FLAG_TIPSTER,
                tipsterToOpen);
        intent.putExtra(TipsterDetailActivity.FLAG_FOLLOWING,
                isFollowing);
        intent.putExtra(TipsterDetailActivity.FLAG_COUNTRY_ID,
                countryId);
        intent.putExtra(TipsterDetailActivity.FLAG_PAYMENT_STATUS,
                paymentStatus);
        getContext().startActivity(intent);
        // The slide transition is applied only when the view model's context is an Activity.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left);
        }
    }
}
