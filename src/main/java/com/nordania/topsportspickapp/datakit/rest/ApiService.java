/*
 * Declares the app's HTTP calls for Retrofit, which builds the implementation at runtime from
 * these annotations. Each method returns an RxJava Observable that makes its request when
 * subscribed, on the subscribing thread unless a scheduler is applied, then emits the body parsed
 * by Gson into the declared type. Paths are resolved against the base address set in
 * NetworkModule, @Query arguments are appended to the URL, and @Body objects are written as JSON.
 * Because that Gson handles only @Expose fields, request and response classes must annotate every
 * field meant to cross the wire.
 */
package com.nordania.topsportspickapp.datakit.rest;

import com.nordania.topsportspickapp.datakit.rest.request.CheckoutRequest;
import com.nordania.topsportspickapp.datakit.rest.request.DepositRequest;
import com.nordania.topsportspickapp.datakit.rest.request.EditProfileRequest;
import com.nordania.topsportspickapp.datakit.rest.request.PasswordChangeRequest;
import com.nordania.topsportspickapp.datakit.rest.request.PurchaseTipRequest;
import com.nordania.topsportspickapp.datakit.rest.request.SessionRequest;
import com.nordania.topsportspickapp.datakit.rest.response.CheckoutResponse;
import com.nordania.topsportspickapp.datakit.rest.response.CouponInfoResponse;
import com.nordania.topsportspickapp.datakit.rest.response.CreditPack;
import com.nordania.topsportspickapp.datakit.rest.response.FAQ;
import com.nordania.topsportspickapp.datakit.rest.response.MyResultsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.OrderHistoryResponse;
import com.nordania.topsportspickapp.datakit.rest.response.PaymentStatus;
import com.nordania.topsportspickapp.datakit.rest.response.RunningTipsResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SessionResponse;
import com.nordania.topsportspickapp.datakit.rest.response.SimpleResponse;
import com.nordania.topsportspickapp.datakit.rest.response.StatusResponse;
import com.nordania.topsportspickapp.datakit.rest.response.Tip;
import com.nordania.topsportspickapp.datakit.rest.response.Tipster;
import com.nordania.topsportspickapp.datakit.rest.response.TipsterTrackRecord;
import com.nordania.topsportspickapp.datakit.rest.response.UserInfo;
import com.nordania.topsportspickapp.datakit.rest.response.UserPerformance;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Calls whose first argument is a fixed method name use it as the path. Request objects carry
 * their action and all go to "action". Query names follow what the callers pass.
 */
public interface ApiService {

    @POST("{method}")
    Observable<SimpleResponse> sendMessage(@Path("method") String method, @Query("name") String name,
                                           @Query("email") String email, @Query("mobile") String mobile,
                                           @Query("message") String message);

    @GET("creditpacks")
    Observable<List<CreditPack>> getCreditPackage();

    /**
     * The response type is chosen by which method is called, not by the body: confirmPayment,
     * changePassword and editProfile parse a SimpleResponse from the same path that checkout
     * parses as a CheckoutResponse.
     */
    @POST("action")
    Observable<SimpleResponse> confirmPayment(@Body DepositRequest request);

    /**
     * status and deviceType are primitive ints, so they are always sent, while a null versionCode
     * is dropped from the query.
     */
    @POST("pushtoken")
    Observable<StatusResponse> togglePushMessages(@Query("token") String token, @Query("status") int status,
                                                  @Query("deviceType") int deviceType, @Query("versionCode") String versionCode);

    @POST("deviceid")
    Observable<SimpleResponse> sendDeviceId(@Query("deviceid") String deviceId, @Query("platform") int platform,
                                            @Query("user") String user);

    @GET("faq")
    Observable<List<FAQ>> getFAQ();

    @GET("paymentstatus")
    Observable<List<PaymentStatus>> getPaymentStatus();

    /**
     * doSessionRequest and applyCoupon take the same SessionRequest type and differ only in how
     * the reply is parsed, so the caller must pick the method that matches the action it set.
     */
    @POST("action")
    Observable<SessionResponse> doSessionRequest(@Body SessionRequest request);

    @POST("action")
    Observable<CouponInfoResponse> applyCoupon(@Body SessionRequest request);

    @POST("action")
    Observable<CheckoutResponse> checkout(@Body CheckoutRequest request);

    @GET("todaytips")
    Observable<List<Tip>> getTodayTips();

    /**
     * The method string becomes the whole relative path and token goes as a query value; the same
     * pattern serves the other path-named GET calls below.
     */
    @GET("{method}")
    Observable<RunningTipsResponse> getRunningTips(@Path("method") String method, @Query("token") String token);

    @GET("{method}")
    Observable<MyResultsResponse> getMyResults(@Path("method") String method, @Query("token") String token,
                                               @Query("from") String from, @Query("to") String to);

    @POST("action")
    Observable<SimpleResponse> buyTip(@Body PurchaseTipRequest request);

    /**
     * The reply must be a JSON object, read as a map from its string keys to Tipster values; a
     * JSON array would fail to parse into this type.
     */
    @GET("tipsters")
    Observable<HashMap<String, Tipster>> getTipsters(@Query("from") String from, @Query("to") String to);

    @GET("{method}")
    Observable<List<Long>> getFollowedTipsterIds(@Path("method") String method, @Query("token") String token);

    /**
     * tipsterId and status are boxed, so passing null drops that query value instead of sending a
     * number.
     */
    @POST("follow")
    Observable<SimpleResponse> changeTipsterFollowStatus(@Query("token") String token, @Query("tipsterid") Long tipsterId,
                                                         @Query("status") Integer status);

    @GET("trackrecord")
    Observable<List<TipsterTrackRecord>> getTipsterTrackRecord(@Query("tipster") String tipster,
                                                               @Query("from") String from, @Query("to") String to);

    @GET("{method}")
    Observable<UserInfo> getUserInfo(@Path("method") String method, @Query("token") String token);

    @GET("{method}")
    Observable<UserPerformance> getUserPerformance(@Path("method") String method, @Query("token") String token);

    @POST("action")
    Observable<SimpleResponse> changePassword(@Body PasswordChangeRequest request);

    @POST("action")
    Observable<SimpleResponse> editProfile(@Body EditProfileRequest request);

    @GET("{method}")
    Observable<OrderHistoryResponse> getOrderHistory(@Path("method") String method, @Query("token") String token);

    /**
     * Sends only the version query value and reads the reply in the generic success and message
     * shape.
     */
    @GET("{method}")
    Observable<SimpleResponse> checkVersion(@Path("method") String method, @Query("version") String version);
}
