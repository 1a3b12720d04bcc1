/*
 * Retrofit interface for the live-room endpoints, in the Java form of Kotlin suspend functions
 * where the trailing Continuation receives a CommonResponse. The two POSTs are form-encoded and
 * put their values in the request body as named fields, while the GETs send theirs as query
 * parameters.
 */
package com.bribelia.module_func_live.live_channel.mvvm;

import com.bribelia.module_business_base.bean.LiveShareInfo;
import com.bribelia.module_func_live.live_channel.mvvm.response.LiveListBean;
import com.bribelia.module_func_live.live_channel.mvvm.response.OrderResult;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveChannelApiService {

    /**
     * Form-encoded POST. taskId is sent under the field name task_id and caseType under case.
     */
    @FormUrlEncoded
    @POST("lives-api/reservat")
    @Nullable
    Object liveApply(
            @Field("task_id") @NotNull String taskId,
            @Field("case") @NotNull String caseType,
            @NotNull Continuation<? super CommonResponse<OrderResult>> continuation);

    @GET("lives-api/live-list")
    @Nullable
    Object liveListData(
            @Query("source") @NotNull String source,
            @NotNull Continuation<? super CommonResponse<List<LiveListBean>>> continuation);

    /**
     * A null liveTaskID drops task_id from the query string.
     */
    @GET("lives-api/live-share-setting")
    @Nullable
    Object liveShare(
            @Query("task_id") @Nullable String liveTaskID,
            @NotNull Continuation<? super CommonResponse<LiveShareInfo>> continuation);

    /**
     * The body field here is live_task_id, not task_id as in liveApply, and Retrofit omits the
     * field when liveTaskID is null.
     */
    @FormUrlEncoded
    @POST("lives-api/live-task-share")
    @Nullable
    Object liveTaskShare(
            @Field("live_task_id") @Nullable String liveTaskID,
            @NotNull Continuation<? super CommonResponse<Object>> continuation);
}
