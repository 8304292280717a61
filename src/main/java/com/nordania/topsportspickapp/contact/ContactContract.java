/*
 * Defines both sides of the contact screen: the presenter accepts the four form values to send,
 * and the view receives the successful response through onMessageSent.
 */
package com.nordania.topsportspickapp.contact;

import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

interface ContactContract {

    interface Presenter extends BasePresenter {

        void sendMessage(String name,
                         String email,
                         String mobile,
                         String message);

    }

    interface View extends BaseView<Presenter> {

        void onMessageSent(SimpleResponse response);

    }
}
