/*
 * Runs the contact form screen. onCreate creates a ContactPresenter, which hands itself back
 * through setPresenter. It then builds the view model, gives it that presenter and binds it to the
 * layout. When the presenter reports a successful send, onMessageSent hides the progress
 * indicator, shows the server's message in a dialog with an OK button and clears the four form
 * fields.
 */
package com.nordania.topsportspickapp.contact;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityContactBinding;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;

public class ContactActivity extends BaseActivity implements ContactContract.View {

    private ContactContract.Presenter presenter;
    private ContactViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The constructor calls setPresenter(this) on this activity, so the presenter field is
        // filled here even though the new object is not assigned. This must run before
        // setPresenter on the view model, or the view model would receive null.
        new ContactPresenter(this);
        viewModel = new ContactViewModel();
        viewModel.setPresenter(presenter);
        // The view model must exist before it is bound, because the binding reads its values on
        // its first pass.
        ActivityContactBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contact);
        binding.setViewModel(viewModel);

    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(ContactContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.settings_label_contact_us);
    }

    @Override
    protected void hideProgressBars() {
        // viewModel is only assigned in onCreate, so a call that comes before onCreate would throw
        // NullPointerException.
        viewModel.setShowProgress(false);
    }

    @Override
    public void onMessageSent(SimpleResponse response) {
        hideProgressBars();
        // The dialog's text is the message carried by the server's response, not a fixed string.
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_label_contact_us)
                .setMessage(response.getMessage())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();

        // reset viewModel
        viewModel.setName(null);
        viewModel.setEmail(null);
        viewModel.setMobile(null);
        viewModel.setMessage(null);
    }
}
