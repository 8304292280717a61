/*
 * Shows the tips of the tipster passed in the intent. Loading is two chained requests, and the
 * tips field carries state between their callbacks. storeTipsterTips receives today's tips, keeps
 * only this tipster's, marks those already in the cart and asks for running tips. showTipsterTips
 * then marks the purchased ones, hides progress and hands the list to the adapter.
 */
package com.nordania.topsportspickapp.tipstertips;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityTipsterTipsBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TipsterTipsActivity extends BaseActivity implements TipsterTipsContract.View {

    public static final String FLAG_TIPSTER = "com.nordania.topsportspickapp.tipstertips.TipsterTipsActivity.Tipster";
    public static final String FLAG_CART_TIPS = "com.nordania.topsportspickapp.tipstertips.TipsterTipsActivity.CartTips";
    public static final String FLAG_COUNTRY_ID = "com.nordania.topsportspickapp.tipstertips.TipsterTipsActivity.CountryId";
    public static final String FLAG_PAYMENT_STATUS = "com.nordania.topsportspickapp.tipstertips.TipsterTipsActivity.PaymentStatus";

    private TipsterTipsViewModel viewModel;
    private TipsterTipsContract.Presenter presenter;
    private Tipster tipster;
    private List<Tip> tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tipster must be present, because storeTipsterTips reads its id for every tip.
        tipster = (Tipster) getIntent().getSerializableExtra(FLAG_TIPSTER);

        viewModel = new TipsterTipsViewModel();
        viewModel.setContext(this);
        // Buy buttons show only when the payment status extra is exactly 1, and a missing extra
        // defaults to 0. The flag is set before any data arrives, since the adapter reads it when
        // binding rows.
        viewModel.getAdapter().setShowBuyButton(getIntent().getIntExtra(FLAG_PAYMENT_STATUS, 0) == 1);

        ActivityTipsterTipsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tipster_tips);
        binding.setViewModel(viewModel);

        // The presenter's constructor calls setPresenter, which fills the presenter field before
        // getTodayTips is called below.
        new TipsterTipsPresenter(this);

        // When offline no request starts, so progress stays hidden and the list stays empty.
        if (DataManager.hasNetworkConnection(this)) {
            viewModel.setShowProgress(true);
            presenter.getTodayTips();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(TipsterTipsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_tipster_tips);
    }

    @Override
    public void showProgressBar() {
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
    @SuppressWarnings("unchecked")
    public void storeTipsterTips(List<Tip> tips) {
        // The cart list must be in the intent, because the second loop iterates it directly.
        List<Tip> cartTips = (List<Tip>) getIntent().getSerializableExtra(FLAG_CART_TIPS);
        List<Tip> filtered = new ArrayList<>();

        // Ids are compared as primitive longs, because == on two boxed Long objects compares
        // references. For example, two separately created boxes holding 500 would not match.
        for (Tip tip : tips)
            if (tip.getTipsterId().longValue() == tipster.getTipsterId().longValue())
                filtered.add(tip);

        // Each kept tip is checked against every cart tip, so the cost is kept tips times cart
        // tips.
        for (Tip filteredTip : filtered)
            for (Tip cartTip : cartTips)
                if (filteredTip.getTipId().longValue() == cartTip.getTipId().longValue())
                    filteredTip.setAddedToCart(true);

        // The filtered list is stored before the next request, since showTipsterTips marks
        // purchases on it.
        this.tips = filtered;
        presenter.getRunningTips(LoginActivity.getFormattedUserId(this));
    }

    @Override
    public void showTipsterTips(List<Tip> purchasedTips) {
        for (Tip purchasedTip : purchasedTips)
            for (Tip tip : tips)
                if (tip.getTipId().longValue() == Long.valueOf(purchasedTip.getPurchasedTipId()).longValue())
                    tip.setPurchased(true);

        // Progress is hidden here only on the success path; failures reach the view through
        // onError instead.
        hideProgressBars();
        viewModel.getAdapter().setData(tips);
    }
}
