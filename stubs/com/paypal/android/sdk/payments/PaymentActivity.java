// Stand-in for the PayPal Android SDK's PaymentActivity: no payment can be made here, so it
// answers unpaid (cancelled, no confirmation) at once.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
