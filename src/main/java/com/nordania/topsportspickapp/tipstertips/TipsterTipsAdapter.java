/*
 * Feeds the tip list to a RecyclerView. Each row inflates item_tipster_tip through data binding.
 * On every bind, the row gets a new item view model wrapping the tip at that position and the
 * adapter-wide buy-button flag.
 */
package com.nordania.topsportspickapp.tipstertips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemTipsterTipBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;

import java.util.ArrayList;
import java.util.List;

public class TipsterTipsAdapter extends RecyclerView.Adapter<TipsterTipsAdapter.ViewHolder> {

    /**
     * Starts empty, so the count is 0 until setData runs.
     */
    private List<Tip> data = new ArrayList<>();
    private boolean showBuyButton;

    TipsterTipsAdapter() {
    }

    @SuppressWarnings("unused")
    public void setData(List<Tip> data) {
        // The caller's list is kept by reference, so rows work on the same Tip objects the
        // activity filtered and marked.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * This does not notify, so it only affects rows bound after the call.
     */
    void setShowBuyButton(boolean showBuyButton) {
        this.showBuyButton = showBuyButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemTipsterTipBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_tipster_tip, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Cart and purchase state live on the Tip rather than on the item view model, so a
        // recycled row shows the tip's current state.
        holder.binding.setViewModel(new TipsterTipItemViewModel(data.get(position), showBuyButton));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemTipsterTipBinding binding;

        ViewHolder(ItemTipsterTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
