/*
 * Builds the single Retrofit ApiService shared by the app and hands the same object to every later
 * caller.
 */
package com.nordania.topsportspickapp.datakit.rest;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * Created once, so the api.base.url property is read only on the first call, and later changes
     * to it have no effect.
     */
    private static ApiService service;

    /**
     * The base address is the system property api.base.url, by default the stub server on this
     * machine.
     */
    public static synchronized ApiService provideRepository() {
        if (service == null) {
            // This Gson reads and writes only @Expose fields and omits null fields, so request
            // setters that were never called send nothing.
            service = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8089/"))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(
                            new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
