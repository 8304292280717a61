/*
 * Feeds the results list with one row per BetResult, each bound to a fresh MyResultItemViewModel
 * that receives the shared tipster, follow, cart, country and payment data held here.
 * MyResultsViewModel fills that shared data once when it is constructed, and the activity swaps
 * the rows through setData after each response.
 */
package com.nordania.topsportspickapp.myresults;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemMyResultBinding;
import com.nordania.topsportspickapp.datakit.rest.response.BetResult;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.ArrayList;
import java.util.List;

public class MyResultsAdapter extends RecyclerView.Adapter<MyResultsAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before the first response.
     */
    private List<BetResult> data = new ArrayList<>();
    private List<Tipster> tipsters;
    private List<Tip> cartTips;
    private List<Long> followingTipsterIds;
    private String countryId;
    private int paymentStatus;

    MyResultsAdapter() {
    }

    /**
     * The given list is kept by reference, not copied, and notifyDataSetChanged redraws every row
     * because no finer change is known.
     */
    void setData(List<BetResult> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * These setters do not notify, so a change reaches only rows bound afterwards.
     */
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMyResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_result, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new item view model on each bind keeps a recycled holder from showing the previous
        // row's result; the lists are shared, not copied.
        MyResultItemViewModel viewModel = new MyResultItemViewModel(data.get(position));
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

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyResultBinding binding;

        ViewHolder(ItemMyResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
