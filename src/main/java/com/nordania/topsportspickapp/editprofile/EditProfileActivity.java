/*
 * Shows an editable profile form for the signed-in user and reports the server's reply. onCreate
 * builds the view model from the formatted user id and the UserPerformance passed in the intent.
 * It then binds the layout, loads the bundled country list into the spinner, and creates the
 * presenter, which registers itself into the view model through setPresenter. Saving runs from the
 * view model to the presenter, and a successful reply comes back here in profileEdited.
 */
package com.nordania.topsportspickapp.editprofile;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityEditProfileBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Country;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.utils.JSONUtils;

import java.util.List;

public class EditProfileActivity extends BaseActivity implements EditProfileContract.View {
  /**
   * Intent extra key under which the caller must put a UserPerformance. The view model's
   * constructor reads its fields, so a missing extra ends in a NullPointerException.
   */
  public static final String FLAG_USER_PERFORMANCE =
      "com.nordania.topsportspickapp.editprofile.EditProfileActivity.UserPerformance";
  private EditProfileViewModel viewModel;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String userId = LoginActivity.getFormattedUserId(this);
    UserPerformance userPerformance =
        (UserPerformance) getIntent().getSerializableExtra(FLAG_USER_PERFORMANCE);
    viewModel = new EditProfileViewModel(userId, userPerformance);
    // Must run before parseCountries, which builds the spinner adapter from the view model's
    // context.
    viewModel.setContext(this);
    ActivityEditProfileBinding binding =
        DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
    binding.setViewModel(viewModel);
    parseCountries(binding);
    // Must come after the view model exists, because this constructor calls setPresenter, which
    // stores the presenter in viewModel.
    new EditProfilePresenter(this);
  }

  @Override public void profileEdited(SimpleResponse simpleResponse) {
    hideProgressBars();
    new AlertDialog.Builder(this).setTitle("Edit Profile")
        .setMessage(simpleResponse.getMessage())
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .show();
  }

  @Override public BasePresenter getPresenter() {
    return viewModel.getPresenter();
  }

  @Override public void setPresenter(EditProfileContract.Presenter presenter) {
    viewModel.setPresenter(presenter);
  }

  @Override protected void hideProgressBars() {
    viewModel.setShowProgress(false);
  }

  private void parseCountries(final ActivityEditProfileBinding binding) {
    JSONUtils jsonUtils = JSONUtils.getInstance();
    String countryData =
        jsonUtils.inputStreamToString(getResources().openRawResource(R.raw.countries));
    List<Country> countries = new Gson().fromJson(countryData, new TypeToken<List<Country>>() {
    }.getType());
    final int initialPosition = viewModel.setCountries(countries);
    // The preselection is posted to run 500 ms later instead of being applied now, so it happens
    // after onCreate has returned. The false argument makes the spinner jump to the position
    // without animation.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        binding.editProfileSpinner.setSelection(initialPosition, false);
      }
    }, 500);
  }

  @Override public String getTitleString() {
    return "Edit profile";
  }
}
