/*
 * Declares the Retrofit endpoints for login, SMS codes, user lookups and the country list. Each
 * method takes a Kotlin Continuation, which is the Java form of a suspend function. It returns
 * either the CommonResponse result or the coroutine suspension marker, so callers should go
 * through a coroutine rather than calling it directly from Java.
 */
package com.bribelia.module_func_login.mvvm.api;

import com.bribelia.module_func_login.entity.GxUserWrapper;
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse;
import com.bribelia.module_func_login.mvvm.response.LoginResponse;
import com.bribelia.module_func_login.mvvm.response.SmsConfig;
import com.bribelia.module_func_login.mvvm.response.UserOrderCountBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoginApiService {
    /**
     * A null oaid is left out of the form body, because Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("user/app-login")
    @Nullable
    Object quickLogin(@Field("deviceToken") @NotNull String deviceToken,
                      @Field("deviceType") @NotNull String deviceType,
                      @Field("oaid") @Nullable String oaid,
                      @NotNull Continuation<? super CommonResponse<LoginResponse>> continuation);

    /**
     * country_id travels in the URL query while the other values go in the form body; the
     * parameter order here differs from LoginRepository.sendSmsCode.
     */
    @FormUrlEncoded
    @POST("sms/code")
    @Nullable
    Object sendSmsCode(@Field("phone_code") @Nullable String phoneCode,
                       @Query("country_id") @Nullable String countryId, @Field("phone") @NotNull String phone,
                       @Field("ticket") @Nullable String ticket,
                       @Field("randstr") @Nullable String randstr,
                       @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/init-config")
    @Nullable
    Object smsImageConfig(@NotNull Continuation<? super CommonResponse<SmsConfig>> continuation);

    @GET("user/{userId}")
    @Nullable
    Object userInfo(@Path("userId") @NotNull String userId, @NotNull Continuation<? super CommonResponse<GxUserWrapper>> continuation);

    @GET("user/order-count")
    @Nullable
    Object userOrderCount(@NotNull Continuation<? super CommonResponse<UserOrderCountBean>> continuation);

    /**
     * Every argument, including the SMS code, goes into the query string; null optional ones are
     * omitted.
     */
    @GET("user/sms-login")
    @Nullable
    Object userPhoneNumLogin(@Query("phone") @NotNull String phone,
                             @Query("phone_code") @Nullable String phoneCode,
                             @Query("country_id") @Nullable String countryId, @Query("code") @NotNull String code,
                             @Query("oaid") @Nullable String oaid,
                             @NotNull Continuation<? super CommonResponse<LoginResponse>> continuation);

    @GET("user/country-list")
    @Nullable
    Object countryList(@NotNull Continuation<? super CommonResponse<List<CountryCodeResponse>>> continuation);
}
