// Stand-in for the PayPal Android SDK's PayPalPayment (billing can't be had here; nothing is kept).
package com.paypal.android.sdk.payments;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayPalPayment implements Serializable {

    public PayPalPayment(BigDecimal amount, String currency, String description, String intent) {
    }

    public PayPalPayment items(PayPalItem[] items) {
        return this;
    }
}
