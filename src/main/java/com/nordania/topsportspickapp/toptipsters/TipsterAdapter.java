/*
 * Feeds a list of tipsters into a RecyclerView, inflating one data-bound row per item and giving
 * each bound row a new TipsterItemViewModel. The presenter, data provider, progress flag and
 * current hit-rate mode are held here and copied into every row model. A change to any of them
 * reaches a row only when that row is bound again.
 */
package com.nordania.topsportspickapp.toptipsters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemTipsterBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.main.DataProvider;

import java.util.ArrayList;
import java.util.List;

public class TipsterAdapter extends RecyclerView.Adapter<TipsterAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before setData; setData keeps the caller's list itself,
     * so sorting getData() reorders that same list.
     */
    private List<Tipster> data;
    private boolean showHitRate;
    private TopTipstersContract.Presenter presenter;
    private DataProvider dataProvider;
    private ShowProgressCallbacks showProgressCallbacks;

    TipsterAdapter(DataProvider dataProvider, ShowProgressCallbacks showProgressCallbacks) {
        this.showProgressCallbacks = showProgressCallbacks;
        this.data = new ArrayList<>();
        this.dataProvider = dataProvider;
    }

    List<Tipster> getData() {
        return data;
    }

    void setData(List<Tipster> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    void setShowHitRate(boolean showHitRate) {
        this.showHitRate = showHitRate;
    }

    void setPresenter(TopTipstersContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTipsterBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_tipster, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh model per bind captures showHitRate and presenter as they are right now, so
        // after setShowHitRate the caller must notify the adapter for rows to pick up the new
        // value.
        TipsterItemViewModel viewModel = new TipsterItemViewModel(data.get(position), presenter, showProgressCallbacks, showHitRate);
        viewModel.setContext(holder.itemView.getContext());
        viewModel.setDataProvider(dataProvider);

        holder.binding.setViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can attach the row's view model without inflating the layout
         * again.
         */
        ItemTipsterBinding binding;

        ViewHolder(ItemTipsterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
