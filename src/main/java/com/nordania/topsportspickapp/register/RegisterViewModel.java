/*
 * Backs the sign-up form by holding the typed fields, the country spinner and the phone code, and
 * turning a valid form into a SessionRequest for the presenter. The activity hands in the
 * countries and their codes. Selecting a spinner row looks up that country's code and updates the
 * bound phone code. registerUser checks for empty fields, then matching passwords, then a valid
 * email, showing a dialog and stopping at the first failure; it then turns on the progress flag
 * and sends the request. While that flag is on, both registerUser and the log-in link ignore taps.
 */
package com.nordania.topsportspickapp.register;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.Country;
import com.nordania.topsportspickapp.utils.RandomUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RegisterViewModel extends BaseViewModel {

    private RegisterContract.Presenter presenter;
    private ArrayAdapter<String> spinnerAdapter;
    /**
     * Form fields are set through the public setters and stay null until then, which registerUser
     * treats the same as empty.
     */
    private String name, email, phone, password, confirmPassword;
    /**
     * Shown until a country is selected; like every value set later, it already includes the
     * leading plus sign.
     */
    private String phoneCode = "+93";
    private List<Country> countries;
    private HashMap<String, String> countryCodes;
    /**
     * Index into countries of the chosen row. It stays 0 if no selection is reported, so the first
     * country is sent.
     */
    private int selectedCountryPos;

    RegisterViewModel() {
    }

    RegisterContract.Presenter getPresenter() {
        return presenter;
    }

    void setPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Bindable
    public ArrayAdapter<String> getAdapter() {
        return spinnerAdapter;
    }

    public void setAdapter(ArrayAdapter<String> spinnerAdapter) {
        this.spinnerAdapter = spinnerAdapter;
        notifyPropertyChanged(BR.adapter);
    }

    public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner rows are built from countries in the same order, so position i refers to
                // the same country in both.
                Country country = countries.get(i);
                // The code is looked up by the country's ISO code and prefixed with a plus, so a
                // map value of "12" gives "+12"; a country missing from the map gives "+null".
                setPhoneCode(String.format(Locale.getDefault(), "+%s", countryCodes.get(country.getIsoOneCode())));
                selectedCountryPos = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    @Bindable
    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * Private because the phone code only changes through country selection; the notification lets
     * the bound label update.
     */
    private void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
        notifyPropertyChanged(BR.phoneCode);
    }

    void setCountryCodes(HashMap<String, String> countryCodes) {
        this.countryCodes = countryCodes;
    }

    /**
     * Builds the spinner labels in the same order as countries, so spinner positions index
     * straight into that list. It uses the stored context, so setContext must come first.
     */
    void setCountries(List<Country> countries) {
        this.countries = countries;
        List<String> countryNames = new ArrayList<>();
        for (Country country : countries) {
            countryNames.add(country.getName());
        }

        ArrayAdapter<String> countriesArrayAdapter = new ArrayAdapter<>(getContext(),
                R.layout.spinner_selected_item, countryNames);
        countriesArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        setAdapter(countriesArrayAdapter);
    }

    public SpannableString getLogInSpannable() {
        // In "Already a member? LOG IN." the first 18 characters are the lead-in, characters 18 to
        // 24 are LOG IN and 24 to 25 is the full stop. The spans below colour and link the text by
        // those indices, so changing the text means changing them too.
        SpannableString spannableString = new SpannableString("Already a member? LOG IN.");
        spannableString.setSpan(new UnderlineSpan(), 18, 24, 0);
        // Tapping LOG IN goes back, but not while a request is in progress, and only when the
        // context is an Activity.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (isShowProgress()) { return; }
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        }, 18, 24, 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 18, 24, 0);
        // The two grey spans cover the text on either side of LOG IN, which stays white.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorLightGray)), 0, 18, 0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorLightGray)), 24, 25, 0);

        return spannableString;
    }

    /**
     * The bound text needs a link movement method for the ClickableSpan to receive taps.
     */
    public MovementMethod getMovementMethod() {
        return LinkMovementMethod.getInstance();
    }

    public void openWebVersion() {
        Intent openWebPage = new Intent(Intent.ACTION_VIEW);
        openWebPage.setData(Uri.parse("http://www.betting-tips.example"));
        // Opens the site in whichever app handles a view intent for it.
        getContext().startActivity(openWebPage);
    }

    public void registerUser() {
        // Ignores taps while a request is running.
        if (isShowProgress()) { return; }

        // This check comes first, so the password and email calls below never see null.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(phone) ||
                TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.title_register)
                    .setMessage(R.string.error_empty_fields)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }

        // The comparison is exact, including case and spaces.
        if (!password.equals(confirmPassword)) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.title_register)
                    .setMessage(R.string.error_confirm_password)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }

        // Uses the platform's email pattern, so the whole string must match, not just contain an
        // address.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.title_register)
                    .setMessage(R.string.error_invalid_email)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            return;
        }

        // Set before sending, so repeated taps are ignored until the progress flag is cleared
        // again.
        setShowProgress(true);

        SessionRequest sessionRequest = new SessionRequest();
        sessionRequest.setEmail(email);
        // The country sent is the ISO code of the spinner row last selected.
        sessionRequest.setCountry(countries.get(selectedCountryPos).getIsoOneCode());
        // phoneCode already carries the leading "+"
        sessionRequest.setPhone(String.format(Locale.getDefault(), "%s%s", getPhoneCode(), getPhone()));
        // The password field sent is not the bare password: it sits between two RandomUtil
        // strings, the one before built with 5 and the one after with 3.
        sessionRequest.setPassword(RandomUtil.generateSimpleRandomString(5) + password + RandomUtil.generateSimpleRandomString(3));
        sessionRequest.setAction("signup");

        presenter.registerUser(sessionRequest);
    }

    /**
     * Casts the context to Activity without checking it and ignores the progress flag, unlike the
     * log-in link.
     */
    public void openLoginPage() {
        ((Activity) getContext()).onBackPressed();
    }
}
