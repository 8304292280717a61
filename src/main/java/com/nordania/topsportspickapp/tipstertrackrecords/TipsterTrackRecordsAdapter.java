/*
 * Feeds track records to a RecyclerView, one data-bound row per record. setData replaces the list
 * wholesale. Each bind wraps the record at that position in a new item view model that carries the
 * row's context.
 */
package com.nordania.topsportspickapp.tipstertrackrecords;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemTipsterTrackRecordBinding;
import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;

import java.util.ArrayList;
import java.util.List;

public class TipsterTrackRecordsAdapter extends RecyclerView.Adapter<TipsterTrackRecordsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before the first response. It must never be set to
     * null, since getItemCount calls size on it.
     */
    private List<TipsterTrackRecord> data = new ArrayList<>();

    TipsterTrackRecordsAdapter() {
        // empty default constructor
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row. Later changes to that
     * list appear only after another notify.
     */
    void setData(List<TipsterTrackRecord> tipsterTrackRecords) {
        this.data = tipsterTrackRecords;
        notifyDataSetChanged();
    }

    @Override
    public TipsterTrackRecordsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        ItemTipsterTrackRecordBinding itemTipsterTrackRecordBinding = DataBindingUtil.inflate(inflater, R.layout.item_tipster_track_record, parent, false);
        return new ViewHolder(itemTipsterTrackRecordBinding);
    }

    @Override
    public void onBindViewHolder(TipsterTrackRecordsAdapter.ViewHolder holder, final int position) {
        // A new item view model is created per bind, so a recycled row never keeps the previous
        // record's data or color. The context is needed by getBackgroundColorRes.
        TipsterTrackRecordItemViewModel viewModel = new TipsterTrackRecordItemViewModel(data.get(position));
        viewModel.setContext(holder.itemView.getContext());
        holder.binding.setViewModel(viewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemTipsterTrackRecordBinding binding;

        ViewHolder(ItemTipsterTrackRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
