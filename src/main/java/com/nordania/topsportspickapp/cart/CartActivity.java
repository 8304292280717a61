/*
 * Shows the shopping cart and, each time it resumes with a network connection, checks the cart
 * against the server. The cart list, credits and processing fee arrive as intent extras and go to
 * CartViewModel, which owns the adapter and the bound layout. CartPresenter is created last and
 * registers itself here. On resume the presenter loads today's tips, and handleTodayTips drops
 * cart entries that are no longer offered. The running tips are then loaded, and handleRunningTips
 * drops entries already bought. Each removal is broadcast locally so other screens deselect the
 * tip, and an ACTION_CLOSE broadcast finishes this screen.
 */
package com.nordania.topsportspickapp.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.ActivityCartBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class CartActivity extends BaseActivity implements CartContract.View {
    /**
     * Intent extra keys: FLAG_CART_TIPS carries an ArrayList of Tip, FLAG_CREDITS a String and
     * FLAG_PROCESSING_FEE an int, matching how onCreate reads them.
     */
    public static final String FLAG_CART_TIPS = "com.nordania.topsportspickapp.cart.CartActivity.CartTips";
    public static final String FLAG_CREDITS = "com.nordania.topsportspickapp.cart.CartActivity.Credits";
    public static final String FLAG_PROCESSING_FEE = "com.nordania.topsportspickapp.cart.CartActivity.ProcessingFee";
    /**
     * Local broadcast action that makes closeReceiver finish this activity; the receiver is
     * registered in onCreate and unregistered in onDestroy.
     */
    public static final String ACTION_CLOSE = "com.nordania.topsportspickapp.cart.CartActivity.ActionClose";
    private CartContract.Presenter presenter;
    private CartViewModel viewModel;
    /**
     * The same list instance is handed to the adapter by setCartTips, so removals made here and
     * removals made through the adapter act on one shared list.
     */
    private List<Tip> cartTips;
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the extra was put as an ArrayList of Tip; this list is later trimmed in
        // place by the handle methods.
        cartTips = (ArrayList<Tip>) getIntent().getSerializableExtra(FLAG_CART_TIPS);

        viewModel = new CartViewModel(this, getIntent().getStringExtra(FLAG_CREDITS));
        viewModel.setCartTips(cartTips);
        // A missing fee extra defaults to 0.
        viewModel.setProcessingFee(getIntent().getIntExtra(FLAG_PROCESSING_FEE, 0));
        ActivityCartBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        binding.setViewModel(viewModel);

        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));

        // The presenter's constructor calls setPresenter on this view, so presenter is set before
        // onResume runs.
        new CartPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without a connection no check runs and the cart is shown as it was passed in. Showing
        // progress also makes emptyCart and checkOut in the view model ignore taps until
        // hideProgressBars runs.
        if (DataManager.hasNetworkConnection(this)) {
            viewModel.setShowProgress(true);
            presenter.getTodayTips();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    }

    @Override
    public void setPresenter(CartContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.title_shopping_cart);
    }

    @Override
    protected void hideProgressBars() {
        viewModel.setShowProgress(false);
    }

    @Override
    public void handleTodayTips(List<Tip> todayTips) {
        // remove items that are not in today's list of tips
        ListIterator<Tip> iterator = cartTips.listIterator();
        while (iterator.hasNext()) {
            Tip cartTip = iterator.next();

            boolean isTipToday = false;
            for (Tip tip : todayTips) {
                // Ids are compared as unboxed longs so equal values match even when the wrapper
                // objects differ. The inner scan costs cart size times list size.
                if (tip.getTipId().longValue() == cartTip.getTipId().longValue()) {
                    isTipToday = true;
                    break;
                }
            }

            if (!isTipToday) {
                // Removal has to go through the iterator while looping; removing from the list
                // directly would make the next call to next throw ConcurrentModificationException.
                iterator.remove();

                // deselect in main activity
                Intent intent = new Intent(MainActivity.ACTION_TIP_TO_CART);
                intent.putExtra(MainActivity.FLAG_TIP, cartTip);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        }

        // Running tips are only requested with a connection; otherwise the trimmed list is shown
        // at once and the progress is hidden, skipping the purchased check.
        if (DataManager.hasNetworkConnection(this)) {
            presenter.getRunningTips(LoginActivity.getFormattedUserId(this));
        } else {
            hideProgressBars();
            viewModel.setCartTips(cartTips);
        }
    }

    @Override
    public void handleRunningTips(List<Tip> runningTips) {
        // remove items that have already been purchased
        List<Tip> itemsToPurchase = new ArrayList<>();
        ListIterator<Tip> iterator = cartTips.listIterator();
        while (iterator.hasNext()) {
            Tip cartTip = iterator.next();

            boolean isTipPurchased = false;
            for (Tip tip : runningTips) {
                // Long.valueOf normalises the purchased id before it is compared with the cart tip
                // id.
                if (Long.valueOf(tip.getPurchasedTipId()).longValue() == cartTip.getTipId().longValue()) {
                    isTipPurchased = true;
                    break;
                }
            }

            if (isTipPurchased) {
                // deselect item in main activity
                Intent intent = new Intent(MainActivity.ACTION_TIP_TO_CART);
                intent.putExtra(MainActivity.FLAG_TIP, cartTip);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                itemsToPurchase.add(cartTip);
                iterator.remove();
            }
        }

        // mark items as purchased in current cart
        Intent intent = new Intent(BaseFragment.ACTION_CART_CHANGE);
        // Sent even when nothing was purchased, with an empty list. The copy gives the extra the
        // static type ArrayList, so the Serializable overload of putExtra is used.
        intent.putExtra(BaseFragment.FLAG_CART_PURCHASED, true);
        intent.putExtra(BaseFragment.FLAG_PURCHASED_ITEMS, new ArrayList<>(itemsToPurchase));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // Refreshes the total and the rows from the trimmed list; a cart of three tips with one
        // purchased now lists two.
        hideProgressBars();
        viewModel.setCartTips(cartTips);
    }
}
