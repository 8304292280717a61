/*
 * RecyclerView adapter for followed tips. Each row inflates item_followed_tip. On every bind, it
 * gets a fresh FollowedTipItemViewModel that receives the row's tip plus the shared tipsters,
 * followed ids, cart, country, payment status and buy-button flag stored here. Only setData
 * refreshes the list. The other setters take effect for rows bound after they are called.
 */
package com.nordania.topsportspickapp.followedtips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemFollowedTipBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;

import java.util.ArrayList;
import java.util.List;

public class FollowedTipsAdapter extends RecyclerView.Adapter<FollowedTipsAdapter.ViewHolder> {

    /**
     * The list starts empty so getItemCount works before setData is called.
     */
    private List<Tip> data = new ArrayList<>();
    private List<Tipster> tipsters;
    private List<Long> followingTipsterIds;
    private List<Tip> cartTips;
    private String countryId;
    private int paymentStatus;
    private boolean showBuyButton;

    FollowedTipsAdapter() {
    }

    /**
     * The caller's list is stored as given rather than copied, and the whole list is redrawn.
     */
    public void setData(List<Tip> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * This setter and the ones below do not notify the adapter, so rows that are already bound
     * keep the values they were given.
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

    void setShowBuyButton(boolean showBuyButton) {
        this.showBuyButton = showBuyButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemFollowedTipBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_followed_tip, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new item view model is created on every bind, so rows hold no state across recycling
        // beyond what the tip object carries.
        FollowedTipItemViewModel itemFollowedViewModel =
                new FollowedTipItemViewModel(data.get(position), showBuyButton);
        // The row view's context is what openTipster later uses to start the detail screen.
        itemFollowedViewModel.setContext(holder.itemView.getContext());
        itemFollowedViewModel.setCartTips(cartTips);
        itemFollowedViewModel.setCountryId(countryId);
        itemFollowedViewModel.setFollowingTipsterIds(followingTipsterIds);
        itemFollowedViewModel.setPaymentStatus(paymentStatus);
        itemFollowedViewModel.setTipsters(tipsters);
        holder.binding.setViewModel(itemFollowedViewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder keeps the generated binding so that onBindViewHolder can attach the view model to
     * it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemFollowedTipBinding binding;

        ViewHolder(ItemFollowedTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
