/*
 * Feeds today's tips to a RecyclerView, one data-bound row per tip. setData replaces the list and
 * redraws all rows. Each bind wraps the tip in a new item view model, given the row's context and
 * the shared data provider that the buy and detail actions read.
 */
package com.nordania.topsportspickapp.todaytips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemTodayTipBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.main.DataProvider;

import java.util.ArrayList;
import java.util.List;

public class TodayTipsAdapter extends RecyclerView.Adapter<TodayTipsAdapter.ViewHolder> {

    /**
     * Starts empty so no rows show before data arrives. It must not become null, because
     * getItemCount calls size on it.
     */
    private List<Tip> data = new ArrayList<>();
    /**
     * Shared with every item view model, so set it before rows bind; the buy button, buying and
     * tipster details all read it.
     */
    private DataProvider dataProvider;

    TodayTipsAdapter() {
        // empty default constructor
    }

    public void setData(List<Tip> todayTips) {
        // Keeps the caller's list, not a copy.
        this.data = todayTips;
        notifyDataSetChanged();
    }

    void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public TodayTipsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemTodayTipBinding itemTipBinding = DataBindingUtil.inflate(inflater, R.layout.item_today_tip, parent, false);
        return new ViewHolder(itemTipBinding);
    }

    @Override
    public void onBindViewHolder(TodayTipsAdapter.ViewHolder holder, final int position) {
        // The item view model is rebuilt on every bind. The cart and purchase flags live on the
        // Tip objects, so they carry over between binds.
        TodayTipItemViewModel viewModel = new TodayTipItemViewModel(data.get(position));
        viewModel.setContext(holder.itemView.getContext());
        viewModel.setDataProvider(dataProvider);
        holder.binding.setViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemTodayTipBinding binding;

        ViewHolder(ItemTodayTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
