/*
 * Holds the dashboard state for data binding and turns it into four button texts, each refreshed
 * through notifyPropertyChanged with its BR id. The followed tips are derived from today's tips
 * and the followed tipsters, and they are rebuilt when either input is set, whichever arrives
 * last. Followed tips are then marked as purchased when a running tip's purchased id matches them.
 * The click handlers start the detail screens with extras from the data provider, and they do
 * nothing while progress is shown.
 */
package com.nordania.topsportspickapp.mydashboard;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.followedtips.FollowedTipsActivity;
import com.nordania.topsportspickapp.myresults.MyResultsActivity;
import com.nordania.topsportspickapp.mytipsters.MyTipstersActivity;
import com.nordania.topsportspickapp.runningtips.RunningTipsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyDashboardViewModel extends BaseViewModel implements Serializable {

    /**
     * Starts empty, so the button reads "Follow 0 tipsters" before any data arrives.
     */
    private ArrayList<Tipster> followedTipsters = new ArrayList<>();

    /**
     * Null until setAllTodayTips runs. isAllTipsSet uses null as the "not yet loaded" mark, so an
     * empty list still counts as set.
     */
    private ArrayList<Tip> allTodayTips;
    private ArrayList<Tip> followedTips = new ArrayList<>();
    private ArrayList<Tip> runningTips = new ArrayList<>();
    private int nrOfResults;

    MyDashboardViewModel() {
    }

    /**
     * Observable Getters
     */

    @Bindable
    public String getFollowedTipstersButtonText() {
        // For example, three followed tipsters give "Follow 3 tipsters".
        return "Follow " + followedTipsters.size() + " tipsters";
    }

    @Bindable
    public String getActiveTipsButtonText() {
        return runningTips.size() + " active tips";
    }

    @Bindable
    public String getPastResultsButtonText() {
        return nrOfResults + " past results";
    }

    @Bindable
    public String getFollowedTipsButtonText() {
        return followedTips.size() + " tips by followed tipsters";
    }

    /**
     * Setters
     */

    void setNrOfResults(int nrOfResults) {
        this.nrOfResults = nrOfResults;
        // Each setter notifies only the BR id of the getter whose text depends on the changed
        // field.
        this.notifyPropertyChanged(BR.pastResultsButtonText);
    }

    void setFollowedTipsters(ArrayList<Tipster> followedTipsters) {
        this.followedTipsters = followedTipsters;
        this.notifyPropertyChanged(BR.followedTipstersButtonText);

        // Without today's tips there is nothing to filter, and setAllTodayTips will do the rebuild
        // when they arrive.
        if (allTodayTips != null) {
            setFollowedTips();
        }
    }

    void setRunningTips(ArrayList<Tip> runningTips) {
        this.runningTips = runningTips;
        this.notifyPropertyChanged(BR.activeTipsButtonText);

        // Only true is ever set on a tip, so purchased flags from earlier calls stay on the same
        // Tip objects.
        if (!followedTips.isEmpty()) {
            setTipsToPurchased();
        }
    }

    void setAllTodayTips(List<Tip> allTodayTips) {
        // Copies the list, so later changes to the caller's list do not affect this one; the Tip
        // objects themselves are shared.
        this.allTodayTips = new ArrayList<>(allTodayTips);

        // With no followed tipsters, the earlier followed tips are left as they were.
        if (!followedTipsters.isEmpty()) {
            setFollowedTips();
        }
    }

    private void setFollowedTips() {
        // A new list each time, so a rebuild replaces the old result instead of adding to it.
        followedTips = new ArrayList<>();

        // Example: today's tips by tipsters 5, 7 and 5, with tipster 5 followed, give two followed
        // tips. A tipster listed twice would add its tips twice.
        for (Tip tip : allTodayTips) {
            for (Tipster tipster : followedTipsters) {
                if (tip.getTipsterId().longValue() == tipster.getTipsterId().longValue()) {
                    followedTips.add(tip);
                }
            }
        }
        if (!runningTips.isEmpty()) {
            setTipsToPurchased();
        }
        // This is the only place the followed tips count is notified, so the text changes exactly
        // when the list is rebuilt.
        this.notifyPropertyChanged(BR.followedTipsButtonText);
    }

    private void setTipsToPurchased() {
        for (Tip followedTip : followedTips) {
            for (Tip runningTip : runningTips) {
                // The purchased id is a string and is parsed as a long: a running tip with
                // purchased id "42" marks the followed tip with id 42.
                if (followedTip.getTipId() == Long.parseLong(runningTip.getPurchasedTipId())) {
                    followedTip.setPurchased(true);
                }
            }
        }
    }

    /**
     * Buttons Click Handlers
     */

    public void openFollowedTipsters() {
        // The fragment shows progress from onResume until the tip responses arrive, so taps during
        // that time are ignored.
        if (isShowProgress()) {
            return;
        }

        Intent i = new Intent(getContext(), MyTipstersActivity.class);
        // Sends the followed tipsters computed here; the other extras come straight from the data
        // provider.
        i.putExtra(MyTipstersActivity.FLAG_MY_TIPSTERS, followedTipsters);
        i.putExtra(MyTipstersActivity.FLAG_TIPSTERS, getDataProvider().getTipsters());
        i.putExtra(MyTipstersActivity.FLAG_PAYMENT_STATUS, getDataProvider().getPaymentStatus().getPaymentStatus());
        i.putExtra(MyTipstersActivity.FLAG_COUNTRY_ID, getDataProvider().getUserInfo().getCountryId());
        i.putExtra(MyTipstersActivity.FLAG_CART_TIPS, getDataProvider().getCartTips());
        i.putExtra(MyTipstersActivity.FLAG_FOLLOWING_IDS, getDataProvider().getFollowingTipsterIds());
        getContext().startActivity(i);

        // The slide transition is applied only when the context is an Activity, which is what the
        // fragment passes in.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openRunningTips() {
        if (isShowProgress()) {
            return;
        }

        Intent i = new Intent(getContext(), RunningTipsActivity.class);
        i.putExtra(RunningTipsActivity.FLAG_TIPSTERS, getDataProvider().getTipsters());
        i.putExtra(RunningTipsActivity.FLAG_PAYMENT_STATUS, getDataProvider().getPaymentStatus().getPaymentStatus());
        i.putExtra(RunningTipsActivity.FLAG_COUNTRY_ID, getDataProvider().getUserInfo().getCountryId());
        i.putExtra(RunningTipsActivity.FLAG_CART_TIPS, getDataProvider().getCartTips());
        i.putExtra(RunningTipsActivity.FLAG_FOLLOWING_IDS, getDataProvider().getFollowingTipsterIds());
        getContext().startActivity(i);

        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    /**
     * Sends the same provider extras as openRunningTips, but to the results screen.
     */
    public void openMyResults() {
        if (isShowProgress()) {
            return;
        }

        Intent i = new Intent(getContext(), MyResultsActivity.class);
        i.putExtra(MyResultsActivity.FLAG_TIPSTERS, getDataProvider().getTipsters());
        i.putExtra(MyResultsActivity.FLAG_PAYMENT_STATUS, getDataProvider().getPaymentStatus().getPaymentStatus());
        i.putExtra(MyResultsActivity.FLAG_COUNTRY_ID, getDataProvider().getUserInfo().getCountryId());
        i.putExtra(MyResultsActivity.FLAG_CART_TIPS, getDataProvider().getCartTips());
        i.putExtra(MyResultsActivity.FLAG_FOLLOWING_IDS, getDataProvider().getFollowingTipsterIds());
        getContext().startActivity(i);

        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void openFollowedTips() {
        if (isShowProgress()) {
            return;
        }

        // Before starting the screen, followed tips already in the cart are flagged by tip id. The
        // flag is only ever set, never cleared.
        for (Tip tip : followedTips) {
            for (Tip cartTip : getDataProvider().getCartTips()) {
                if (tip.getTipId().longValue() == cartTip.getTipId().longValue()) {
                    tip.setAddedToCart(true);
                }
            }
        }

        Intent i = new Intent(getContext(), FollowedTipsActivity.class);
        i.putExtra(FollowedTipsActivity.FLAG_FOLLOWED_TIPS, followedTips);
        i.putExtra(FollowedTipsActivity.FLAG_COUNTRY_ID, getDataProvider().getUserInfo().getCountryId());
        i.putExtra(FollowedTipsActivity.FLAG_PAYMENT_STATUS, getDataProvider().getPaymentStatus().getPaymentStatus());
        i.putExtra(FollowedTipsActivity.FLAG_CART_TIPS, getDataProvider().getCartTips());
        i.putExtra(FollowedTipsActivity.FLAG_TIPSTERS, getDataProvider().getTipsters());
        i.putExtra(FollowedTipsActivity.FLAG_FOLLOWING_IDS, getDataProvider().getFollowingTipsterIds());
        getContext().startActivity(i);

        if (getContext() instanceof Activity) {
            ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    /**
     * Helper methods
     */

    boolean isAllTipsSet() {
        // True once today's tips have been stored, even if that list was empty.
        return allTodayTips != null;
    }

}
