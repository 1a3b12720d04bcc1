/*
 * Declares the first book store service's endpoints as Retrofit suspend functions. Each method
 * takes a Continuation and returns Object, which holds either the CommonResponse result or a
 * suspension marker. BookStoreRepository builds an implementation lazily and forwards its calls to
 * it.
 */
package com.bribelia.module_func_home.book_store.mvvm;

import com.bribelia.module_func_home.book_store.mvvm.response.AssistantResultInfo;
import com.bribelia.module_func_home.book_store.mvvm.response.StoreCityInfo;
import com.bribelia.module_func_home.book_store.mvvm.response.StoreInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookStoreApiService {
    @GET("store/appointment-info")
    Object appointmentInfo(@NotNull Continuation<? super CommonResponse<AssistantResultInfo>> continuation);

    /**
     * The request body is sent as given, so the caller must build and encode it.
     */
    @POST("store/appointment-store-new")
    Object appointmentStore(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<AssistantResultInfo>> continuation);

    /**
     * Sends no body or parameters, and the response payload is typed only as Object.
     */
    @POST("store/cancel-appointment")
    Object cancelAppointment(@NotNull Continuation<? super CommonResponse<Object>> continuation);

    @POST("store/reschedule-appointment")
    Object rescheduleAppointment(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * Retrofit omits a query parameter whose value is null, so the city list can be requested
     * without a location.
     */
    @GET("store/city-list")
    Object storeCityList(@Query("latitude") @Nullable String latitude, @Query("longitude") @Nullable String longitude, @NotNull Continuation<? super CommonResponse<List<StoreCityInfo>>> continuation);

    /**
     * cityId fills the {cityId} path segment, and latitude and longitude follow as query
     * parameters.
     */
    @GET("store/store-list/{cityId}")
    Object storeList(@Path("cityId") @Nullable String cityId, @Query("latitude") @Nullable String latitude, @Query("longitude") @Nullable String longitude, @NotNull Continuation<? super CommonResponse<List<StoreInfo>>> continuation);
}
