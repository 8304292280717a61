/*
 * Shows one tipster's details, built from intent extras: cart tips, the tipster, a country id,
 * follow state and payment status. The view model is created from these and bound to the layout.
 * Then the presenter is created, and it hands itself back through setPresenter to be stored in the
 * view model. When a follow toggle succeeds, the activity flips the follow state, broadcasts the
 * tipster id locally under MainActivity's toggle action, and shows the server's message in a
 * dialog.
 */
package com.nordania.topsportspickapp.tipsterdetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityTipsterDetailsBinding;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.ArrayList;

public class TipsterDetailActivity extends BaseActivity implements TipsterDetailContract.View {

    /**
     * Extra keys the starting screen fills; onCreate reads each of them back.
     */
    public static final String FLAG_CART_TIPS = "com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity.CartTips";
    public static final String FLAG_TIPSTER = "com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity.Tipster";
    public static final String FLAG_FOLLOWING = "com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity.Following";
    public static final String FLAG_COUNTRY_ID = "com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity.CountryId";
    public static final String FLAG_PAYMENT_STATUS = "com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity.PaymentStatus";
    private TipsterDetailViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give null for the tips list, the tipster and the country id, false for
        // following and 0 for payment status.
        viewModel = new TipsterDetailViewModel((ArrayList) getIntent().getSerializableExtra(FLAG_CART_TIPS),
                (Tipster) getIntent().getSerializableExtra(FLAG_TIPSTER), getIntent().getStringExtra(FLAG_COUNTRY_ID),
                getIntent().getBooleanExtra(FLAG_FOLLOWING, false), getIntent().getIntExtra(FLAG_PAYMENT_STATUS, 0)) ;
        // The context must be set before binding, since the follow label is read from string
        // resources through it.
        viewModel.setContext(this);
        ActivityTipsterDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tipster_details);
        binding.setViewModel(viewModel);
        // Until this runs, the view model holds no presenter, so a follow toggle before this point
        // would have nothing to call.
        new TipsterDetailPresenter(this);
    }

    @Override
    public BasePresenter getPresenter () {
        return viewModel.getPresenter();
    }

    @Override
    public void setPresenter (TipsterDetailContract.Presenter presenter) {
        viewModel.setPresenter(presenter);
    }

    @Override
    public String getTitleString () {
        // Relies on the tipster extra being present.
        return viewModel.getTipster().getName();
    }

    @Override
    public void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void onFollowStatusChanged(SimpleResponse statusResponse) {
        hideProgressBars();
        // The response carries no follow state, so the local value is inverted, matching the
        // status that was sent: 0 when following, 1 when not.
        viewModel.setFollowing(!viewModel.isFollowing());
        // Other screens learn of the change through this local broadcast keyed by tipster id.
        Intent intent = new Intent(MainActivity.ACTION_TOGGLE_FOLLOWED_TIPSTER);
        intent.putExtra(MainActivity.FLAG_TIPSTER_ID, viewModel.getTipster().getTipsterId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        new AlertDialog.Builder(TipsterDetailActivity.this)
                .setTitle(R.string.tipster_detail_alert_title)
                .setMessage(statusResponse.getMessage())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
