// Stand-in for the PayPal Android SDK's PayPalConfiguration (billing can't be had here; the
// stand-in PaymentActivity reads nothing, so nothing is kept).
package com.paypal.android.sdk.payments;

import java.io.Serializable;

public class PayPalConfiguration implements Serializable {

    public PayPalConfiguration environment(String environment) {
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        return this;
    }

    public PayPalConfiguration merchantName(String merchantName) {
        return this;
    }
}
