/*
 * Pairs the FAQ screen with its presenter: the presenter fetches the FAQ list, and the view
 * receives it through showFAQ.
 */
package com.nordania.topsportspickapp.faq;

import com.nordania.topsportspickapp.datakit.rest.response.FAQ;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

import java.util.List;

interface FAQContract {
  interface View extends BaseView<Presenter> {
    void showFAQ(List<FAQ> faq);
  }

  interface Presenter extends BasePresenter {
    void getFAQ();
  }
}
