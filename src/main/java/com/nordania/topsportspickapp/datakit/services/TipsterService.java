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
     * Unlike the other calls, the caller chooses the method string here. Results come back keyed
     * by string.
     */
    public Observable<HashMap<String, Tipster>> getTipsters(String method,String tipsterId) {
        return service.getTipsters(method,tipsterId);
    }

    /**
     * The first argument is always "followed_tipster". It emits tipster ids as Longs, the same
     * type as Tipster.getTipsterId.
     */
    public Observable<List<Long>> getFollowedTipserIds(String token) {
        return service.getFollowedTipserIds("followed_tipster",token);
    }

    public Observable<SimpleResponse> changeTipsterFollowStatus(String token,Long tipsterId,Integer status) {
        return service.changeTipsterFollowStatus(token,tipsterId,status);
    }

    /**
     * pageSize comes before pageIndex and is forwarded in that order.
     */
    public Observable<List<TipsterTrackRecord>> getTipsterTrackRecord(String token,String pageSize,String pageIndex) {
        return service.getTipsterTrackRecord(token,pageSize,pageIndex);
    }

}
