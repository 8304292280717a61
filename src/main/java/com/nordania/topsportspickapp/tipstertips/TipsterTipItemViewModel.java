/*
 * Backs one tip row in the list. It exposes the tip and a formatted price to the row layout. When
 * the buy action fires, it marks the tip as added to the cart, logs an analytics event with the
 * user id and broadcasts the tip locally under the main screen's cart action.
 */
package com.nordania.topsportspickapp.tipstertips;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TipsterTipItemViewModel extends BaseObservable {

    private Tip tip;
    private boolean showBuyButton;

    TipsterTipItemViewModel(Tip tip, boolean showBuyButton) {
        this.tip = tip;
        this.showBuyButton = showBuyButton;
    }

    @Bindable
    public Tip getTip() {
        return tip;
    }

    @SuppressWarnings("unused")
    public String getPrice() {
        // Uses the device locale and a literal dollar prefix, so a price of 4.99 becomes "$ 4.99".
        return String.format(Locale.getDefault(), "$ %s", tip.getPrice());
    }

    @SuppressWarnings("unused")
    public boolean isShowBuyButton() {
        return showBuyButton;
    }

    @SuppressWarnings("unused")
    public void buyTip(Context context) {
        // A purchased tip is ignored here. So is a tap while the hosting BaseActivity shows its
        // progress bar, which keeps the tip from going to the cart mid-load.
        if (tip.isPurchased())
            return;

        if (context instanceof BaseActivity && ((BaseActivity) context).isShownProgressBar())
            return;

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("UserId", LoginActivity.getFormattedUserId(context));
        AppsFlyerLib.getInstance().trackEvent(context, "af_add_to_cart", eventValue);

        // The flag is set on the same Tip object the adapter and activity hold, so the list keeps
        // the cart state when the row is rebound later.
        tip.setAddedToCart(true);
        // Generated binding id of the bindable tip property
        notifyPropertyChanged(BR.tip);

        Intent intent = new Intent(MainActivity.ACTION_TIP_TO_CART);
        intent.putExtra(MainActivity.FLAG_TIP, tip);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
