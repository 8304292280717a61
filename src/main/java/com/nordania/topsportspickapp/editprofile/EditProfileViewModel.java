/*
 * Holds the edit-profile form state as one EditProfileRequest that the presenter sends. The
 * constructor seeds it from the passed UserPerformance. setCountries fills the spinner adapter and
 * finds the starting position, and the item listener writes the chosen country's ISO code back
 * into the request. saveProfile checks the text fields before handing the request to the
 * presenter.
 */
package com.nordania.topsportspickapp.editprofile;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest;
import com.nordania.topsportspickapp.datakit.rest.response.Country;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;

import java.util.ArrayList;
import java.util.List;

public class EditProfileViewModel extends BaseViewModel {
  /**
   * Returned by getRequest and passed unchanged to the presenter by saveProfile.
   */
  private EditProfileRequest request = new EditProfileRequest();
  private EditProfileContract.Presenter presenter;
  private ArrayAdapter<String> spinnerAdapter;
  private List<Country> countries;

  EditProfileViewModel(String userId, UserPerformance performance) {
    request.setAction("editprofile");
    request.setUserId(userId);
    request.setCity(performance.getCity());
    request.setEmail(performance.getEmail());
    request.setFirstName(performance.getFirstName());
    request.setLastName(performance.getLastName());
    request.setPhone(performance.getPhone());
    // The country field starts as the stored country id and is replaced by an ISO code whenever
    // the spinner reports a selection. setCountries compares it to ISO codes, ignoring case.
    request.setCountry(performance.getCountryId());
  }

  public EditProfileRequest getRequest() {
    return request;
  }

  @Bindable public ArrayAdapter<String> getAdapter() {
    return spinnerAdapter;
  }

  private void setAdapter(ArrayAdapter<String> adapter) {
    this.spinnerAdapter = adapter;
    notifyPropertyChanged(BR.adapter);
  }

  EditProfileContract.Presenter getPresenter() {
    return presenter;
  }

  void setPresenter(EditProfileContract.Presenter presenter) {
    this.presenter = presenter;
  }

  public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
    return new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions map one-to-one onto countries because setCountries builds the adapter in list
        // order. The countries list must be set before any selection event fires.
        request.setCountry(countries.get(position).getIsoOneCode());
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    };
  }

  int setCountries(List<Country> countries) {
    this.countries = countries;
    List<String> countryList = new ArrayList<>();
    for (Country c : countries) {
      countryList.add(c.getName());
    }
    ArrayAdapter<String> spinnerAdapter =
        new ArrayAdapter<>(getContext(), R.layout.spinner_dark_selected_item, countryList);
    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    setAdapter(spinnerAdapter);
    int initialPosition = 0;

    // Returns the index of the last country whose ISO code matches the request's, or 0 when none
    // matches. For example, with codes DK and SE and a request country of se, the result is 1.
    for (int i = 0; i < countries.size(); i++) {
      if (countries.get(i).getIsoOneCode().equalsIgnoreCase(request.getCountry())) {
        initialPosition = i;
      }
    }
    return initialPosition;
  }

  public void saveProfile() {
    // Ignores taps while a request is already in progress, so one save cannot be sent twice.
    if (isShowProgress()) {
      return;
    }

    // All five text fields must be non-empty; the country is not checked here.
    if (!TextUtils.isEmpty(request.getEmail())
        && !TextUtils.isEmpty(request.getFirstName())
        && !TextUtils.isEmpty(request.getLastName())
        && !TextUtils.isEmpty(request.getCity())
        && !TextUtils.isEmpty(request.getPhone())) {
      setShowProgress(true);
      presenter.editProfile(request);
    } else {
      new AlertDialog.Builder(getContext()).setTitle(R.string.title_login)
          .setMessage(R.string.error_empty_fields)
          .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          })
          .show();
    }
  }
}
