package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;

import rx.Observable;

public class ContactService {

    private ApiService service = NetworkModule.provideRepository();

    /**
     * The first argument is always the fixed string "contact". Callers supply only name,
     * email, mobile and message, in that order.
     */
    public Observable<SimpleResponse> sendMessage(String name,String email,
                                                  String mobile,String message) {
        return service.sendMessage("contact", name,email,mobile,message);
    }

}
