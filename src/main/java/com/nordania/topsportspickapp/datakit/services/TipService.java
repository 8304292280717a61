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

    /**
     * Unlike the other calls in this class, this one takes no token.
     */
    public Observable<List<Tip>> getTodayTips() {
        return service.getTodayTips();
    }

    public Observable<RunningTipsResponse> getRunningTips(String token) {
        return service.getRunningTips("runningtips", token);
    }

    /**
     * Page comes before limit here, while TipsterService.getTipsterTrackRecord takes size before
     * index, so watch the order when moving between them.
     */
    public Observable<MyResultsResponse> getMyResults(String token,String page,String limit) {
        return service.getMyResults("tipsresult", token,page,limit);
    }

    /**
     * Despite the name butTip, this forwards to ApiService.buyTip.
     */
    public Observable<SimpleResponse> butTip(PurchaseTipRequest request) {
        return service.buyTip(request);
    }

}
