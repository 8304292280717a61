/*
 * Shows the running tips fetched for the signed-in user. onCreate reads tipsters, followed tipster
 * ids, cart tips, a country id and a payment status from the launching intent, and gives them to
 * the view model, which passes them on to the list adapter. It then binds the layout and creates
 * the presenter. It requests the tips only when a network connection is found. The presenter
 * answers through showRunningTips, which ends the progress state and either fills the adapter or
 * shows the empty text.
 */
package com.nordania.topsportspickapp.runningtips;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityRunningTipsBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.List;

public class RunningTipsActivity extends BaseActivity implements RunningTipsContract.View {

    public static final String FLAG_TIPSTERS = "com.nordania.topsportspickapp.runningtips.RunningTipsActivity.Tipster";
    public static final String FLAG_FOLLOWING_IDS = "com.nordania.topsportspickapp.runningtips.RunningTipsActivity.FollowingIds";
    public static final String FLAG_CART_TIPS = "com.nordania.topsportspickapp.runningtips.RunningTipsActivity.CartTips";
    public static final String FLAG_COUNTRY_ID = "com.nordania.topsportspickapp.runningtips.RunningTipsActivity.CountryId";
    public static final String FLAG_PAYMENT_STATUS = "com.nordania.topsportspickapp.runningtips.RunningTipsActivity.PaymentStatus";

    private RunningTipsContract.Presenter presenter;
    private RunningTipsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list extras come back as Serializable and are cast unchecked. The payment status
        // defaults to 1 when the intent carries none.
        viewModel = new RunningTipsViewModel((List<Tipster>) getIntent().getSerializableExtra(FLAG_TIPSTERS),
                (List<Long>) getIntent().getSerializableExtra(FLAG_FOLLOWING_IDS),
                (List<Tip>) getIntent().getSerializableExtra(FLAG_CART_TIPS),
                getIntent().getStringExtra(FLAG_COUNTRY_ID),
                getIntent().getIntExtra(FLAG_PAYMENT_STATUS, 1));
        // The context is set before the view model is bound to the layout, because its getters,
        // such as getLayoutManager, build from getContext.
        viewModel.setContext(this);
        ActivityRunningTipsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_running_tips);
        binding.setViewModel(viewModel);

        // The constructor stores the presenter here through setPresenter, so it must be built
        // before getRunningTips is called below.
        new RunningTipsPresenter(this);
        if (DataManager.hasNetworkConnection(this)) {
            viewModel.setShowProgress(true);
            presenter.getRunningTips(LoginActivity.getFormattedUserId(this));
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(RunningTipsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void showRunningTips(List<Tip> tips) {
        hideProgressBars();
        // An empty result only turns on the empty text and leaves the adapter's current data as it
        // is.
        if (tips.isEmpty()) {
            viewModel.setShowEmptyText(true);
        } else {
            viewModel.getAdapter().setData(tips);
        }
    }

    @Override
    public String getTitleString() {
        return "Running tips";
    }
}
