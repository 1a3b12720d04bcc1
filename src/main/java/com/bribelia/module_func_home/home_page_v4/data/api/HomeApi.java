/*
 * Declares three GET endpoints under bff/v1 as suspend-style calls that take a Continuation, each
 * wrapping its payload in CommonResponse. The companion builds an implementation through
 * RetrofitFactory, which HomeApiModule exposes as a singleton.
 */
package com.bribelia.module_func_home.home_page_v4.data.api;

import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponse;
import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeIndexMetricResponse;
import com.bribelia.module_func_home.home_page_v4.data.models.GetHomeResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {

    @GET("bff/v1/home")
    Object getHome(
        @NotNull Continuation<? super CommonResponse<GetHomeResponse>> continuation
    );

    @GET("bff/v1/emergency")
    Object getEmergency(
        @NotNull Continuation<? super CommonResponse<GetEmergencyResponse>> continuation
    );

    /**
     * The key argument is sent as the key query parameter; for example, key=abc requests
     * bff/v1/home/index/metric?key=abc.
     */
    @GET("bff/v1/home/index/metric")
    Object getHomeIndexMetric(
        @Query("key") @NotNull String key,
        @NotNull Continuation<? super CommonResponse<GetHomeIndexMetricResponse>> continuation
    );

    @NotNull
    Companion companion = Companion.instance;

    public static final class Companion {

        public static final Companion instance = new Companion();

        @NotNull
        public final HomeApi create() {
            // Every call asks RetrofitFactory for a service, so callers that need one shared
            // instance should obtain it through the singleton provider in HomeApiModule.
            return RetrofitFactory.INSTANCE.getApiService(HomeApi.class);
        }

    }
}
