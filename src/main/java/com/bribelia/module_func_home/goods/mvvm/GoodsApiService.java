/*
 * Declares the Retrofit endpoints for goods details, an order's pay check and requesting goods
 * payment parameters. Retrofit turns each suspend method into an HTTP call resolved against its
 * configured base URL.
 */
package com.bribelia.module_func_home.goods.mvvm;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_home.goods.mvvm.response.GoodsInfoBean;
import com.bribelia.module_func_home.goods.mvvm.response.GoodsOrderCheckBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GoodsApiService {
    /**
     * Retrofit substitutes the goodsId into the path and URL-encodes it; a null value is rejected.
     */
    @GET("goods/goods-info/{goodsId}")
    Object goodsInfo(@Path("goodsId") @NotNull String goodsId, @NotNull Continuation<? super CommonResponse<GoodsInfoBean>> continuation);

    @GET("order/{orderId}/pay-check")
    Object orderPayCheck(@Path("orderId") @NotNull String orderId, @NotNull Continuation<? super CommonResponse<GoodsOrderCheckBean>> continuation);

    /**
     * Sent as a form body: each element of goodsIds becomes its own goods_ids[] field, and null
     * arguments are left out of the form.
     */
    @POST("pay/goods")
    @FormUrlEncoded
    Object goodPayParams(@Field("goods_ids[]") @Nullable String[] goodsIds, @Field("hb_periods") @Nullable String hbPeriods, @Field("identity") @Nullable String identity, @Field("pay_type") @Nullable String payType, @Field("share_operation_id") @Nullable String shareOperationId, @Field("share_id") @Nullable String shareId, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation);
}
