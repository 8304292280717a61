/*
 * Shows the signed-in user's past orders in a list. onCreate creates the view model, binds the
 * layout and then creates the presenter, whose constructor hands itself back through setPresenter;
 * the fetch can only start after that. Results come back through showOrderHistory, which stops the
 * progress indicator and then either fills the view model's adapter or turns on the empty text.
 * Errors go through the base view's error calls.
 */
package com.nordania.topsportspickapp.orderhistory;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityOrderHistoryBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.OrderHistory;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.List;

public class OrderHistoryActivity extends BaseActivity implements OrderHistoryContract.View {

    private OrderHistoryViewModel viewModel;
    private OrderHistoryContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new OrderHistoryViewModel();
        // Set before the layout is bound, so anything the view model builds from the context, such
        // as its layout manager, has one.
        viewModel.setContext(this);

        ActivityOrderHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history);
        binding.setViewModel(viewModel);

        // sets presenter
        new OrderHistoryPresenter(this);

        // Without a connection no request is made and the progress indicator stays off, so the
        // list simply stays empty.
        if (DataManager.hasNetworkConnection(this)) {
            viewModel.setShowProgress(true);
            presenter.getOrderHistory(LoginActivity.getFormattedUserId(this));
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(OrderHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void showOrderHistory(List<OrderHistory> orderHistories) {
        hideProgressBars();

        // An empty result only turns on the empty text; the adapter keeps whatever rows it already
        // had.
        if (orderHistories.isEmpty()) {
            viewModel.setShowEmptyText(true);
        } else {
            viewModel.getAdapter().setData(orderHistories);
        }
    }

    @Override
    public String getTitleString() {
        return "Order history";
    }
}
