package com.nordania.topsportspickapp.mytipsters;

import android.app.Activity;
import android.content.Intent;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseViewModel;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.login.LoginActivity;
import com.nordania.topsportspickapp.tipsterdetails.TipsterDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel associated with {@link MyTipsterAdapter}
 */
public class MyTipsterItemViewModel extends BaseViewModel {

    private Tipster tipster; // the tipster to display
    private MyTipstersContract.Presenter presenter; // domain layer

    private List<Tipster> tipsters;
    private List<Long> followingTipsterIds;
    private List<Tip> cartTips;
    private String countryId;
    private int paymentStatus;

    private ShowProgressCallbacks showProgressCallbacks; // interface to control progress bars

    private boolean showUnFollow;

    MyTipsterItemViewModel(Tipster tipster, MyTipstersContract.Presenter presenter, ShowProgressCallbacks showProgressCallbacks, boolean showUnFollow) {
        super();
        this.tipster = tipster;
        this.presenter = presenter;
        this.showProgressCallbacks = showProgressCallbacks;
        this.showUnFollow = showUnFollow;
    }

    public Tipster getTipster() {
        return tipster;
    }

    public boolean isShowUnFollow() {
        return showUnFollow;
    }

    /**
     * Unfollow this tipster
     */
    public void unFollowTipster() {
        // The progress flag is shared by all rows through the activity, so while any request runs,
        // every unfollow click is ignored.
        if (showProgressCallbacks.isShowProgress()) // in case of multiple clicks
            return;

        // Without a connection nothing happens and no progress is shown.
        if (DataManager.hasNetworkConnection(getContext())) {
            showProgressCallbacks.setShowProgress(true);
            // The follow status passed when unfollowing is 0.
            presenter.unFollow(LoginActivity.getFormattedUserId(getContext()), tipster.getTipsterId(), 0);
        }
    }

    /**
     * The recent result character at the given index is used to display the W/x square on the
     * list item. Returns 0 for a win, 1 for anything else and 2 if there is no result at the index
     */
    public int isWin(int index) {
        // Any failure, such as a null result string or an index past its end, counts as no result.
        // The match is case-insensitive. With "WLW", index 0 gives 0, index 1 gives 1 and index 5
        // gives 2.
        try {
            String recentResult = tipster.getRecentResult();
            char w = recentResult.charAt(index);
            return String.valueOf(w).equalsIgnoreCase("W") ? 0 : 1;
        } catch (Exception e) {
            return 2;
        }
    }

    void setTipsters(List<Tipster> tipsters) {
        this.tipsters = tipsters;
    }

    void setFollowingTipsterIds(List<Long> followingTipsterIds) {
        this.followingTipsterIds = followingTipsterIds;
    }

    void setCartTips(List<Tip> cartTips) {
        this.cartTips = cartTips;
    }

    void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Open the {@link TipsterDetailActivity} to display details about this tipster. Prepares the
     * necessary arguments and firing the intent
     */
    public void openTipster() {
        Boolean isFollowing = false; // indicates whether the currently logged in user is following this tipster or not
        // Each id is unboxed to long here, so a null entry in the list would throw.
        for (long id : followingTipsterIds) {
            if (id == tipster.getTipsterId()) {
                isFollowing = true;
                break;
            }
        }

        Intent intent = new Intent(getContext(), TipsterDetailActivity.class);
        // The cart tips are copied into an ArrayList so the extra is a Serializable list whatever
        // list type was supplied.
        intent.putExtra(TipsterDetailActivity.FLAG_CART_TIPS, new ArrayList(cartTips));
        intent.putExtra(TipsterDetailActivity.FLAG_TIPSTER, tipster);
        intent.putExtra(TipsterDetailActivity.FLAG_FOLLOWING, isFollowing);
        intent.putExtra(TipsterDetailActivity.FLAG_COUNTRY_ID, countryId);
        intent.putExtra(TipsterDetailActivity.FLAG_PAYMENT_STATUS, paymentStatus);

        getContext().startActivity(intent);
        // The slide transition applies only when the context is an activity.
        if(getContext() instanceof Activity)
            ((Activity)getContext()).overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

}
