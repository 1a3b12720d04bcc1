/*
 * Declares Retrofit endpoints for payment calls: two GET calls return a generic CommonResponse,
 * and one form POST sends a price and returns a list of PayAmountBean. Each method takes a Kotlin
 * Continuation, so Retrofit runs it as a suspending call and hands the result back through it.
 */
package com.bribelia.module_func_payment.mvvm.api;

import com.bribelia.module_func_payment.mvvm.response.PayAmountBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaymentApiService {

    /**
     * The payload type is Object, so callers must cast or inspect the data themselves.
     */
    @GET("")
    Object aliPayApi(
            @NotNull Continuation<? super CommonResponse<Object>> continuation
    );

    @GET("")
    Object wxPayApi(
            @NotNull Continuation<? super CommonResponse<Object>> continuation
    );

    /**
     * Sends price as the form field "price" to alipay/amount.
     */
    @FormUrlEncoded
    @POST("alipay/amount")
    Object aliPayMountApi(
            @Field("price") @NotNull String price,
            @NotNull Continuation<? super CommonResponse<List<PayAmountBean>>> continuation
    );
}
