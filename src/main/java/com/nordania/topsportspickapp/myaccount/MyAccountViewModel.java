/*
 * Bindable state and click handlers for the account screen. It keeps the last UserPerformance and
 * derives the display name and credit text from it, so setting it notifies all three bound
 * properties. Each handler returns at once while the progress flag is set, so nothing opens while
 * the performance request is running. Screens are started through getContext(), and the slide
 * transition is applied only when that context is an Activity.
 */
package com.nordania.topsportspickapp.myaccount;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.changepassword.ChangePasswordActivity;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;
import com.nordania.topsportspickapp.deposit.DepositFragment;
import com.nordania.topsportspickapp.editprofile.EditProfileActivity;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.orderhistory.OrderHistoryActivity;
import com.nordania.topsportspickapp.runningtips.RunningTipsActivity;

public class MyAccountViewModel extends BaseViewModel {

    private UserPerformance userPerformance;

    @Bindable
    public UserPerformance getUserPerformance() {
        return userPerformance;
    }

    /**
     * name and credit are computed from userPerformance, so without their notifications the bound
     * texts would keep showing the old values.
     */
    void setUserPerformance(UserPerformance userPerformance) {
        this.userPerformance = userPerformance;
        notifyPropertyChanged(BR.userPerformance);
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.credit);
    }

    /**
     * Joins the non-empty parts with one space: first Ann and last Lee give "Ann Lee", only last
     * Lee gives "Lee", and neither gives an empty string.
     */
    @Bindable
    public String getName() {
        if (userPerformance == null) {
            return "";
        }

        String name = "";

        if (!TextUtils.isEmpty(userPerformance.getFirstName())) {
            name = userPerformance.getFirstName();
        }

        if (!TextUtils.isEmpty(userPerformance.getLastName())) {
            if (TextUtils.isEmpty(name)) {
                name = userPerformance.getLastName();
            } else {
                name = name + " " + userPerformance.getLastName();
            }
        }

        return name;
    }

    @Bindable
    public String getCredit() {
        if (userPerformance == null) {
            return "";
        }
        // TextUtils.isEmpty treats null as empty; a total of "12.50" shows as "$ 12.50".
        return TextUtils.isEmpty(userPerformance.getTotalCredits()) ? "" : "$ " + userPerformance.getTotalCredits();
    }

    public void openEditAccount() {
        if (isShowProgress()) {
            return;
        }

        // Passes the last loaded performance, which is null if none has arrived yet.
        Intent intent = new Intent(getContext(), EditProfileActivity.class);
        intent.putExtra(EditProfileActivity.FLAG_USER_PERFORMANCE,
                userPerformance);
        getContext().startActivity(intent);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openRunningTips() {
        if (isShowProgress()) {
            return;
        }

        // Copies shared state from the data provider into the extras; the payment status and user
        // info objects are dereferenced here, so the provider must already hold both.
        Intent runningTipsIntent = new Intent(getContext(), RunningTipsActivity.class);
        runningTipsIntent.putExtra(RunningTipsActivity.FLAG_TIPSTERS,
                getDataProvider().getTipsters());
        runningTipsIntent.putExtra(RunningTipsActivity.FLAG_PAYMENT_STATUS,
                getDataProvider().getPaymentStatus().getPaymentStatus());
        runningTipsIntent.putExtra(RunningTipsActivity.FLAG_COUNTRY_ID,
                getDataProvider().getUserInfo().getCountryId());
        runningTipsIntent.putExtra(RunningTipsActivity.FLAG_CART_TIPS,
                getDataProvider().getCartTips());
        runningTipsIntent.putExtra(RunningTipsActivity.FLAG_FOLLOWING_IDS,
                getDataProvider().getFollowingTipsterIds());
        getContext().startActivity(runningTipsIntent);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openTopUpCredit() {
        if (isShowProgress()) {
            return;
        }
        // Stays inside the current activity: the deposit fragment is shown through the fragment
        // navigator instead of an Intent.
        getFragmentNavigator().navigateTo(DepositFragment.class, true, true, false, null);
    }

    public void openOrderHistory() {
        if (isShowProgress()) {
            return;
        }
        // Starts order history with no extras, so it gets no user data from this screen.
        Intent intent = new Intent(getContext(), OrderHistoryActivity.class);
        getContext().startActivity(intent);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openChangePassword() {
        if (isShowProgress()) {
            return;
        }
        Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
        // Without an Activity context nothing starts. Otherwise the result returns to the hosting
        // activity's onActivityResult with request code REQUEST_CHANGE_PASSWORD.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(intent, ChangePasswordActivity.REQUEST_CHANGE_PASSWORD);
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void logOut() {
        if (isShowProgress()) {
            return;
        }

        // The stored user id is cleared first, so the user is logged out even when the context is
        // not an Activity and no login screen opens.
        LoginActivity.removeUserId(getContext());
        if (getContext() instanceof Activity) {
            // Opens the login screen with request code 1 and then finishes the current activity,
            // removing it from the back stack.
            Intent intent = new Intent(getContext(), LoginActivity.class);
            ((Activity) getContext()).startActivityForResult(intent, 1);
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            ((Activity) getContext()).finish();
        }
    }
}
