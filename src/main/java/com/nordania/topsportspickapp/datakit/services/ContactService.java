package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import rx.Observable;

public class ContactService {

    private ApiService service = NetworkModule.provideRepository();

    /**
     * The first argument is always the fixed string "contact". Callers supply only subject,
     * subscription, email and message, in that order.
     */
    public Observable<SimpleResponse> sendMessage(String subject,String subscription,
                                                  String email,String message) {
        return service.sendMessage("contact", subject,subscription,email,message);
    }

}
