/*
 * Runs the checkout screen for a cart. onCreate creates a CheckoutPresenter, which registers
 * itself through setPresenter, then builds a CheckoutViewModel from the intent's cart tips,
 * credits string and processing fee, passing it this activity and the presenter that is now set.
 * If the device has a network connection, a background task fetches the device's public IP as JSON
 * and hands it to the view model. PayPal payment results arrive in onActivityResult and are
 * forwarded to the view model. The presenter reports back through onPromoCodeApplied and
 * onCheckoutDone; onCheckoutDone routes on the response's type code to login, to a success dialog
 * with local broadcasts, to the deposit screen, or back.
 */
package com.nordania.topsportspickapp.checkout;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.cart.CartActivity;
import com.nordania.topsportspickapp.databinding.ActivityCheckoutBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.CheckoutResponse;
import com.nordania.topsportspickapp.datakit.rest.response.CouponInfoResponse;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.utils.PayPalUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout screen for the cart.
 * It wires the {@link CheckoutContract.View} to ViewModel layer.
 */
public class CheckoutActivity extends BaseActivity implements CheckoutContract.View {

    /**
     * These codes are compared against CheckoutResponse.getType() in onCheckoutDone; they are not
     * declared in numeric order, and 3 and 5 share one branch.
     */
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_WRONG_LOGIN = 4;
    public static final int TYPE_INSUFFICIENT_CREDITS = 2;
    public static final int TYPE_RELOAD_CART_ONE = 3;
    public static final int TYPE_RELOAD_CART_TWO = 5;
    /**
     * These are the intent extra keys the caller supplies: a serializable list of cart tips, a
     * credits string and an int processing fee.
     */
    public static final String FLAG_CART_TIPS = "com.nordania.topsportspickapp.checkout.CheckoutActivity.CartTips";
    public static final String FLAG_CREDITS = "com.nordania.topsportspickapp.checkout.CheckoutActivity.Credits";
    public static final String FLAG_PROCESSING_FEE = "com.nordania.topsportspickapp.checkout.CheckoutActivity.ProcessingFees";

    private CheckoutViewModel viewModel;
    private CheckoutContract.Presenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before the view model is built: the constructor calls setPresenter, so
        // presenter is non-null when passed on the next line.
        new CheckoutPresenter(this);

        //noinspection unchecked
        viewModel = new CheckoutViewModel(
                (List) getIntent().getSerializableExtra(FLAG_CART_TIPS),
                getIntent().getStringExtra(FLAG_CREDITS), this, presenter);
        // A missing extra yields a processing fee of 0.
        viewModel.setProcessingFee(getIntent().getIntExtra(FLAG_PROCESSING_FEE, 0));

        ActivityCheckoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        binding.setViewModel(viewModel);

        // The IP lookup runs only when there is a network connection. Progress stays shown until
        // the lookup ends, because only onPostExecute clears it.
        if(DataManager.hasNetworkConnection(CheckoutActivity.this)) {
            viewModel.setShowProgress(true);
            new GetIPTask().execute();
        }
    }

    /**
     * Looks up the public IP address of the device and hands it to the view model.
     */
    @SuppressLint("StaticFieldLeak")
    class GetIPTask extends AsyncTask<Void, Void, JSONObject> {
        /**
         * Runs off the main thread. The lookup address can be overridden by the ip.lookup.url
         * system property. The whole body is read line by line, joined without separators and
         * parsed as one JSON object. Any network or parse failure is logged and yields null, and
         * the reader is closed in finally whether or not parsing succeeded.
         */
        @Override
        protected JSONObject doInBackground(Void... params) {
            BufferedReader in = null;
            try {
                URL url = new URL(System.getProperty("ip.lookup.url", "https://api.ipify.org/?format=json"));
                URLConnection connection = url.openConnection();
                in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuffer response = new StringBuffer();
                String inputLine;
                while ((inputLine = in.readLine()) != null)
                    response.append(inputLine);
                return new JSONObject(response.toString());
            } catch (Exception e) {
                Log.e("App", "yourDataTask", e);
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(JSONObject response) {
            // Runs on the main thread. A null response or a missing "ip" key leaves the view model
            // without an IP; the progress bar goes either way.
            if (response != null) {
                try {
                    Log.e("App", "Success: " + response.getString("ip"));
                    viewModel.setIp(response.getString("ip"));
                } catch (JSONException ex) {
                    Log.e("App", "Failure", ex);
                }
            }
            hideProgressBars();
        }
    }


    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the result is not OK, just return.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Results for request code PayPalUtils.REQUEST_CODE_PAYMENT are read as a PayPal
        // PaymentConfirmation, and its transaction id is passed on to pay.
        if (requestCode == PayPalUtils.REQUEST_CODE_PAYMENT) {
            // A missing confirmation leaves the view model untouched, and no payment is sent.
            PaymentConfirmation confirm = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
            if (confirm != null) {
                viewModel.payWithPayPal(confirm.getProofOfPayment().getTransactionId());
            }
        }
    }

    /**
     * Returns the presenter stored by setPresenter during onCreate.
     */
    @Override public BasePresenter getPresenter() {
        return presenter;
    }


    @Override public void setPresenter(CheckoutContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override public String getTitleString() {
        return getString(R.string.cart_check_out);
    }


    @Override protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }


    @Override public void onPromoCodeApplied(CouponInfoResponse response) {
        hideProgressBars();

        viewModel.setCouponInfo(response);
    }


    /**
     * The switch routes on the server's response type. The type parameter is the payment method
     * given to checkout and only picks the analytics event name. A response type that matches no
     * case leaves the screen as it is once progress is cleared.
     */
    @Override public void onCheckoutDone(CheckoutResponse response, final int type) {
        hideProgressBars();

        switch (response.getType()) {
            case TYPE_WRONG_LOGIN:
                // finishAffinity closes this activity and those below it in the same task, so the
                // login screen starts with nothing behind it.
                startActivity(new Intent(CheckoutActivity.this, LoginActivity.class));
                finishAffinity();
                break;
            case TYPE_SUCCESS:
                Map<String, Object> eventValue = new HashMap<>();
                String userId = LoginActivity.getFormattedUserId(CheckoutActivity.this);
                eventValue.put("UserId", userId);
                // With TYPE_CREDIT (1) the event is af_checkout_credits; any other payment type,
                // such as TYPE_PAYPAL (2), logs af_checkout_paypal.
                AppsFlyerLib.getInstance().trackEvent(CheckoutActivity.this, type == CheckoutContract.Presenter.TYPE_CREDIT ? "af_checkout_credits" : "af_checkout_paypal",
                        eventValue);
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.cart_check_out)
                        .setMessage(response.getMessage())
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // Closes the cart screen and tells the main screen a cart was
                                // purchased, then leaves checkout.
                                LocalBroadcastManager.getInstance(CheckoutActivity.this).sendBroadcast(
                                        new Intent(CartActivity.ACTION_CLOSE));

                                Intent cartPurchased = new Intent(MainActivity.ACTION_TIP_TO_CART);
                                cartPurchased.putExtra(MainActivity.FLAG_CART_PURCHASED, true);
                                LocalBroadcastManager.getInstance(CheckoutActivity.this).sendBroadcast(
                                        cartPurchased);

                                onBackPressed();
                            }
                        });
                // Not cancelable, so the broadcasts and the back navigation run only through the
                // OK button.
                builder.setCancelable(false);
                builder.show();
                break;
            case TYPE_INSUFFICIENT_CREDITS:
                // Insufficient credits close the cart and ask the main screen to open the deposit
                // flow before checkout closes.
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                        new Intent(CartActivity.ACTION_CLOSE));
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                        new Intent(MainActivity.ACTION_OPEN_DEPOSIT));
                onBackPressed();
                break;
            // Both reload codes just return to the previous screen.
            case TYPE_RELOAD_CART_ONE:
            case TYPE_RELOAD_CART_TWO:
                onBackPressed();
                break;

        }
    }
}
