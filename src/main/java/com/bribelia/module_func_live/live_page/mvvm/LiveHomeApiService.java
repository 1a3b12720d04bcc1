/*
 * Declares the live page's Retrofit endpoints as Kotlin suspend functions: each trailing
 * Continuation parameter makes the call suspend and later resume with the parsed CommonResponse
 * wrapper. Three GET lookups take a task id, the coupon list is fetched by task id, three form
 * POSTs act on one coupon within a task, and a last GET fetches goods detail for an optional
 * coupon code.
 */
package com.bribelia.module_func_live.live_page.mvvm;

import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo;
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo;
import com.bribelia.module_func_live.live_page.mvvm.response.LiveHomeDetailBean;
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo;
import com.bribelia.module_func_live.live_page.mvvm.response.LiveLecturerInfoBean;
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood;
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponResponse;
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

public interface LiveHomeApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative paths below.
     */
    @GET("/lives-api/live-info")
    @Nullable
    Object liveHomeDetail(@Query(value = "task_id") @Nullable String taskId,
                          @NotNull Continuation<? super CommonResponse<LiveHomeDetailBean>> continuation);

    /**
     * Retrofit omits a query parameter whose value is null, so a null id sends the request without
     * that parameter.
     */
    @GET("lives-api/live-task-info")
    @Nullable
    public Object liveLecturerInfo(@Query(value = "live_task_id") @Nullable String liveTaskId,
                                   @NotNull Continuation<? super CommonResponse<LiveLecturerInfoBean>> continuation);


    @GET("lives-api/live-join-content")
    @Nullable
    public Object liveJoinContent(@Query(value = "task_id") @Nullable String taskId,
                                  @NotNull Continuation<? super CommonResponse<LiveJoyContentInfo>> continuation);


    @GET("lives/coupons/list")
    @Nullable
    public Object liveCouponsList(@Query(value = "live_task_id") @Nullable String taskId,
                                  @NotNull Continuation<? super CommonResponse<List<CouponInfo>>> continuation);


    /**
     * encoded = true sends each field value as given, without Retrofit percent-encoding it, so
     * callers must pass values already fit for a form body; a null value drops that field.
     */
    @FormUrlEncoded
    @POST("lives/coupons/receive")
    @Nullable
    public Object getCoupon(@Field(value = "live_coupons_id", encoded = true) @Nullable String liveCouponsId,
                            @Field(value = "live_task_id", encoded = true) @Nullable String liveTaskId,
                            @NotNull Continuation<? super CommonResponse<CouponInfo>> continuation);


    @FormUrlEncoded
    @POST("lives/coupons/use")
    @Nullable
    public Object couponUse(@Field(value = "live_coupons_id", encoded = true) @Nullable String liveCouponsId,
                            @Field(value = "live_task_id", encoded = true) @Nullable String liveTaskId,
                            @NotNull Continuation<? super CommonResponse<List<CouponGoodInfo>>> continuation);

    @FormUrlEncoded
    @POST("lives/coupons/redeem")
    @Nullable
    public Object couponsRedeem(@Field(value = "live_coupons_id", encoded = true) @Nullable String liveCouponsId,
                                @Field(value = "live_task_id", encoded = true) @Nullable String liveTaskId,
                                @NotNull Continuation<? super CommonResponse<WrapperCouponResponse>> continuation);


    /**
     * trainId fills the {trainId} path segment and must be non-null, since Retrofit rejects a null
     * path value; couponCode may be null and is then left out of the query.
     */
    @GET("group-therapy/{trainId}")
    @Nullable
    public Object goodDetail(@Path(value = "trainId") @NotNull String trainId,
                             @Query(value = "id") @NotNull String goodId,
                             @Query(value = "coupon_code") @Nullable String couponCode,
                             @NotNull Continuation<? super CommonResponse<WrapperCouponGood>> continuation);
}
