/*
 * Couples the tipster detail view and presenter: the presenter toggles a follow by user, tipster
 * and status, and the view receives the SimpleResponse.
 */
package com.nordania.topsportspickapp.tipsterdetails;

import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface TipsterDetailContract {

  interface View extends BaseView<Presenter> {
    void onFollowStatusChanged(SimpleResponse statusResponse);
  }

  interface Presenter extends BasePresenter {
    void toggleFollow(String userId, Long tipsterId, Integer status);
  }
}
