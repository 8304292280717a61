/*
 * Handles the home screen's navigation actions. Each method returns without acting while progress
 * is shown; otherwise it highlights a drawer item and navigates to a fragment. Three of the four
 * targets require a stored login, and when none exists the same fragment class and drawer index go
 * to navigateToAfterLogin instead.
 */
package com.nordania.topsportspickapp.home;

import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.deposit.DepositFragment;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.mydashboard.MyDashboardFragment;
import com.nordania.topsportspickapp.todaytips.TodayTipsFragment;
import com.nordania.topsportspickapp.toptipsters.TopTipstersFragment;

public class HomeViewModel extends BaseViewModel {

    public void navigateToTodayTips() {
        // Taps are ignored while a request is in progress, so navigation cannot start on top of a
        // pending load.
        if (isShowProgress()) {
            return;
        }
        getFragmentNavigator().selectDrawerItem(1);
        getFragmentNavigator().navigateTo(TodayTipsFragment.class, true, true, false, null);
    }

    public void navigateToTopTipsters() {
        if (isShowProgress()) {
            return;
        }
        // Login is judged only by whether the user id preference exists (see
        // LoginActivity.isLoggedIn); the stored value itself is not checked.
        if (LoginActivity.isLoggedIn(getContext())) {
            getFragmentNavigator().selectDrawerItem(2);
            getFragmentNavigator().navigateTo(TopTipstersFragment.class, true, true, false, null);
        } else {
            getFragmentNavigator().navigateToAfterLogin(TopTipstersFragment.class, 2);
        }
    }

    public void navigateToDeposit() {
        if (isShowProgress()) {
            return;
        }
        if (LoginActivity.isLoggedIn(getContext())) {
            getFragmentNavigator().selectDrawerItem(4);
            getFragmentNavigator().navigateTo(DepositFragment.class, true, true, false, null);
        } else {
            getFragmentNavigator().navigateToAfterLogin(DepositFragment.class, 4);
        }
    }

    public void navigateToMyDashboard() {
        if (isShowProgress()) {
            return;
        }
        if (LoginActivity.isLoggedIn(getContext())) {
            getFragmentNavigator().selectDrawerItem(3);
            getFragmentNavigator().navigateTo(MyDashboardFragment.class, true, true, false, null);
        } else {
            getFragmentNavigator().navigateToAfterLogin(MyDashboardFragment.class, 3);
        }
    }
}
