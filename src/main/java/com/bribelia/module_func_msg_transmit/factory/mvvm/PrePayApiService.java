/*
 * Retrofit interface with a single form-encoded POST to the prescription order endpoint, answering
 * with a prepay response wrapped in the common response type.
 */
package com.bribelia.module_func_msg_transmit.factory.mvvm;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The trailing Continuation follows the Kotlin suspend convention, so callers must run it inside a
 * coroutine and the CommonResponse arrives through that continuation. All eight values go out as
 * form fields under the names in the annotations.
 */
public interface PrePayApiService {

    /**
     * 医生预支付
     */
    @FormUrlEncoded
    @POST("prescription/order")
    Object doctorPrePay(@Field("package_id") @NotNull String packageId, @Field("doctor_id") @NotNull String doctorId, @Field("id") @NotNull String id,
                        @Field("identity") @NotNull String identity, @Field("share_id") @NotNull String share_id,
                        @Field("pay_type") @NotNull String pay_type, @Field("hb_periods") @NotNull String hb_periods, @Field("room_id") @NotNull String room_id, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation);
}
