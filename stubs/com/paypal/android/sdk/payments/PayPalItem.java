// Stand-in for the PayPal Android SDK's PayPalItem (billing can't be had here; nothing is kept).
package com.paypal.android.sdk.payments;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayPalItem implements Serializable {

    public PayPalItem(String name, Integer quantity, BigDecimal price, String currency, String sku) {
    }
}
