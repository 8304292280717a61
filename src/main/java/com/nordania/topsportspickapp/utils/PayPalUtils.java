/*
 * Builds Intents that launch the PayPal SDK's PaymentActivity, either for one credit pack from the
 * deposit screen or for a checkout of tips with an optional handling fee and coupon discount. Each
 * method builds a live-environment configuration using the client ID from LoginActivity and a USD
 * "sale" payment. It puts both into the Intent under the SDK's extra keys and returns the Intent
 * for the caller to start. REQUEST_CODE_PAYMENT is the request code offered for that launch. The
 * class is a lazily created singleton.
 */
package com.nordania.topsportspickapp.utils;

import android.content.Intent;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalItem;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.nordania.topsportspickapp.checkout.CheckoutActivity;
import com.nordania.topsportspickapp.datakit.rest.response.CouponInfoResponse;
import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.deposit.DepositFragment;
import com.nordania.topsportspickapp.login.LoginActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayPalUtils {

    private static PayPalUtils instance;

    public static final int REQUEST_CODE_PAYMENT = 105;

    private PayPalUtils(){

    }

    public static synchronized PayPalUtils getInstance() {
        if(instance == null) instance = new PayPalUtils();
        return instance;
    }

    public Intent getBuyCreditPackIntent(DepositFragment fragment, CreditPack creditPack){

        PayPalConfiguration config = new PayPalConfiguration()
                .environment("live")
                .clientId(LoginActivity.getLiveClientId(fragment.getContext()))
                .merchantName("Example Store");


        // The pack's amount is the whole payment and its name is the payment description, with no
        // item list.
        PayPalPayment payment = new PayPalPayment(new BigDecimal(creditPack.getAmount()), "USD", creditPack.getName(), "sale");

        Intent intent = new Intent(fragment.getActivity(), PaymentActivity.class);

        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);
        intent.putExtra("com.paypal.android.sdk.payment", payment);

        return intent;
    }

    public Intent getBuyTipsIntent(CheckoutActivity activity, List<Tip> tips, CouponInfoResponse couponInfoResponse, int handlingFee){

        PayPalConfiguration config = new PayPalConfiguration()
                .environment("live")
                .clientId(LoginActivity.getLiveClientId(activity))
                .merchantName("Example Store");

        // The total starts at the fee, adds each tip price and subtracts the coupon discount. For
        // example, a fee of 2 with tips of 5 and 3 and a discount of "1.5" gives 2+5+3-1.5 = 8.5.
        double totalAmount = handlingFee;
        for(Tip tip : tips){
            totalAmount += tip.getPrice();
        }

        // The discount arrives as a String and must parse as a number, or Double.parseDouble
        // throws NumberFormatException.
        if(couponInfoResponse != null)
            totalAmount -= Double.parseDouble(couponInfoResponse.getDiscount());

        List<PayPalItem> itemsList = new ArrayList<>();

        // Each tip becomes one item with quantity 1, named after the tipster, with the tip ID as
        // its SKU.
        for(int i=0; i< tips.size(); i++){
            Tip tip = tips.get(i);
            itemsList.add(new PayPalItem(tip.getTipsterName(), 1, new BigDecimal(tip.getPrice()), "USD", String.valueOf(tip.getTipId())));
        }

        // The fee line is added only for a positive fee, matching the amount already included in
        // the total.
        if(handlingFee > 0)
            itemsList.add(new PayPalItem("Handling Fees", 1, new BigDecimal(handlingFee), "USD", "TSP Handling Charges"));

        if(couponInfoResponse != null){
            // Putting "-" before the discount string makes a negative-priced item, so the items
            // add up to the total: 5+3+2-1.5 = 8.5.
            itemsList.add(new PayPalItem("Discount", 1, new BigDecimal("-"+couponInfoResponse.getDiscount()), "USD", "Promocode Discount"));
        }

        PayPalItem[] items = itemsList.toArray(new PayPalItem[itemsList.size()]);

        PayPalPayment payment = new PayPalPayment(new BigDecimal(totalAmount), "USD", "Check Out", "sale");

        // The item breakdown is attached to the payment whose amount is the total computed above.
        payment.items(items);

        Intent intent = new Intent(activity, PaymentActivity.class);

        intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);
        intent.putExtra("com.paypal.android.sdk.payment", payment);

        return intent;
    }
}
