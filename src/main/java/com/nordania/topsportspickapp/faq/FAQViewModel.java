/*
 * Holds the FAQ list for the screen and turns it into rows. setFaq replaces the list and notifies
 * the faq property, which feeds the addFAQ binding adapter on a LinearLayout.
 */
package com.nordania.topsportspickapp.faq;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.databinding.ItemFaqBinding;
import com.nordania.topsportspickapp.datakit.rest.response.FAQ;

import java.util.ArrayList;
import java.util.List;

public class FAQViewModel extends BaseObservable {
  private List<FAQ> faq = new ArrayList<>();

  FAQViewModel() {
  }

  /**
   * Inflates one item_faq row per entry, each with its own FAQItemViewModel, and appends it.
   * Existing children are not removed, and the initial empty list adds nothing.
   */
  @BindingAdapter("bind:addFAQ") public static void addFAQ(LinearLayout viewGroup, List<FAQ> faqs) {
    for (FAQ f : faqs) {
      ItemFaqBinding binding =
          DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_faq,
              viewGroup, false);
      binding.setViewModel(new FAQItemViewModel(f));
      viewGroup.addView(binding.getRoot());
    }
  }

  @Bindable public List<FAQ> getFaq() {
    return faq;
  }

  public void setFaq(List<FAQ> faq) {
    this.faq = faq;
    notifyPropertyChanged(BR.faq);
  }
}
