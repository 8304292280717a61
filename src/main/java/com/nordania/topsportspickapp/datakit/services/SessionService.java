/*
 * Forwards four request objects to ApiService: a session request, a coupon request, a checkout
 * request and a deposit confirmation. Each method hands its argument to the matching ApiService
 * call and returns that Observable. The class keeps no state of its own, so any order between
 * these calls is up to the caller.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.request.CheckoutRequest;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CheckoutResponse;
import com.nordania.topsportspickapp.datakit.rest.response.CouponInfoResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import rx.Observable;

public class SessionService {

    private ApiService service = NetworkModule.provideRepository();

    public Observable<SessionResponse> doSessionRequest(SessionRequest request) {
        return service.doSessionRequest(request);
    }

    /**
     * Reuses SessionRequest as its argument instead of a coupon-specific type, so the same request
     * class feeds both doSessionRequest and applyCoupon.
     */
    public Observable<CouponInfoResponse> applyCoupon(SessionRequest request) {
        return service.applyCoupon(request);
    }

    public Observable<CheckoutResponse> checkout(CheckoutRequest request) {
        return service.checkout(request);
    }

    public Observable<SimpleResponse> confirmPayment(DepositRequest request) {
        // Same forwarding as CreditService.confirmPayment; both pass a DepositRequest to
        // ApiService.confirmPayment.
        return service.confirmPayment(request);
    }

}
