package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class TipsterService {

    private ApiService service = NetworkModule.provideRepository();

    /**
     * The caller passes the date range as from and to. Results come back keyed by string.
     */
    public Observable<HashMap<String, Tipster>> getTipsters(String from,String to) {
        return service.getTipsters(from,to);
    }

    /**
     * The first argument is always "followed_tipster". It emits tipster ids as Longs, the same
     * type as Tipster.getTipsterId.
     */
    public Observable<List<Long>> getFollowedTipsterIds(String token) {
        return service.getFollowedTipsterIds("followed_tipster",token);
    }

    public Observable<SimpleResponse> changeTipsterFollowStatus(String token,Long tipsterId,Integer status) {
        return service.changeTipsterFollowStatus(token,tipsterId,status);
    }

    /**
     * The tipster key, from and to are forwarded in that order.
     */
    public Observable<List<TipsterTrackRecord>> getTipsterTrackRecord(String tipsterKey,String from,String to) {
        return service.getTipsterTrackRecord(tipsterKey,from,to);
    }

}
