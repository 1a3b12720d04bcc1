/*
 * Declares the Retrofit endpoints for the order flow: listing user addresses, fetching one
 * prescription order, and paying for it. Each method takes a Kotlin Continuation and runs as a
 * suspending call, with results wrapped in CommonResponse. The detail call supplies the order id,
 * and the pay call posts a map of form fields.
 */
package com.bribelia.module_func_payment.order.mvvm;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_payment.order.mvvm.response.PayOrderResponseBean;
import com.bribelia.module_func_payment.order.mvvm.response.UserAddressBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayOrderServiceApi {

    @GET("address")
    Object addressList(
            @NotNull Continuation<? super CommonResponse<List<UserAddressBean>>> continuation
    );

    /**
     * The id goes into both the path and the query, so a caller passing "A1" for both requests
     * prescription-list/A1?id=A1.
     */
    @GET("prescription-list/{id}")
    Object prescriptionDetail(
            @Path("id") @NotNull String id,
            @Query("id") @NotNull String queryId,
            @NotNull Continuation<? super CommonResponse<PayOrderResponseBean>> continuation
    );

    /**
     * Each map entry becomes one form field in the POST body, so the caller decides every field
     * name.
     */
    @FormUrlEncoded
    @POST("pay/prescription")
    Object prescriptionPay(
            @FieldMap @NotNull WeakHashMap<String, Object> params,
            @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation
    );
}
