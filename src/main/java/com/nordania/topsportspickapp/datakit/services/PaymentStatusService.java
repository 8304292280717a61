/*
 * Retrieves the list of payment statuses by forwarding to ApiService.getPaymentStatus. It takes no
 * token or arguments and returns the Observable unchanged.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;

import java.util.List;

import rx.Observable;

public class PaymentStatusService {

    private ApiService service = NetworkModule.provideRepository();

    public Observable<List<PaymentStatus>> getPaymentStatus() {
        return service.getPaymentStatus();
    }

}
