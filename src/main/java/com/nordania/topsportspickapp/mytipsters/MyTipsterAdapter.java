/*
 * Shows tipsters in a RecyclerView and builds a fresh MyTipsterItemViewModel for each row as it is
 * bound. Only `data` decides the row count and positions. The other fields (presenter, progress
 * callbacks, follow ids, cart tips, country id, payment status and the full tipster list) are
 * handed to every row unchanged. setPresenter has to run before rows are bound, or those rows get
 * a null presenter. setData redraws every row, while removeTipster drops a single row with its
 * removal animation.
 */
package com.nordania.topsportspickapp.mytipsters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemMyTipsterBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying the data from {@link MyTipstersActivity} to the list
 */
public class MyTipsterAdapter extends RecyclerView.Adapter<MyTipsterAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so removeTipster edits whatever list was last passed to
     * setData.
     */
    private List<Tipster> data; // the current data being displayed
    private MyTipstersContract.Presenter presenter; // domain layer

    private List<Tipster> tipsters;
    private List<Long> followingTipsterIds;
    private List<Tip> cartTips;
    private String countryId;
    private int paymentStatus;

    private boolean showUnFollow;
    private ShowProgressCallbacks showProgressCallbacks; // interface to control progress bars

    MyTipsterAdapter(ShowProgressCallbacks showProgressCallbacks) {
        this.showProgressCallbacks = showProgressCallbacks;
        this.data = new ArrayList<>();
        // Rows offer unfollow until setShowUnFollow(false) is called.
        this.showUnFollow = true;
    }

    List<Tipster> getData() {
        return data;
    }

    /**
     * Update the data set and notify the adapter to refresh the views
     */
    void setData(List<Tipster> data) {
        this.data = data;
        // Rebinds every row, so each row gets a new item view model built from the adapter's
        // current fields.
        notifyDataSetChanged();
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
     * Does not notify, so the new value only shows on rows bound afterwards; callers follow it
     * with setData.
     */
    void setShowUnFollow(boolean showUnFollow) {
        this.showUnFollow = showUnFollow;
    }

    /**
     * Remove the tipster with the given tipsterId from the list
     */
    void removeTipster(Long tipsterId) {
        // Removes only the first row whose id matches; if no row matches, nothing changes and
        // nothing is notified.
        for (int i = 0; i < data.size(); i++) {
            // Compares primitive values, because comparing two Long objects with == could fail for
            // equal ids.
            if (data.get(i).getTipsterId().longValue() == tipsterId.longValue()) {
                data.remove(i);
                // Notified after the removal so the RecyclerView's positions match the list; the
                // break stops i from reading the shifted elements.
                notifyItemRemoved(i);
                break;
            }
        }
    }

    void setPresenter(MyTipstersContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyTipsterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_tipster, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new view model on every bind means no row state survives a rebind or a recycle.
        MyTipsterItemViewModel viewModel = new MyTipsterItemViewModel(data.get(position), presenter, showProgressCallbacks, showUnFollow);

        viewModel.setContext(holder.itemView.getContext());
        viewModel.setCartTips(cartTips);
        viewModel.setCountryId(countryId);
        viewModel.setFollowingTipsterIds(followingTipsterIds);
        viewModel.setPaymentStatus(paymentStatus);
        viewModel.setTipsters(tipsters);

        holder.binding.setViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can swap in each new view model.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMyTipsterBinding binding;

        ViewHolder(ItemMyTipsterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
