/*
 * Shows the payment method choice. Tapping the PayPal option returns RESULT_OK to the caller and
 * closes the screen with a slide animation. It has no presenter, no title and nothing to hide in
 * hideProgressBars.
 */
package com.nordania.topsportspickapp.deposit;

import android.os.Bundle;
import android.view.View;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

public class PaymentMethodActivity extends BaseActivity {

    /**
     * Must differ from PayPalUtils.REQUEST_CODE_PAYMENT (105), which onActivityResult uses for
     * the PayPal result.
     */
    public static final int REQUEST_PAYMENT_METHOD = 17;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        findViewById(R.id.payment_method_pay_pal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data goes with the result; the deposit fragment reads RESULT_OK for this
                // request code as payment method 1.
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
        });
    }

    @Override
    protected void hideProgressBars() {

    }

    @Override
    public String getTitleString() {
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
