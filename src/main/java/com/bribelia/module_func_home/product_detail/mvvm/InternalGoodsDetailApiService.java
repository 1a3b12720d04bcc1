/*
 * Declares Retrofit suspend endpoints for internal goods: a GET that loads goods details by id,
 * optionally narrowed by type and coupon code query values, and a POST that sends a
 * CouponCodeVerifyRequest as the JSON-converted request body for verification. Both wrap their
 * results in CommonResponse.
 */
package com.bribelia.module_func_home.product_detail.mvvm;

import com.bribelia.module_func_home.product_detail.mvvm.response.CouponCodeVerifyRequest;
import com.bribelia.module_func_home.product_detail.mvvm.response.CouponCodeVerifyResponse;
import com.bribelia.module_func_home.product_detail.mvvm.response.InternalGoodsDetailInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InternalGoodsDetailApiService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null type or couponCode
     * drops that key from the URL rather than sending an empty value.
     */
    @GET("send-mini-programme-goods-new/{id}")
    Object getInternalGoodsInfo(@Path("id") @NotNull String id, @Query("type") @Nullable String type, @Query("coupon_code") @Nullable String couponCode, @NotNull Continuation<? super CommonResponse<InternalGoodsDetailInfo.ResponseData>> continuation);

    @POST("bff/marketing/couponCode/verify")
    Object verifyCouponCode(@Body @NotNull CouponCodeVerifyRequest couponCodeVerifyRequest, @NotNull Continuation<? super CommonResponse<CouponCodeVerifyResponse>> continuation);
}
