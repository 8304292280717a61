package com.nordania.topsportspickapp.checkout;

import com.nordania.topsportspickapp.datakit.rest.request.CheckoutRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CheckoutResponse;
import com.nordania.topsportspickapp.datakit.rest.response.CouponInfoResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;
import com.nordania.topsportspickapp.mvp.BaseView;

/**
 * Defines contractual methods to be implemented by view and presenter classes.
 */
interface CheckoutContract {

    /**
     * Defines methods to be implemented by view class
     */
    interface View extends BaseView<CheckoutContract.Presenter> {

        void onPromoCodeApplied(CouponInfoResponse response);

        /**
         * type is the paymentType that was passed to checkout, not the response's own type code.
         */
        void onCheckoutDone(CheckoutResponse response, int type);

    }

    /**
     * Defines methods to be implemented by presenter class
     */
    interface Presenter extends BasePresenter {

        /**
         * Payment types passed through checkout to onCheckoutDone. They are separate from
         * CheckoutActivity's TYPE_ response codes, even though those also use the values 1 and 2.
         */
        int TYPE_CREDIT = 1;
        int TYPE_PAYPAL = 2;

        /**
         * Calls the service to validate promo code
         *
         * @param request instance of {@link SessionRequest}
         */
        void applyPromoCode(SessionRequest request);


        /**
         * Calls the service to proceed checkout of cart
         *
         * @param request instance of {@link CheckoutRequest}
         */
        void checkout(CheckoutRequest request, int paymentType);

    }

}
