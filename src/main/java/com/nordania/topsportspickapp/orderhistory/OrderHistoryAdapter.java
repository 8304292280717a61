/*
 * Feeds the order history list, with one row per OrderHistory entry. Each row inflates the item
 * layout through data binding. On every bind, a fresh OrderHistoryItemViewModel wraps the entry at
 * that position and is set on the row's binding.
 */
package com.nordania.topsportspickapp.orderhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemOrderHistoryBinding;
import com.nordania.topsportspickapp.datakit.rest.response.OrderHistory;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives.
     */
    private List<OrderHistory> data = new ArrayList<>();

    OrderHistoryAdapter() {
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. The list must not
     * be null, because getItemCount calls size on it.
     */
    void setData(List<OrderHistory> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here, because RecyclerView adds the row view
        // itself.
        ItemOrderHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_history, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setViewModel(new OrderHistoryItemViewModel(data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemOrderHistoryBinding binding;

        ViewHolder(ItemOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
