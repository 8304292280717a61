/*
 * Backs the checkout screen through data binding. It sums the cart tip prices into subtotal and
 * total strings, tracks which payment method is chosen (credits, PayPal or Skrill), and rebuilds
 * the shown total whenever the method or coupon changes. Each total is recomputed from cartTips,
 * then any coupon discount is subtracted, and processingFee is added only for PayPal or Skrill.
 * View actions build SessionRequest or CheckoutRequest objects and pass them to the presenter.
 * PayPal first starts an activity for result, and payWithPayPal builds the purchase from a
 * transaction id.
 */
package com.nordania.topsportspickapp.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.cart.CartActivity;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.CheckoutRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CouponInfoResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.utils.PayPalUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CheckoutViewModel extends BaseObservable {

    /**
     * Every total is summed from these tips. An empty list gives a sum of 0.
     */
    private List<Tip> cartTips;
    /**
     * The balance as text. It is shown as-is in creditsText and yourCreditsText, and it must parse
     * as a double when paying with credits.
     */
    private String credits;
    private String promoCode;

    private CheckoutActivity activity;
    private CheckoutContract.Presenter presenter;

    /**
     * Null until setCouponInfo runs. Every total and request treats null as no discount and sends
     * empty coupon fields.
     */
    private CouponInfoResponse couponInfo;

    private String subtotalCost;
    private String couponCodeValue;
    private String handlingFees;
    private String totalCost;

    private String creditsText;
    private String yourCreditsText;

    private String orderText;

    private String ip;

    /**
     * The select methods leave exactly one of these and skrillSelected true.
     */
    private boolean creditsSelected;
    private boolean paypalSelected;

    /**
     * While true, applyPromoCode, payWithPayPal and payWithCredits return at once. This class
     * never sets it back to false, so setShowProgress(false) must be called before another request
     * can start.
     */
    private boolean showProgress;

    /**
     * Discount and fee start at "$ 0", and total equals subtotal because no method or coupon is
     * chosen yet. With tips priced 10.0 and 5.5, both read "$ 15.5" under the default locale's
     * decimal separator.
     */
    CheckoutViewModel(List<Tip> cartTips, String credits, CheckoutActivity activity,
                      CheckoutContract.Presenter presenter) {

        this.cartTips = cartTips;
        this.credits = credits;

        couponCodeValue = "$ 0";
        handlingFees = "$ 0";

        creditsText = String.format(Locale.getDefault(), "$ %s", credits);
        yourCreditsText = String.format(Locale.getDefault(), "Your credits $ %s", credits);

        this.activity = activity;
        this.presenter = presenter;

        double sum = 0f;
        for (Tip tip : cartTips) {
            sum += tip.getPrice();
        }

        setSubtotalCost(String.format(Locale.getDefault(), "$ %.01f", sum));
        setTotalCost(String.format(Locale.getDefault(), "$ %.01f", sum));

        orderText = String.format(Locale.getDefault(),
                "Your order total is $ %s and your credit balance is $ %s", sum, credits);
    }

    @Bindable
    public String getSubtotalCost() {
        return subtotalCost;
    }

    /**
     * Private, so only this class writes the subtotal. notifyPropertyChanged makes bound views
     * re-read the getter.
     */
    private void setSubtotalCost(String subtotalCost) {
        this.subtotalCost = subtotalCost;
        notifyPropertyChanged(BR.subtotalCost);
    }

    @Bindable
    public String getCouponCodeValue() {
        return couponCodeValue;
    }

    public void setCouponCodeValue(String couponCodeValue) {
        this.couponCodeValue = couponCodeValue;
        notifyPropertyChanged(BR.couponCodeValue);
    }

    @Bindable
    public String getHandlingFees() {
        return handlingFees;
    }

    public void setHandlingFees(String handlingFees) {
        this.handlingFees = handlingFees;
        notifyPropertyChanged(BR.handlingFees);
    }

    @Bindable
    public String getTotalCost() {
        return totalCost;
    }

    private void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
        notifyPropertyChanged(BR.totalCost);
    }

    public String getOrderText() {
        return orderText;
    }

    /**
     * Rebuilds the total from scratch rather than adjusting the current one, so applying a coupon
     * twice does not subtract its discount twice.
     */
    void setCouponInfo(CouponInfoResponse couponInfo) {
        this.couponInfo = couponInfo;

        double sum = 0f;
        for (Tip tip : cartTips) {
            sum += tip.getPrice();
        }
        // getDiscount must hold a number, or parseDouble throws NumberFormatException.
        sum -= Double.parseDouble(couponInfo.getDiscount());
        // With a subtotal of 15.5, a discount of "2" and PayPal selected with a fee of 1, the
        // total becomes 15.5 - 2 + 1 = 14.5, shown as "$ 14.5".
        if (skrillSelected || paypalSelected) {
            sum += processingFee;
        }
        setTotalCost(String.format(Locale.getDefault(), "$ %.01f", sum));
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getCreditsText() {
        return creditsText;
    }

    public String getYourCreditsText() {
        return yourCreditsText;
    }

    void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * A whole-number fee. The PayPal and Skrill setters read it when they are called, and
     * setProcessingFee does not recompute the total, so set the fee before selecting a method.
     */
    private int processingFee;

    @Bindable
    public int getProcessingFee() {
        return processingFee;
    }

    public void setProcessingFee(int processingFee) {
        this.processingFee = processingFee;
        notifyPropertyChanged(BR.processingFee);
    }

    @Bindable
    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }

    private boolean skrillSelected;

    @Bindable
    public boolean isPaypalSelected() {
        return paypalSelected;
    }

    /**
     * Only a true value rewrites the handling fee and total. False just clears the flag and
     * notifies, leaving both values to the setter of the newly chosen method.
     */
    public void setPaypalSelected(boolean paypalSelected) {
        this.paypalSelected = paypalSelected;
        notifyPropertyChanged(BR.paypalSelected);
        if (paypalSelected) {
            setHandlingFees(String.format("$ %s", processingFee));
            double sum = 0f;
            for (Tip tip : cartTips) {
                sum += tip.getPrice();
            }
            // The fee is added before the discount is subtracted. Order does not change the
            // result: 15.5 + 1 - 2 = 14.5.
            sum += processingFee;
            if (couponInfo != null) {
                sum -= Double.parseDouble(couponInfo.getDiscount());
            }
            setTotalCost(String.format(Locale.getDefault(), "$ %.01f", sum));
        }
    }

    @Bindable
    public boolean isSkrillSelected() {
        return skrillSelected;
    }

    /**
     * Computes the same way as the PayPal setter, so both show the same total for the same fee and
     * coupon.
     */
    public void setSkrillSelected(boolean skrillSelected) {
        this.skrillSelected = skrillSelected;
        notifyPropertyChanged(BR.skrillSelected);
        if (skrillSelected) {
            setHandlingFees(String.format("$ %s", processingFee));
            double sum = 0f;
            for (Tip tip : cartTips) {
                sum += tip.getPrice();
            }
            sum += processingFee;
            if (couponInfo != null) {
                sum -= Double.parseDouble(couponInfo.getDiscount());
            }
            setTotalCost(String.format(Locale.getDefault(), "$ %.01f", sum));
        }
    }

    @Bindable
    public boolean isCreditsSelected() {
        return creditsSelected;
    }

    public void setCreditsSelected(boolean creditsSelected) {
        this.creditsSelected = creditsSelected;
        notifyPropertyChanged(BR.creditsSelected);
        if (creditsSelected) {
            // Credits carry no processing fee, so the handling line resets to "$ 0" and the total
            // is the subtotal less any discount.
            setHandlingFees(String.format("$ %s", 0));
            double sum = 0f;
            for (Tip tip : cartTips) {
                sum += tip.getPrice();
            }
            if (couponInfo != null) {
                sum -= Double.parseDouble(couponInfo.getDiscount());
            }
            setTotalCost(String.format(Locale.getDefault(), "$ %.01f", sum));
        }
    }

    /**
     * Finishes the context when it is an Activity, then broadcasts the cart-close intent and the
     * open-deposit intent, in that order.
     */
    public void addCredits(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        LocalBroadcastManager
                .getInstance(context)
                .sendBroadcast(new Intent(CartActivity.ACTION_CLOSE));
        LocalBroadcastManager
                .getInstance(context)
                .sendBroadcast(new Intent(MainActivity.ACTION_OPEN_DEPOSIT));
    }

    /**
     * Returns silently when there is no network or a request is already running. Otherwise it
     * raises progress and hands a check_promocode request to the presenter.
     */
    public void applyPromoCode() {
        if (!DataManager.hasNetworkConnection(activity)) {
            return;
        }
        if (showProgress) {
            return;
        }
        setShowProgress(true);

        double sum = 0f;
        for (Tip tip : cartTips) {
            sum += tip.getPrice();
        }

        SessionRequest request = new SessionRequest();
        request.setUserId(LoginActivity.getFormattedUserId(activity));
        request.setAction("check_promocode");
        // Sends the plain subtotal, with no fee and no earlier discount, formatted to one decimal
        // with the default locale.
        request.setAmount(String.format(Locale.getDefault(), "%.01f", sum));
        request.setPromoCode(promoCode);

        presenter.applyPromoCode(request);
    }

    /**
     * The true setter runs between false ones. Since false calls never touch fee or total, the
     * final values always match the chosen method in each of these three methods.
     */
    public void selectCredits() {
        setCreditsSelected(true);
        setPaypalSelected(false);
        setSkrillSelected(false);
    }

    public void selectPaypal() {
        setCreditsSelected(false);
        setPaypalSelected(true);
        setSkrillSelected(false);
    }

    public void selectSkrill() {
        setCreditsSelected(false);
        setPaypalSelected(false);
        setSkrillSelected(true);
    }

    /**
     * PayPal goes to the payment activity and credits go to payWithCredits. Any other state,
     * including no selection, shows an error dialog and sends nothing.
     */
    public void checkout() {
        if (paypalSelected) {
            sendPayPalRequest();
        } else if (creditsSelected) {
            payWithCredits();
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.cart_check_out)
                    .setMessage(R.string.error_no_payment_method_selected)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Builds the paypaltippurchase request with the given transaction id. It uses the same network
     * and progress guards as the promo-code request.
     */
    void payWithPayPal(String transactionId) {
        if (!DataManager.hasNetworkConnection(activity)) {
            return;
        }
        if (showProgress) {
            return;
        }
        setShowProgress(true);

        double sum = 0f;
        for (Tip tip : cartTips) {
            sum += tip.getPrice();
        }

        List<String> tipsIds = new ArrayList<>();
        for (Tip tip : cartTips) {
            tipsIds.add(String.valueOf(tip.getTipId()));
        }

        CheckoutRequest request = new CheckoutRequest();
        request.setAction("paypaltippurchase");
        // Amount and payment amount are both the subtotal less the discount, without the fee. For
        // 15.5 with a discount of "2" both are "13.5", and the fee travels separately below.
        request.setAmount(String.format(Locale.getDefault(), "%.01f",
                couponInfo == null
                        ? sum
                        : sum - Double.parseDouble(couponInfo.getDiscount())));
        request.setPaymentAmount(String.format(Locale.getDefault(), "%.01f",
                couponInfo == null
                        ? sum
                        : sum - Double.parseDouble(couponInfo.getDiscount())));
        request.setTipsIds(tipsIds);
        request.setUserId(LoginActivity.getFormattedUserId(activity));
        request.setIp(ip);
        request.setTransactionId(transactionId);
        request.setDiscount(couponInfo == null ? "" : couponInfo.getDiscount());
        request.setOfferType(couponInfo == null ? "" : couponInfo.getOfferType());
        // The promo code is sent only when couponInfo exists, so text typed but never applied is
        // not sent.
        request.setPromoCode(couponInfo == null ? "" : promoCode);
        request.setCouponInfo(couponInfo == null ? "" : couponInfo.getCouponInfo());
        // The integer fee is widened to float for one-decimal formatting, for example 1 becomes
        // "1.0".
        request.setProcessingFee(String.format(Locale.getDefault(), "%.01f", (float) processingFee));

        // The second argument is TYPE_PAYPAL here and TYPE_CREDIT for the credits purchase.
        presenter.checkout(request, CheckoutContract.Presenter.TYPE_PAYPAL);
    }

    private void sendPayPalRequest() {
        // The request code PayPalUtils.REQUEST_CODE_PAYMENT must match the one the activity
        // checks when the PayPal result returns.
        activity.startActivityForResult(
                PayPalUtils.getInstance().getBuyTipsIntent(activity, cartTips, couponInfo, processingFee),
                PayPalUtils.REQUEST_CODE_PAYMENT);
    }

    /**
     * Checks the network, running-progress and balance guards before building a tippurchase
     * request for the presenter.
     */
    private void payWithCredits() {
        if (!DataManager.hasNetworkConnection(activity)) {
            return;
        }
        if (showProgress) {
            return;
        }

        double sum = 0f;
        for (Tip tip : cartTips) {
            sum += tip.getPrice();
        }

        // credits must parse as a number. The balance is compared with the amount charged, the
        // subtotal less any discount.
        double charged = couponInfo == null ? sum : sum - Double.parseDouble(couponInfo.getDiscount());
        // Example: credits "10", subtotal 15.5 and discount "2" give a charge of 13.5. Since 10 <
        // 13.5, the insufficient-credits dialog is shown and nothing is sent.
        if (Double.parseDouble(credits) < charged) {
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.error_title_insufficient_credits)
                    .setMessage(R.string.error_message_insufficient_credits)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Deposit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The Deposit button closes the cart, asks the main screen to open
                            // deposit, then leaves checkout through onBackPressed.
                            LocalBroadcastManager
                                    .getInstance(activity)
                                    .sendBroadcast(new Intent(CartActivity.ACTION_CLOSE));
                            LocalBroadcastManager
                                    .getInstance(activity)
                                    .sendBroadcast(new Intent(MainActivity.ACTION_OPEN_DEPOSIT));
                            activity.onBackPressed();
                        }
                    })
                    .show();
            return;
        }

        // Progress is raised only after the balance check passes. The dialog path leaves the flag
        // clear, so checkout can be retried after depositing.
        setShowProgress(true);

        List<String> tipsIds = new ArrayList<>();
        for (Tip tip : cartTips) {
            tipsIds.add(String.valueOf(tip.getTipId()));
        }

        CheckoutRequest request = new CheckoutRequest();
        request.setAction("tippurchase");
        request.setAmount(String.format(Locale.getDefault(), "%.01f", charged));
        request.setTipsIds(tipsIds);
        request.setUserId(LoginActivity.getFormattedUserId(activity));
        request.setIp(ip);
        request.setDiscount(couponInfo == null ? "" : couponInfo.getDiscount());
        request.setOfferType(couponInfo == null ? "" : couponInfo.getOfferType());
        request.setPromoCode(couponInfo == null ? "" : promoCode);
        request.setCouponInfo(couponInfo == null ? "" : couponInfo.getCouponInfo());
        // No processing fee is charged for credit purchases, so "0.0" is sent.
        request.setProcessingFee(String.format(Locale.getDefault(), "%.01f", 0f));

        presenter.checkout(request, CheckoutContract.Presenter.TYPE_CREDIT);
    }
}
