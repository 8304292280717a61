/*
 * Data-binding adapters that let layout XML set view properties through "bind:" attributes: image
 * resources, selection state, a bottom margin, background and text colors, images loaded from a
 * URL with Picasso, spannable text, movement methods and spinner selection listeners. The
 * generated binding code calls each static method with the target view and the bound value. The
 * methods share no state and need no call order.
 */
package com.nordania.topsportspickapp.utils;

import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.nordania.topsportspickapp.R;

public class GeneralBindingAdapters {

    @BindingAdapter(value = "bind:imageResource")
    public static void setImageResource(ImageView imageView, int resourceId){
        imageView.setImageResource(resourceId);
    }

    @BindingAdapter(value = "bind:viewSelected")
    public static void setViewSelected(View view, boolean selected){
        view.setSelected(selected);
    }

    @BindingAdapter(value = "bind:addSmallBottomMargin")
    public static void addSmallBottomMargin(View view, boolean enabled){
        // Passing false does nothing, so a margin set earlier is not cleared when the bound value
        // turns false.
        if(enabled) {
            // The margin is written straight into the view's existing LayoutParams for
            // LinearLayout, RelativeLayout or RecyclerView parents. Any other LayoutParams type is
            // left untouched. R.dimen.grid_1 is converted to whole pixels.
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin = view.getContext().getResources().getDimensionPixelSize(R.dimen.grid_1);
            } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin = view.getContext().getResources().getDimensionPixelSize(R.dimen.grid_1);
            } else if (view.getLayoutParams() instanceof RecyclerView.LayoutParams){
                ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin = view.getContext().getResources().getDimensionPixelSize(R.dimen.grid_1);
            }
        }
    }

    @BindingAdapter(value = "bind:backgroundColor")
    public static void setBackgroundColor(View view, int color){
        view.setBackgroundColor(color);
    }

    @BindingAdapter(value = "bind:textColorRes")
    public static void setTextColor(TextView textView, int textColor){
        // The bound int goes directly to setTextColor, so it is applied as a color value and not
        // looked up as a resource ID.
        textView.setTextColor(textColor);
    }

    @BindingAdapter(value = "bind:imageUrl")
    public static void setImageUrl(ImageView imageView, String imageUrl) {
        // A null URL returns early and leaves whatever image the view already shows.
        if (imageUrl == null) return;
        // Picasso loads the image asynchronously and puts it into the view when it arrives.
        Picasso.with(imageView.getContext()).load(imageUrl).into(imageView);
    }

    @BindingAdapter(value = "bind:spannableString")
    public static void setSpannableStringToTextView(TextView textView, SpannableString spannableString) {
        // A null value keeps the text already set on the view.
        if (spannableString == null) return;
        textView.setText(spannableString);
    }

    @BindingAdapter(value = "bind:movementMethod")
    public static void setMovementMethod(TextView textView, MovementMethod method) {
        textView.setMovementMethod(method);
    }

    @BindingAdapter(value = "bind:onItemSelectedListener")
    public static void setOnItemSelectedListenerForSpinner(AppCompatSpinner spinner, AdapterView.OnItemSelectedListener listener){
        spinner.setOnItemSelectedListener(listener);
    }
}
