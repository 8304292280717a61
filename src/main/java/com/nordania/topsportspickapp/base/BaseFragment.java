/*
 * Base for screens that show tips and keep them in step with the cart. Cart changes arrive as
 * local broadcasts from the moment the fragment is created until it is destroyed. The navigator
 * and data provider come from setters or, on resume, from the host MainActivity. On resume the
 * fragment also sets its title and closes the drawer. Subclasses supply the title, presenter,
 * progress hiding and, through getTips, the list that the cart handlers change in place. Network
 * errors show as a modal dialog.
 */
package com.nordania.topsportspickapp.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.datakit.rest.response.ErrorResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.main.DataProvider;
import com.nordania.topsportspickapp.main.FragmentNavigator;
import com.nordania.topsportspickapp.main.MainActivity;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public abstract class BaseFragment extends Fragment {

    /**
     * Senders use this action with the FLAG_ extras below, and the receiver reads those same keys.
     */
    public static final String ACTION_CART_CHANGE = "com.nordania.topsportspickapp.base.BaseFragment.CartChangeAction";
    public static final String FLAG_CART_PURCHASED = "com.nordania.topsportspickapp.base.BaseFragment.CartPurchased";
    public static final String FLAG_REMOVE_ITEM = "com.nordania.topsportspickapp.base.BaseFragment.RemovePosition";
    public static final String FLAG_EMPTY_CART = "com.nordania.topsportspickapp.base.BaseFragment.EmptyCart";
    public static final String FLAG_PURCHASED_ITEMS = "com.nordania.topsportspickapp.base.BaseFragment.PurchasedItems";
    private FragmentNavigator fragmentNavigator;
    private DataProvider dataProvider;

    // Keeps the shown tips in sync with cart changes: purchase, emptied cart or a single removed item.
    private BroadcastReceiver cartChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The purchase flag is checked before the empty-cart flag, so a purchase wins when
            // both are set. An intent with neither flag is treated as a single removal and reads
            // the tip from FLAG_REMOVE_ITEM.
            if (intent.getBooleanExtra(FLAG_CART_PURCHASED, false)) {
                setTipsToPurchased((ArrayList<Tip>) intent.getSerializableExtra(FLAG_PURCHASED_ITEMS));
            } else if (intent.getBooleanExtra(FLAG_EMPTY_CART, false)) {
                clearCart();
            } else {
                removeTipsFromCart((Tip) intent.getSerializableExtra(FLAG_REMOVE_ITEM));
            }
        }
    };

    public abstract String getTitleString();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so broadcasts are also handled while the
        // fragment is stopped or off screen.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(cartChangeReceiver, new IntentFilter(ACTION_CART_CHANGE));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filled from the host only while unset, so a navigator injected through the setter is
        // kept. A host that is not MainActivity leaves it null.
        if (getFragmentNavigator() == null && getActivity() instanceof MainActivity) {
            setFragmentNavigator((FragmentNavigator) getActivity());
        }
        if (getDataProvider() == null && getActivity() instanceof MainActivity) {
            setDataProvider((DataProvider) getActivity());
        }
        // Runs on every resume, so returning to this fragment restores its title in the action
        // bar.
        if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getTitleString());
        }
        if (getFragmentNavigator() != null) {
            getFragmentNavigator().closeDrawer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work before the fragment goes away. A subclass without a presenter
        // returns null and skips this.
        if (getPresenter() != null) {
            getPresenter().unSubscribe();
        }
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(cartChangeReceiver);
    }


    protected FragmentNavigator getFragmentNavigator() {
        return fragmentNavigator;
    }

    public void setFragmentNavigator(FragmentNavigator fragmentNavigator) {
        this.fragmentNavigator = fragmentNavigator;
    }

    protected DataProvider getDataProvider() {
        return dataProvider;
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void onError(String errorMsg) {
        // Progress is hidden before the dialog, so a failed load does not leave a spinner under
        // it. The dialog is not cancelable and closes only through OK.
        hideProgressBars();
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.error_title)
                .setMessage(errorMsg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void onError(HttpException error) {
        // A null error returns at once and leaves any progress bars showing.
        if (error == null) {
            return;
        }
        hideProgressBars();
        try {
            // The error body is read as JSON into ErrorResponse, and its description becomes the
            // message. An IOException from reading the body falls back to the general message. So
            // does a NullPointerException from a missing response, a missing body, or a null
            // result, which Gson returns for an empty body.
            ErrorResponse errorResponse = new Gson().fromJson(error.response().errorBody().string(), ErrorResponse.class);

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.error_title)
                    .setMessage(errorResponse.getErrorDescription())
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();

        } catch (IOException | NullPointerException e) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.error_title)
                    .setMessage(R.string.error_general_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }


    public abstract void hideProgressBars();

    public abstract BasePresenter getPresenter();

    /**
     * Default no-op hooks. Subclasses with a progress bar override both.
     */
    public void showProgressBar() {
    }

    public boolean isShownProgressBar() {
        return false;
    }

    /**
     * Each shown tip is checked against each purchased tip by id. A match leaves the cart and is
     * marked purchased. Example: with shown ids 1, 2, 3 and purchased [2], only tip 2 gets
     * addedToCart false and purchased true.
     */
    public void setTipsToPurchased(ArrayList<Tip> purchasedTipsList) {
        if (getTips() != null) {
            for (Tip listTip : getTips()) {
                for (Tip purchasedTip : purchasedTipsList) {
                    // Both ids are compared as primitive longs, by value and not by boxed
                    // identity.
                    if (purchasedTip.getTipId().longValue() == listTip.getTipId()) {
                        removeTipsFromCart(listTip);
                        listTip.setPurchased(true);
                    }
                }
            }
        }
    }

    /**
     * Clears the cart flag on every shown tip whose id matches, including duplicates. Tips not
     * shown are left alone.
     */
    public void removeTipsFromCart(Tip tip) {
        if (getTips() != null) {
            for (Tip listTip : getTips()) {
                if (listTip.getTipId().longValue() == tip.getTipId()) {
                    listTip.setAddedToCart(false);
                }
            }
        }
    }

    public void clearCart() {
        if (getTips() != null) {
            for (Tip listTip : getTips()) {
                listTip.setAddedToCart(false);
            }
        }
    }

    public void dataProviderAvailable() {
    }

    /**
     * The default null makes the three cart handlers do nothing. A fragment must override this to
     * react to cart broadcasts.
     */
    public List<Tip> getTips() {
        return null;
    }

    /**
     * Returning false lets the host handle back presses. Overrides return true when they consume
     * one.
     */
    public boolean handleOnBackPressed() {
        return false;
    }
}
