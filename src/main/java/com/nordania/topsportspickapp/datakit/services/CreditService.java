/*
 * Exposes two remote calls, fetching the credit packs and confirming a deposit. Each passes
 * straight through to ApiService and returns its Observable unchanged.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import java.util.List;

import rx.Observable;

public class CreditService {

    /**
     * Each instance takes its ApiService from NetworkModule.provideRepository when created, and
     * both methods use it.
     */
    private ApiService service = NetworkModule.provideRepository();

    public Observable<List<CreditPack>> getCreditPackage() {
        return service.getCreditPackage();
    }

    public Observable<SimpleResponse> confirmPayment(DepositRequest request) {
        return service.confirmPayment(request);
    }

}
