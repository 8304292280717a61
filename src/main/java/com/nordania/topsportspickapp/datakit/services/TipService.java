/*
 * Forwards tip queries and tip purchases to ApiService. Today's tips need no token. Running tips
 * and results take the caller's token, with a fixed string added as the first argument. A purchase
 * sends a request object. Every result is returned as the Observable from ApiService, untouched.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.request.PurchaseTipRequest;
import com.nordania.topsportspickapp.datakit.rest.response.MyResultsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.RunningTipsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;

import java.util.List;

import rx.Observable;

public class TipService {

    private ApiService service = NetworkModule.provideRepository();

    public Observable<List<Tip>> getTodayTips() {
        // No token or date filter is sent, so the list is whatever ApiService returns.
        return service.getTodayTips();
    }

    public Observable<RunningTipsResponse> getRunningTips(String token) {
        // The fixed "runningtips" string goes first and the token second; callers cannot change
        // it.
        return service.getRunningTips("runningtips", token);
    }

    /**
     * From comes before to here, the same order as TipsterService.getTipsterTrackRecord.
     */
    public Observable<MyResultsResponse> getMyResults(String token,String from,String to) {
        // The fixed "tipsresult" string goes ahead of the token, from and to, which are forwarded
        // unchanged.
        return service.getMyResults("tipsresult", token,from,to);
    }

    /**
     * This forwards to ApiService.buyTip.
     */
    public Observable<SimpleResponse> buyTip(PurchaseTipRequest request) {
        return service.buyTip(request);
    }

}
