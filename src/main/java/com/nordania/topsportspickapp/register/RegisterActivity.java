/*
 * Runs the sign-up screen. onCreate sets the view model's context and loads country data from two
 * raw JSON resources into it. It then binds the layout and creates the presenter, which stores
 * itself in the view model through setPresenter. The view model checks the form and sends the
 * request through that presenter. A successful reply comes back to onRegisterSuccess, which stops
 * the progress indicator, records a registration event and shows the server's message in a dialog
 * whose OK button leaves the screen.
 */
package com.nordania.topsportspickapp.register;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityRegisterBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Country;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Screen for registering a new user
 */

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    private RegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new RegisterViewModel();
        // The context has to be set before parseCountries, because setCountries builds the spinner
        // adapter from it.
        viewModel.setContext(this);
        parseCountries();

        ActivityRegisterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setViewModel(viewModel);

        // presenter automatically sets itself in the view and viewmodel
        new RegisterPresenter(this);
    }

    /**
     * The presenter lives in the view model rather than in this activity, so both this getter and
     * the setter below go through it.
     */
    @Override
    public BasePresenter getPresenter() {
        return viewModel.getPresenter();
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        viewModel.setPresenter(presenter);
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void onRegisterSuccess(SessionResponse sessionResponse) {
        hideProgressBars();
        // track successful registration
        AppsFlyerLib.getInstance().trackEvent(this, "af_complete_registration", null);
        new AlertDialog.Builder(this)
                .setTitle(R.string.label_register)
                .setMessage(sessionResponse.getMessage())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Back navigation closes this screen once the user has read the message.
                        onBackPressed();
                    }
                }).show();
    }

    /**
     * Reads both raw resources into strings and parses them with Gson. The first becomes a map
     * from string to string, stored as the country codes. The second becomes a list of Country,
     * which also builds the spinner adapter. The codes are stored first, so they exist before any
     * country can be selected.
     */
    private void parseCountries() {
        String jsonString = JSONUtils.getInstance().inputStreamToString(getResources().openRawResource(R.raw.country_codes));
        String countriesString = JSONUtils.getInstance().inputStreamToString(getResources().openRawResource(R.raw.countries));
        Gson gson = new Gson();

        HashMap<String, String> countryCodes = gson.fromJson(jsonString, new TypeToken<HashMap<String, String>>(){}.getType());
        viewModel.setCountryCodes(countryCodes);

        List<Country> countries = gson.fromJson(countriesString, new TypeToken<List<Country>>(){}.getType());
        viewModel.setCountries(countries);
    }

    @Override
    public String getTitleString() {
        return null;
    }
}
