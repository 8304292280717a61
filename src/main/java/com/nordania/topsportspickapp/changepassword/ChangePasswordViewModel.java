package com.nordania.topsportspickapp.changepassword;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest;

/**
 * Provides data for observer (view) to set and react to changes.
 * It holds strong reference (association) to instance of {@link ChangePasswordContract.Presenter}.
 */
public class ChangePasswordViewModel extends BaseViewModel {

    private PasswordChangeRequest request;
    private String confirmPassword;


    private ChangePasswordContract.Presenter presenter;


    /**
     * Action and user id are fixed for the lifetime of the view model; only the password fields
     * change through binding.
     */
    ChangePasswordViewModel(String userId) {
        this.request = new PasswordChangeRequest();
        this.request.setAction("changepassword");
        this.request.setUserId(userId);
    }


    /**
     * Provides instance of {@link PasswordChangeRequest} data object.
     *
     * @return instance of {@link PasswordChangeRequest}
     */
    public PasswordChangeRequest getRequest() {
        return request;
    }


    /**
     * Provides text entered for confirm password
     *
     * @return string
     */
    public String getConfirmPassword() {
        return confirmPassword;
    }


    /**
     * Sets the text for confirm password
     *
     * @param confirmPassword string
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }


    /**
     * Provides instance of {@link ChangePasswordContract.Presenter}.
     *
     * @return instance of {@link ChangePasswordContract.Presenter}.
     */
    public ChangePasswordContract.Presenter getPresenter() {
        return presenter;
    }


    /**
     * Sets the instance of {@link ChangePasswordContract.Presenter}.
     *
     * @param presenter instance of {@link ChangePasswordContract.Presenter}
     */
    public void setPresenter(ChangePasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * It validates the input by user and calls the presenter to proceed.
     */
    public void saveNewPassword() {
        // A request is already running, so repeated taps are ignored until the progress flag is
        // cleared.
        if (isShowProgress()) {
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so fields never touched by the user are
        // caught here too.
        if (TextUtils.isEmpty(request.getOldPassword()) ||
                TextUtils.isEmpty(request.getNewPassword()) ||
                TextUtils.isEmpty(confirmPassword)) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.title_login)
                    .setMessage(R.string.error_empty_fields)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return;
        }

        if(!confirmPassword.
                equals(request.getNewPassword().substring(5,request.getNewPassword().length()-3))){
            new AlertDialog.Builder(getContext()).setTitle(R.string.title_login)
                    .setMessage(R.string.error_confirm_password)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            return;
        }

        // The progress flag is set before the call so the guard above blocks a second submit while
        // this one runs.
        setShowProgress(true);
        presenter.changePassword(request);
    }
}
