/*
 * Hosts the screen where a user buys a credit pack. onCreateView builds the view model and
 * binding, wires a DepositPresenter, fills the pack spinner and starts a background lookup of the
 * device's public IP. The Pay button checks progress, payment method and pack selection, in that
 * order, before it starts the PayPal purchase intent. onActivityResult turns the PayPal result
 * into a DepositRequest from the selected pack, the looked-up IP and the transaction id, and
 * passes it to the presenter. On success, paymentConfirmed adds the pack amount to the stored
 * credit total for display.
 */
package com.nordania.topsportspickapp.deposit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.FragmentDepositBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.utils.PayPalUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DepositFragment extends BaseFragment implements DepositContract.View {

    /**
     * Created in onCreateView; setCreditPacks and setPaymentButton both reach into its views, so
     * it must exist before they run.
     */
    private FragmentDepositBinding binding;
    /**
     * Holds the pack position, the payment method and the progress flag that both the Pay button
     * and the IP lookup use.
     */
    private DepositViewModel viewModel;
    /**
     * Assigned through setPresenter, which the DepositPresenter constructor calls, not directly
     * here.
     */
    private DepositContract.Presenter presenter;
    /**
     * Public IP set by GetIPTask; it stays null if the lookup fails or is skipped, and is copied
     * into each DepositRequest as it is.
     */
    private String IP;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no user info loaded yet, null is passed and the view model leaves its credits text
        // unset.
        this.viewModel = new DepositViewModel(getDataProvider().getUserInfo() != null ? (getDataProvider().getUserInfo().getTotalCredits()) : (null));
        viewModel.setContext(getContext());
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deposit, container, false);
        this.binding.setViewModel(this.viewModel);
        // The presenter's constructor calls setPresenter on this fragment, so the result needs no
        // assignment here.
        new DepositPresenter(this);
        // Returns early when the data provider has no packs yet; dataProviderAvailable calls it
        // again.
        setCreditPacks();
        setPaymentButton();
        if (DataManager.hasNetworkConnection(getContext())) {
            // The Pay button ignores taps while progress is shown, so payment stays blocked until
            // the IP lookup ends. Without a network connection the lookup is skipped and
            // progress is never shown.
            viewModel.setShowProgress(true);
            new GetIPTask().execute();
        }
        return binding.getRoot();
    }

    /**
     * Fetches the public IP as JSON on a background thread, then on the main thread stores it in
     * IP and clears the progress flag whether or not it succeeded.
     */
    class GetIPTask extends AsyncTask<Void, Void, JSONObject> {
        @Override
        protected JSONObject doInBackground(Void... params) {
            // The lookup address can be overridden with the ip.lookup.url system property;
            // otherwise the built-in default is used.
            String urlString = System.getProperty("ip.lookup.url", "https://api.ipify.org/?format=json");
            BufferedReader in = null;
            try {
                URL url = new URL(urlString);
                URLConnection urlc = url.openConnection();
                in = new BufferedReader(new InputStreamReader(urlc.getInputStream()));
                StringBuffer sb = new StringBuffer();
                String line;
                // Lines are joined with no separators, which is enough for a single JSON object
                // reply.
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
                return new JSONObject(sb.toString());
            } catch (Exception e) {
                Log.e("App", "yourDataTask", e);
            } finally {
                // in is still null if the URL or the connection fails before the reader is built,
                // so only an opened reader is closed.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject response) {
            // Progress is cleared once the lookup ends; on a null result or a JSON error the IP
            // stays null.
            if (response != null) {
                try {
                    // Throws JSONException when the reply has no "ip" field, which leaves IP
                    // unchanged.
                    String ip = response.getString("ip");
                    Log.e("App", "Success: " + ip);
                    IP = ip;
                } catch (JSONException e) {
                    Log.e("App", "Failure", e);
                }
            }
            hideProgressBars();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PayPal payment result
        if (requestCode == PayPalUtils.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // With no confirmation object, or with any result code other than RESULT_OK, no
                // request is sent and progress is never shown.
                PaymentConfirmation confirm =
                        data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                if (confirm != null) {
                    viewModel.setShowProgress(true);
                    DepositRequest request = new DepositRequest();
                    request.setAction("creditpurchase");
                    // The amount and the package id both come from the pack at the spinner
                    // position current when the result arrives.
                    request.setAmount(viewModel.getCreditPacks().get(viewModel.getSelectedPackPosition()).getAmount());
                    request.setCountry("");
                    request.setIp(IP);
                    request.setPackageId(viewModel.getCreditPacks().get(viewModel.getSelectedPackPosition()).getId());
                    request.setType("1");
                    request.setNewVersion("2");
                    // Taken from the confirmation's proof of payment; progress set above is
                    // cleared by paymentConfirmed.
                    request.setTransactionId(confirm.getProofOfPayment().getTransactionId());
                    request.setUserId(LoginActivity.getFormattedUserId(getContext()));
                    presenter.sendConfirmation(request);
                }
            }
            return;
        } else if (requestCode == PaymentMethodActivity.REQUEST_PAYMENT_METHOD && resultCode == Activity.RESULT_OK) {
            viewModel.setPaymentMethod(1);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(DepositContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_deposit);
    }

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void paymentConfirmed(SimpleResponse response) {
        viewModel.setShowProgress(false);
        // Both values are parsed from strings and added: stored credits "10" plus a pack of "5"
        // give 15.0, shown as "$ 15.0".
        Double total = Double.parseDouble(getDataProvider().getUserInfo().getTotalCredits()) + Double.parseDouble(viewModel.getCreditPacks().get(viewModel.getSelectedPackPosition()).getAmount());
        viewModel.setCredits(String.format(Locale.getDefault(), "$ %s", String.valueOf(total)));
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.title_deposit)
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void dataProviderAvailable() {
        // Uses the same "$ %s" pattern as the view model constructor, then retries filling the
        // pack spinner.
        viewModel.setCredits(String.format(Locale.getDefault(), "$ %s", getDataProvider().getUserInfo().getTotalCredits()));
        setCreditPacks();
    }

    private void setCreditPacks() {
        // With no packs, no adapter is set and the view model's pack list stays null.
        if (getDataProvider().getCreditPacks() == null)
            return;
        // The view model gets the same list, so spinner positions index straight into it.
        viewModel.setCreditPacks(getDataProvider().getCreditPacks());
        List<String> packs = new ArrayList<>();
        for (CreditPack pack : getDataProvider().getCreditPacks()) {
            // One label per pack, in list order; a pack amount of "20" shows as "$ 20".
            packs.add(String.format(Locale.getDefault(), "$ %s", pack.getAmount()));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_selected_item, packs);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.depositCreditSpinner.setAdapter(arrayAdapter);
        // The listener stores the chosen position in the view model, where the Pay button and
        // onActivityResult read it back.
        binding.depositCreditSpinner.setOnItemSelectedListener(viewModel.getOnItemSelectedListener());
    }

    private void setPaymentButton() {
        binding.depositPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the IP lookup or a payment confirmation is in progress.
                if (viewModel.isShowProgress())
                    return;

                // -1 means PaymentMethodActivity has not yet returned a choice.
                if (viewModel.getPaymentMethod() == -1) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.title_deposit)
                            .setMessage(R.string.error_no_payment_method_selected)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return;
                }

                // -1 is the view model's starting value, before the spinner reports any selection.
                if (viewModel.getSelectedPackPosition() == -1) {
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.title_deposit)
                            .setMessage(R.string.error_no_credit_pack_selected)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return;
                }

                // Request code PayPalUtils.REQUEST_CODE_PAYMENT must match the check in
                // onActivityResult.
                getActivity().startActivityForResult(PayPalUtils.getInstance().getBuyCreditPackIntent(DepositFragment.this, viewModel.getCreditPacks().get(viewModel.getSelectedPackPosition())), PayPalUtils.REQUEST_CODE_PAYMENT);
            }
        });
    }
}
