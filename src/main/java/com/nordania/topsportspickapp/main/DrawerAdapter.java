/*
 * Feeds a RecyclerView with drawer entries and binds each row to a new DrawerItemViewModel that
 * carries the shared FragmentNavigator and the row's position. setData swaps in a whole list, and
 * selectDrawerItem marks one entry as selected. Both redraw every row.
 */
package com.nordania.topsportspickapp.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemDrawerItemBinding;
import com.nordania.topsportspickapp.main.models.DrawerItem;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private List<DrawerItem> data;
    private FragmentNavigator fragmentNavigator;

    DrawerAdapter(FragmentNavigator fragmentNavigator) {
        this.fragmentNavigator = fragmentNavigator;
        // Starts with an empty list, so getItemCount returns 0 until setData is called.
        data = new ArrayList<>();
    }

    void setData(List<DrawerItem> data) {
        // The caller's list is kept by reference, not copied, so later changes to it appear on the
        // next redraw.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The position must be a valid index, or data.get throws. For position 3, every entry is
     * cleared and then only index 3 is set.
     */
    void selectDrawerItem(int position) {
        for (DrawerItem drawerItem : data) {
            drawerItem.setSelected(false);
        }

        data.get(position).setSelected(true);
        // A full redraw is used because the row that was selected before could be anywhere in the
        // list.
        notifyDataSetChanged();
    }

    @Override
    public DrawerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDrawerItemBinding drawerMenuItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_drawer_item, parent, false);
        return new DrawerAdapter.ViewHolder(drawerMenuItemBinding);
    }

    @Override
    public void onBindViewHolder(DrawerAdapter.ViewHolder holder, int position) {
        // The view model is rebuilt on every bind, so its position-based rules (spacer, share,
        // login gate) always use the position at bind time.
        DrawerItemViewModel drawerItemViewModel = new DrawerItemViewModel(data.get(position), fragmentNavigator,
                holder.itemView.getContext(), position);

        holder.binding.setViewModel(drawerItemViewModel);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDrawerItemBinding binding;

        ViewHolder(ItemDrawerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
