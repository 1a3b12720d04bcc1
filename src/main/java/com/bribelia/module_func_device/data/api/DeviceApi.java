/*
 * Declares the HTTP endpoints for glasses and headphone data: today's status, trends and hardware
 * reports over a start and end date, and uploads of collected data. Each method is a Kotlin
 * suspend function seen from Java, so it takes a Continuation and returns Object, which is either
 * the result or the coroutine suspension marker. Retrofit builds the implementation through the
 * shared factory reached via the companion, and every response arrives wrapped in CommonResponse.
 */
package com.bribelia.module_func_device.data.api;

import com.bribelia.module_func_device.data.models.GetHardwareReportsResponse;
import com.bribelia.module_func_device.data.models.ReportGlassesDataRequest;
import com.bribelia.module_func_device.data.models.ReportGlassesDataResponse;
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataRequest;
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataResponse;
import com.bribelia.module_func_device.data.models.TodayStatusResponse;
import com.bribelia.module_func_device.data.models.TrendResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DeviceApi {

    /**
     * Exposes the Kotlin companion object as an interface constant, so Java callers can write
     * DeviceApi.COMPANION.create().
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final DeviceApi create() {
            // Construction is left to the shared Retrofit factory, so the relative paths below
            // resolve against whatever base URL and client that factory was configured with.
            return RetrofitFactory.INSTANCE.getApiService(DeviceApi.class);
        }
    }

    @GET("bff/v1/glasses/data/status")
    @Nullable
    Object getGlassesTodayStatus(@NotNull Continuation<? super CommonResponse<TodayStatusResponse>> continuation);

    @GET("bff/v1/glasses/data/trend")
    @Nullable
    Object getGlassesTrend(@Query("startDate") @NotNull String startDate, @Query("endDate") @NotNull String endDate, @NotNull Continuation<? super CommonResponse<TrendResponse>> continuation);

    /**
     * The three arguments become query parameters, as in deviceType=X&startDate=A&endDate=B; the
     * value formats are whatever the caller supplies.
     */
    @GET("bff/v1/hardware/reports")
    @Nullable
    Object getHardwareReports(@Query("deviceType") @NotNull String deviceType, @Query("startDate") @NotNull String startDate, @Query("endDate") @NotNull String endDate, @NotNull Continuation<? super CommonResponse<GetHardwareReportsResponse>> continuation);

    @GET("bff/v1/headphone/data/status")
    @Nullable
    Object getHeadphoneTodayStatus(@NotNull Continuation<? super CommonResponse<TodayStatusResponse>> continuation);

    @GET("bff/v1/headphone/data/trend")
    @Nullable
    Object getHeadphoneTrend(@Query("startDate") @NotNull String startDate, @Query("endDate") @NotNull String endDate, @NotNull Continuation<? super CommonResponse<TrendResponse>> continuation);

    /**
     * The request object is serialised as the body by the converter configured in the shared
     * factory.
     */
    @POST("bff/v1/glasses/data/report")
    @Nullable
    Object reportGlassesData(@Body @NotNull ReportGlassesDataRequest reportGlassesDataRequest, @NotNull Continuation<? super CommonResponse<ReportGlassesDataResponse>> continuation);

    @POST("bff/v1/headphone/data/report")
    @Nullable
    Object reportHeadphoneData(@Body @NotNull ReportHeadphoneDataRequest reportHeadphoneDataRequest, @NotNull Continuation<? super CommonResponse<ReportHeadphoneDataResponse>> continuation);
}
