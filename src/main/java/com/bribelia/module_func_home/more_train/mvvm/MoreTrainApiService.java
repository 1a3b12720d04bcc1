/*
 * Retrofit endpoints for group therapy sessions: list them, load one session's detail, and create
 * an order that returns prepay data. The detail call fills both a path segment and query
 * parameters, and the order call posts form fields.
 */
package com.bribelia.module_func_home.more_train.mvvm;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse;
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MoreTrainApiService {
    @GET("group-therapy")
    Object moreTrain(@NotNull Continuation<? super CommonResponse<MoreTrainResponse>> continuation);

    /**
     * trainId fills the {trainId} segment and is URL-encoded into the path, while id and coupon
     * become query parameters.
     */
    @GET("group-therapy/{trainId}")
    Object moreTrainDetail(
            @Path("trainId") @NotNull String trainId,
            @Query("id") @NotNull String id,
            @Query("coupon_code") @NotNull String coupon,
            @NotNull Continuation<? super CommonResponse<MoreTrainDetailResponse>> continuation);

    /**
     * Every field is nullable and Retrofit drops a null field from the form, so a call with only
     * id set sends just id.
     */
    @FormUrlEncoded
    @POST("group-therapy/order")
    Object groupPayParams(
            @Field("id") @Nullable String id,
            @Field("hb_periods") @Nullable String hb_periods,
            @Field("identity") @Nullable String identity,
            @Field("pay_type") @Nullable String payType,
            @Field("retail_share_id") @Nullable String retailShareId,
            @Field("share_operation_id") @Nullable String shareOperationId,

            @Field("coupon_code") @Nullable String coupon,
            @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation);
}
