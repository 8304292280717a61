/*
 * Backs one FAQ row, showing + when collapsed and - when expanded. toggleFAQ collapses or expands
 * the passed view and flips the flag stored on the FAQ object itself. It then notifies the status
 * property so the sign updates.
 */
package com.nordania.topsportspickapp.faq;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.datakit.rest.response.FAQ;
import com.nordania.topsportspickapp.utils.ViewUtils;

public class FAQItemViewModel extends BaseObservable {
  private FAQ faq;

  FAQItemViewModel(FAQ faq) {
    this.faq = faq;
  }

  public FAQ getFaq() {
    return faq;
  }

  @Bindable public String getStatus() {
    return faq.isExpanded() ? "-" : "+";
  }

  public void toggleFAQ(View v) {
    if (faq.isExpanded()) {
      ViewUtils.collapse(v);
      faq.setExpanded(false);
      notifyPropertyChanged(BR.status);
    } else {
      ViewUtils.expand(v);
      faq.setExpanded(true);
      notifyPropertyChanged(BR.status);
    }
  }
}
