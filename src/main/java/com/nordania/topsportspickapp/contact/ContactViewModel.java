/*
 * Keeps the contact form's four text fields, and each setter notifies its binding property so the
 * two-way bound form stays in step. On send it checks the fields and hands them to the presenter,
 * while the inherited progress flag stops repeat sends.
 */
package com.nordania.topsportspickapp.contact;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;

/**
 * Holds the contact form fields and sends them through the presenter.
 */
public class ContactViewModel extends BaseViewModel {

    /**
     * Must be set before sendMessage passes its checks, since that call uses it without a null
     * check.
     */
    private ContactContract.Presenter presenter;
    /**
     * All start null, which the empty check treats the same as blank input.
     */
    private String name, email, mobile, message;

    void setPresenter(ContactContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    /**
     * Ignored while a message is being sent; any empty field shows an error dialog instead.
     */
    public void sendMessage(Context context) {
        if (isShowProgress()) return;
        // TextUtils.isEmpty is true for null and for "", but a field holding only spaces passes.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(message)) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.settings_label_contact_us)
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
        // Raised before the request so a second tap returns at the guard above.
        setShowProgress(true);
        presenter.sendMessage(name, email, mobile, message);
    }
}
