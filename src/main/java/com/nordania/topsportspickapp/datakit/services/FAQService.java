/*
 * Fetches the FAQ entries as a list by forwarding to ApiService.getFAQ, with no token or arguments
 * and no processing of the result.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.response.FAQ;

import java.util.List;

import rx.Observable;

public class FAQService {

    private ApiService service = NetworkModule.provideRepository();

    public Observable<List<FAQ>> getFAQ() {
        return service.getFAQ();
    }

}
