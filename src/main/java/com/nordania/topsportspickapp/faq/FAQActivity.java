/*
 * Shows the help FAQ list. It binds an FAQViewModel, creates the presenter, which registers itself
 * through setPresenter, and asks it for the FAQ only when DataManager reports a network
 * connection. When the list arrives, showFAQ hands it to the view model and hides the progress
 * bar.
 */
package com.nordania.topsportspickapp.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.base.BaseActivity;
import com.nordania.topsportspickapp.databinding.ActivityFaqBinding;
import com.nordania.topsportspickapp.datakit.DataManager;
import com.nordania.topsportspickapp.datakit.rest.response.FAQ;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.util.List;

public class FAQActivity extends BaseActivity implements FAQContract.View {
  private FAQContract.Presenter presenter;
  private FAQViewModel viewModel;
  private ProgressBar progress;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new FAQViewModel();
    ActivityFaqBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
    binding.setViewModel(viewModel);
    progress = binding.faqProgress;
    // Must run before the check below, because presenter is only assigned inside this
    // constructor's call to setPresenter.
    new FAQPresenter(this);
    // Without a connection no request is made, so showFAQ is not reached from this screen's start.
    if (DataManager.hasNetworkConnection(this)) {
      presenter.getFAQ();
    }
  }

  @Override public BasePresenter getPresenter() {
    return presenter;
  }

  @Override public void setPresenter(FAQContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override public String getTitleString() {
    return getString(R.string.settings_label_help_faq);
  }

  @Override public void hideProgressBars() {
    progress.setVisibility(View.GONE);
  }

  @Override public void showFAQ(List<FAQ> faqs) {
    viewModel.setFaq(faqs);
    hideProgressBars();
  }
}
