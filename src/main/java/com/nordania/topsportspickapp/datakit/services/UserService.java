/*
 * Wraps the account calls in ApiService: reading user info, performance and order history by
 * token, changing the password, editing the profile and checking the app version. The token-based
 * reads and checkVersion put a fixed string first, ahead of the caller's value. Password and
 * profile changes send a request object that the caller builds. Each method returns the ApiService
 * Observable unchanged.
 */
package com.nordania.topsportspickapp.datakit.services;

import com.nordania.topsportspickapp.datakit.rest.ApiService;
import com.nordania.topsportspickapp.datakit.rest.NetworkModule;
import com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest;
import com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest;
import com.nordania.topsportspickapp.datakit.rest.response.OrderHistoryResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.UserInfo;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;

import rx.Observable;

public class UserService {

    private ApiService service = NetworkModule.provideRepository();

    public Observable<UserInfo> getUserInfo(String token) {
        // The fixed "userinfo" string goes first, then the token, unchanged.
        return service.getUserInfo("userinfo",token);
    }

    public Observable<UserPerformance> getUserPerformance(String token) {
        // The same pattern as getUserInfo, with "userperformance" as the fixed first argument.
        return service.getUserPerformance("userperformance",token);
    }

    public Observable<SimpleResponse> changePassword(PasswordChangeRequest passwordChangeRequest) {
        // The request object is passed through whole; nothing is added to it or validated here.
        return service.changePassword(passwordChangeRequest);
    }

    public Observable<SimpleResponse> editProfile(EditProfileRequest request) {
        return service.editProfile(request);
    }

    public Observable<OrderHistoryResponse> getOrderHistory(String token) {
        // The fixed string "orderhistroy" is sent exactly as written, ahead of the token.
        return service.getOrderHistory("orderhistroy", token);
    }

    /**
     * Only the version is passed from here; no token is included.
     */
    public Observable<SimpleResponse> checkVersion(String version) {
        // The fixed "checkversion" string goes first, followed by the caller's version.
        return service.checkVersion("checkversion", version);
    }

}
