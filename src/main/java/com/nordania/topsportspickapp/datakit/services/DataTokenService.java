/*
 * Sends push-message settings and a device identifier to ApiService. Each method forwards its
 * arguments and returns the resulting Observable.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;

import rx.Observable;

public class DataTokenService {

    private ApiService service = NetworkModule.provideRepository();

    public Observable<StatusResponse> togglePushMessages(String token,int status,int deviceType) {
        // This shorter overload passes null as the version code, so callers without a version
        // reach the same four-argument ApiService call.
        return service.togglePushMessages(token, status,deviceType,null);
    }

    public Observable<StatusResponse> togglePushMessages(String token,int status,int deviceType,String versionCode) {
        // Token, status, device type and version code are forwarded in that order, with no checks
        // on the status or type values.
        return service.togglePushMessages(token, status,deviceType,versionCode);
    }

    /**
     * Device id, platform id and user id are forwarded in that order, unchanged.
     */
    public Observable<SimpleResponse> sendDeviceId(String deviceId,int platformId,String userId) {
        return service.sendDeviceId(deviceId, platformId, userId);
    }

}
