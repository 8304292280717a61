/*
 * Feeds running tips into a RecyclerView, one item_running_tip row per tip. Besides the tip list,
 * it holds the shared lists and values given by the screen view model. On each bind it wraps the
 * tip at that position in a new item view model that carries all of them, so a tapped row can open
 * tipster details with that context.
 */
package com.nordania.topsportspickapp.runningtips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemRunningTipBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.ArrayList;
import java.util.List;

public class RunningTipsAdapter extends RecyclerView.Adapter<RunningTipsAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<Tip> data = new ArrayList<>();
    private List<Tipster> tipsters;
    private List<Long> followingTipsterIds;
    private List<Tip> cartTips;
    private String countryId;
    private int paymentStatus;

    RunningTipsAdapter() {
    }

    void setData(List<Tip> data) {
        // The given list is kept by reference rather than copied, and the whole list is redrawn.
        this.data = data;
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRunningTipBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()), R.layout.item_running_tip, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh item view model is built on every bind, so a recycled row never keeps the
        // previous tip's state. The shared lists are passed by reference.
        RunningTipsItemViewModel runningTipsItemViewModel = new RunningTipsItemViewModel(data.get(position));
        runningTipsItemViewModel.setContext(holder.itemView.getContext());
        runningTipsItemViewModel.setCartTips(cartTips);
        runningTipsItemViewModel.setCountryId(countryId);
        runningTipsItemViewModel.setFollowingTipsterIds(followingTipsterIds);
        runningTipsItemViewModel.setPaymentStatus(paymentStatus);
        runningTipsItemViewModel.setTipsters(tipsters);
        holder.binding.setViewModel(runningTipsItemViewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRunningTipBinding binding;

        ViewHolder(ItemRunningTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
