/*
 * RecyclerView adapter for cart rows, each bound to a fresh CartItemViewModel that reports its
 * remove tap to the listener given at construction. The backing list is the one passed to setData
 * and is held by reference, so callers see removals made here. removeItem and emptyCart change the
 * list and notify the RecyclerView; emptyCart also broadcasts locally that the whole cart was
 * cleared.
 */
package com.nordania.topsportspickapp.cart;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseFragment;
import com.nordania.topsportspickapp.databinding.ItemCartBinding;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    /**
     * Captured from the first parent in onCreateViewHolder; emptyCart uses it to reach
     * LocalBroadcastManager, so it is only set once at least one row has been created.
     */
    private Context context;
    private List<Tip> data;
    private OnCartItemRemovedListener listener;

    CartAdapter(OnCartItemRemovedListener listener) {
        this.listener = listener;
        data = new ArrayList<>();
    }

    List<Tip> getData() {
        return data;
    }

    /**
     * Keeps the caller's list instead of copying it, and redraws every row.
     */
    void setData(List<Tip> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }

        ItemCartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cart, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new row view model is built on each bind, so no row state survives recycling.
        holder.binding.setViewModel(
                new CartItemViewModel(data.get(position), listener)
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Finds the row by tip id, removes it if it is still listed and returns the position it had.
     */
    int removeItem(Tip tip) {
        // Declared outside the loop so the index survives it; if no id matches, i ends equal to
        // data.size() and that is returned, for example 3 for a three-row list.
        int i;
        for (i = 0; i < data.size(); i++) {
            if (data.get(i).getTipId().longValue() == tip.getTipId().longValue()) {
                break;
            }
        }

        if (i < data.size()) {
            data.remove(i);
            // The single-row notification lets the RecyclerView animate only the removed row.
            notifyItemRemoved(i);
        }

        return i;
    }

    void emptyCart() {
        data.clear();
        notifyDataSetChanged();

        // Two broadcasts are sent: one tells MainActivity the cart was emptied, the other tells
        // BaseFragment cart-change listeners.
        Intent intent = new Intent(MainActivity.ACTION_TIP_TO_CART);
        intent.putExtra(MainActivity.FLAG_EMPTY_CART, true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        intent = new Intent(BaseFragment.ACTION_CART_CHANGE);
        intent.putExtra(BaseFragment.FLAG_EMPTY_CART, true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCartBinding binding;

        ViewHolder(ItemCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
