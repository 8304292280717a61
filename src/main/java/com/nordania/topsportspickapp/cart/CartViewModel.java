/*
 * Backs the cart layout. It owns the CartAdapter and keeps the formatted total, the progress flag,
 * the terms checkbox state, the credits and the processing fee. It is also the listener for row
 * removals. The activity feeds it the cart list and fee, then toggles progress while the server
 * check runs. The total is recomputed from the adapter list whenever a list is set or a row is
 * removed, and checkout passes a copy of that list on.
 */
package com.nordania.topsportspickapp.cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.checkout.CheckoutActivity;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CartViewModel extends BaseObservable implements OnCartItemRemovedListener {
    private AppCompatActivity activity;
    private CartAdapter adapter;

    /**
     * While true, emptyCart and checkOut return without doing anything.
     */
    private boolean showProgress;

    // values
    private boolean termsAccepted;
    private String totalCost;
    private String credits;
    private int processingFee;

    CartViewModel(AppCompatActivity activity, String credits) {
        this.activity = activity;
        adapter = new CartAdapter(this);
        this.credits = credits;
    }

    @Bindable
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        // generated binding id of showProgress
        notifyPropertyChanged(BR.showProgress);
    }

    // ---------------------------------------------- VALUES ----------------------------------------------------------------------------

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public SpannableString getTermsLabel() {
        // The span offsets below index into this exact text: 15 to 29 covers "Terms of sales" and
        // 32 to 45 covers "Refund Policy", and 45 is the full length. Changing the wording means
        // updating every offset.
        SpannableString terms = new SpannableString("I agree on the Terms of sales & Refund Policy");

        // white
        terms.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 45, 0);

        // set red text underlined
        terms.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

            }
        }, 15, 29, 0);

        terms.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {

            }
        }, 32, 45, 0);

        terms.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimaryRed)), 15, 29, 0);

        terms.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimaryRed)), 32, 45, 0);

        return terms;
    }

    void setCartTips(List<Tip> cartTips) {
        // Sums the prices of all given tips; for example 2.5 and 3.25 give 5.75, shown as "$ 5.8"
        // with one decimal in the default locale.
        double totalCost = 0;
        for (Tip tip : cartTips) {
            totalCost += tip.getPrice();
        }
        setTotalCost(String.format(Locale.getDefault(), "$ %.01f", totalCost));

        // Passes the list by reference, so the adapter and the caller share it.
        adapter.setData(cartTips);
    }

    public void setProcessingFee(int processingFee) {
        this.processingFee = processingFee;
    }

    // ---------------------------------------------------- CART ITEM BEHAVIOR ----------------------------------------------

    @Override
    public void onCartItemRemoved(Tip tip) {
        // The adapter ignores a tip whose id is not listed, and the returned position is not used
        // here.
        adapter.removeItem(tip);

        // The first broadcast tells MainActivity to deselect the tip; the second tells cart-change
        // listeners it was removed.
        Intent intent = new Intent(MainActivity.ACTION_TIP_TO_CART);
        intent.putExtra(MainActivity.FLAG_TIP, tip);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        intent = new Intent(BaseFragment.ACTION_CART_CHANGE);
        intent.putExtra(BaseFragment.FLAG_REMOVE_ITEM, tip);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        // The total is rebuilt from the rows that remain; removing 2.5 from a cart of 2.5 and 3.25
        // leaves "$ 3.3".
        double totalCost = 0;
        for (Tip cartTip : adapter.getData()) {
            totalCost += cartTip.getPrice();
        }
        setTotalCost(String.format(Locale.getDefault(), "$ %.01f", totalCost));
    }

    public CartAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        // A new manager is made on every call, because a layout manager cannot be shared between
        // RecyclerViews.
        return new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    @Bindable
    public String getTotalCost() {
        return totalCost;
    }

    private void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
        // generated binding id of totalCost
        notifyPropertyChanged(BR.totalCost);
    }

    // ------------------------------------------------------ BUTTONS -------------------------------------------------------------

    public void emptyCart() {
        // Ignored while the server check runs, so the list is not cleared while it is being
        // trimmed.
        if (showProgress) return;
        adapter.emptyCart();
        // Fixed text replaces the formatted sum, since the list is now empty.
        setTotalCost("$ 0.0");
    }

    public void continueShopping() {
        activity.onBackPressed();
    }

    public void checkOut() {
        // The checks run in order: progress, accepted terms, then a non-empty cart. Each failing
        // check stops checkout, and the last two show a dialog.
        if (showProgress) return;

        // block progress if term is not checked
        if (!termsAccepted) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.error_title)
                    .setMessage(R.string.error_message_accept_term)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }

        // block progress if empty cart
        if (adapter.getData().isEmpty()) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.error_title)
                    .setMessage(R.string.error_message_empty_cart)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }

        // appsflyer log
        Map<String, Object> eventValue = new HashMap<>();
        // Records a checkout-started analytics event tagged with the user id before leaving the
        // screen.
        eventValue.put("UserId", LoginActivity.getFormattedUserId(activity));
        AppsFlyerLib.getInstance().trackEvent(activity, "af_initiated_checkout", eventValue);

        // move to checkout activity
        Intent intent = new Intent(activity, CheckoutActivity.class);
        // Copied into an ArrayList so the extra goes through the Serializable overload of
        // putExtra.
        intent.putExtra(CheckoutActivity.FLAG_CART_TIPS, new ArrayList<>(adapter.getData()));
        intent.putExtra(CheckoutActivity.FLAG_CREDITS, credits);
        intent.putExtra(CheckoutActivity.FLAG_PROCESSING_FEE, processingFee);
        activity.startActivity(intent);

        // Called right after startActivity to replace the default transition with a slide from the
        // right.
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
}
