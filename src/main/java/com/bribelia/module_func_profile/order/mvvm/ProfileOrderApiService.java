/*
 * Retrofit interface for a user's order records and the refund and after-sale requests on an
 * order. Each method takes a Kotlin Continuation, so Kotlin callers see it as a suspend function
 * whose result is a CommonResponse wrapping a typed bean. Every path has no leading slash, so
 * Retrofit resolves each one under the base URL's own path. The six per-category record calls,
 * keyed by a user_id path segment, are marked deprecated. userOrderRecordList is the only
 * undeprecated call for order records and takes no arguments.
 */
package com.bribelia.module_func_profile.order.mvvm;

import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleData;
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderConsultData;
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderCourseData;
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderDepartData;
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderEntityData;
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderGroupData;
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRecordDataBean;
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean;
import com.bribelia.module_func_profile.order.mvvm.response.RefundApplyResultBean;
import com.bribelia.module_func_profile.order.mvvm.response.RefundDetailBean;
import com.bribelia.module_func_profile.order.mvvm.response.RefundQuestionAfterSaleBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileOrderApiService {
    @FormUrlEncoded
    @POST("goweb/orderRefund/afterSale/apply")
    Object afterSaleBtnApply(@Field("orderId") @NotNull String orderId, @Field("questionId") @NotNull String questionId, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * Read-only GET; orderId goes in the query string and the answer is parsed into a
     * RefundQuestionAfterSaleBean.
     */
    @GET("goweb/orderRefund/afterSale/questionList")
    Object afterSaleOptionList(@Query("orderId") @NotNull String orderId, @NotNull Continuation<? super CommonResponse<RefundQuestionAfterSaleBean>> continuation);

    /**
     * kotlin.Deprecated makes Kotlin callers get a warning; userId is put into the {user_id}
     * segment, and this call takes no page parameter.
     */
    @GET("user/{user_id}/order/bundle")
    @kotlin.Deprecated(message = "V2接口不用了")
    Object bundleOrderRecord(@Path("user_id") @NotNull String userId, @NotNull Continuation<? super CommonResponse<ProfileOrderBundleData>> continuation);

    /**
     * page is sent as a plain int query value, and nothing here checks its range.
     */
    @GET("user/{user_id}/order/consult")
    @kotlin.Deprecated(message = "V2接口不用了")
    Object consultOrderRecord(@Path("user_id") @NotNull String userId, @Query("page") int page, @NotNull Continuation<? super CommonResponse<ProfileOrderConsultData>> continuation);

    @GET("user/{user_id}/order/course")
    @kotlin.Deprecated(message = "V2接口不用了")
    Object courseOrderRecord(@Path("user_id") @NotNull String userId, @Query("page") int page, @NotNull Continuation<? super CommonResponse<ProfileOrderCourseData>> continuation);

    @GET("user/{user_id}/order/department")
    @kotlin.Deprecated(message = "V2接口不用了")
    Object departmentOrderRecord(@Path("user_id") @NotNull String userId, @Query("page") int page, @NotNull Continuation<? super CommonResponse<ProfileOrderDepartData>> continuation);

    /**
     * Like the bundle call, this one is not paged, so each call asks for the whole record at once.
     */
    @GET("user/{user_id}/order/entity-goods")
    @kotlin.Deprecated(message = "V2接口不用了")
    Object entityOrderRecord(@Path("user_id") @NotNull String userId, @NotNull Continuation<? super CommonResponse<ProfileOrderEntityData>> continuation);

    @GET("user/{user_id}/order/group")
    @kotlin.Deprecated(message = "V2接口不用了")
    Object groupOrderRecord(@Path("user_id") @NotNull String userId, @Query("page") int page, @NotNull Continuation<? super CommonResponse<ProfileOrderGroupData>> continuation);

    /**
     * Unlike the deprecated calls, it takes no user id and no page, so nothing in the request
     * names the user or the page.
     */
    @GET("bff/user/order/list")
    Object userOrderRecordList(@NotNull Continuation<? super CommonResponse<ProfileOrderRecordDataBean>> continuation);

    @GET("goweb/orderRefund/check")
    Object userRefundCheck(@Query("orderId") @NotNull String orderId, @NotNull Continuation<? super CommonResponse<ProfileOrderRefundCheckBean>> continuation);

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it unchanged
     * as the PUT body; the reply data is left untyped as Object.
     */
    @PUT("goweb/orderRefund/cancel")
    Object userCancelRefund(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * As with the cancel call, the caller builds the body; the reply is parsed into a
     * RefundApplyResultBean.
     */
    @POST("goweb/orderRefund/apply")
    Object userRefundApply(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<RefundApplyResultBean>> continuation);

    /**
     * The refund is picked by an int refundId, while the check and after-sale calls pick by a
     * String orderId.
     */
    @GET("goweb/orderRefund/info")
    Object userRefundDetail(@Query("refundId") int refundId, @NotNull Continuation<? super CommonResponse<RefundDetailBean>> continuation);
}
