/*
 * Couples the settings view and presenter: the presenter takes a token, device type, status and
 * user id, and the view receives the resulting StatusResponse.
 */
package com.nordania.topsportspickapp.settings;

import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface SettingsContract {

  interface View extends BaseView<Presenter> {
    void onTokenSet(StatusResponse statusResponse);
  }

  interface Presenter extends BasePresenter {
    void setDataToken(String token, Integer deviceType, Integer status, String userId);
  }
}
