/*
 * Hosts the password-change screen: onCreate builds a ChangePasswordViewModel for the formatted
 * user id and binds it to the layout. It then creates a ChangePasswordPresenter, whose constructor
 * calls back setPresenter, which stores the presenter in the view model. The view model must
 * therefore exist before the presenter is created, since setPresenter writes into it. When the
 * presenter reports success, passwordChanged clears the progress flag and shows a dialog whose OK
 * button returns RESULT_OK to the caller and closes the screen.
 */
package com.nordania.topsportspickapp.changepassword;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityChangePasswordBinding;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

/**
 * Allows user to change the password.
 * It wires the {@link ChangePasswordContract.View} to ViewModel layer.
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContract.View {


    public static final int REQUEST_CHANGE_PASSWORD = 0x99;

    private ChangePasswordViewModel viewModel;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ChangePasswordViewModel(LoginActivity.getFormattedUserId(this));
        viewModel.setContext(this);
        ActivityChangePasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        binding.setViewModel(viewModel);

        // The instance is not kept in a field here; its constructor registers itself through
        // setPresenter, so the view model holds it.
        new ChangePasswordPresenter(this);
    }


    /**
     * Returns null until the presenter constructor has run in onCreate.
     */
    @Override public BasePresenter getPresenter() {
        return viewModel.getPresenter();
    }


    @Override public void setPresenter(ChangePasswordContract.Presenter presenter) {
        viewModel.setPresenter(presenter);
    }


    @Override protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }


    @Override public void passwordChanged(SimpleResponse response) {
        hideProgressBars();
        // The dialog is not cancelable, so leaving it goes through OK, which reports RESULT_OK
        // before finishing.
        new AlertDialog.Builder(this).setTitle("Change password")
                .setMessage(response.getMessage() + "\nPlease login again")
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .setCancelable(false)
                .show();
    }


    @Override public String getTitleString() {
        return "Change password";
    }
}
