/*
 * Screen that lists followed tips. It reads the tips, tipsters, followed ids, cart, country and
 * payment status from its starting intent. It passes these to a FollowedTipsViewModel and its
 * adapter, then binds the view model to the layout. The progress-bar hooks from BaseActivity only
 * toggle a flag in the view model.
 */
package com.nordania.topsportspickapp.followedtips;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityFollowedTipsBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class FollowedTipsActivity extends BaseActivity {

    /**
     * These are the intent extra keys that a caller must fill when starting this screen. The lists
     * are read back as Serializable values.
     */
    public static final String FLAG_FOLLOWED_TIPS =
            "com.nordania.topsportspickapp.followedtips.FollowedTipsActivity.FollowedTips";
    public static final String FLAG_TIPSTERS =
            "com.nordania.topsportspickapp.followedtips.FollowedTipsActivity.Tipster";
    public static final String FLAG_FOLLOWING_IDS =
            "com.nordania.topsportspickapp.followedtips.FollowedTipsActivity.FollowingIds";
    public static final String FLAG_CART_TIPS =
            "com.nordania.topsportspickapp.followedtips.FollowedTipsActivity.CartTips";
    public static final String FLAG_COUNTRY_ID =
            "com.nordania.topsportspickapp.followedtips.FollowedTipsActivity.CountryId";
    public static final String FLAG_PAYMENT_STATUS =
            "com.nordania.topsportspickapp.followedtips.FollowedTipsActivity.PaymentStatus";

    private FollowedTipsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the payment status extra is missing, it defaults to 1 here. The buy-button check
        // below uses 0 as its default, so a missing extra hides the buy button even though the
        // rows receive status 1.
        viewModel = new FollowedTipsViewModel((List<Tipster>) getIntent().getSerializableExtra(FLAG_TIPSTERS),
                (List<Long>) getIntent().getSerializableExtra(FLAG_FOLLOWING_IDS),
                (List<Tip>) getIntent().getSerializableExtra(FLAG_CART_TIPS),
                getIntent().getStringExtra(FLAG_COUNTRY_ID),
                getIntent().getIntExtra(FLAG_PAYMENT_STATUS, 1));
        // The context is set before binding so the view model has one when the layout asks it for
        // a layout manager.
        viewModel.setContext(this);
        viewModel.getAdapter().setData((ArrayList<Tip>) getIntent()
                .getSerializableExtra(FLAG_FOLLOWED_TIPS));
        // The buy button appears only when the payment status equals 1.
        viewModel.getAdapter().setShowBuyButton(getIntent().getIntExtra(FLAG_PAYMENT_STATUS,
                0) == 1);
        ActivityFollowedTipsBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_followed_tips);
        binding.setViewModel(viewModel);
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    public void showProgressBar() {
        // The progress state lives in the view model. isShownProgressBar reads it, and
        // FollowedTipItemViewModel.buyTip checks it to ignore taps.
        viewModel.setShowProgress(true);
    }

    @Override
    public boolean isShownProgressBar() {
        return viewModel.isShowProgress();
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public String getTitleString() {
        return "Followed tips";
    }
}
