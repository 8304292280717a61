/*
 * Pairs the edit-profile screen with its presenter: the presenter takes a filled
 * EditProfileRequest, and the view receives the successful SimpleResponse.
 */
package com.nordania.topsportspickapp.editprofile;

import com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface EditProfileContract {
  interface View extends BaseView<Presenter> {
    void profileEdited(SimpleResponse simpleResponse);
  }

  interface Presenter extends BasePresenter {
    void editProfile(EditProfileRequest request);
  }
}
