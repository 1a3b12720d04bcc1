/*
 * Retrofit interface for the consult chat endpoints. Each method is declared in the Java form of a
 * Kotlin suspend function: the trailing Continuation receives the CommonResponse, and the Object
 * return may be the suspension marker rather than the result.
 */
package com.bribelia.module_func_live.im_page.mvvm;

import com.bribelia.module_func_live.im_page.mvvm.response.ImCheckInfo;
import com.bribelia.module_func_live.im_page.mvvm.response.ImFirstInfo;
import com.bribelia.module_func_live.im_page.mvvm.response.ImRecordInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatPageApiService {

    @GET("consult-im")
    @Nullable
    Object checkImSession(@NotNull Continuation<? super CommonResponse<ImCheckInfo>> continuation);

    @POST("consult-im-first")
    @Nullable
    Object consultImFirst(@NotNull Continuation<? super CommonResponse<ImFirstInfo>> continuation);

    /**
     * Paged history query: page, size and msg_id go in the query string, and Retrofit leaves
     * msg_id out when msgID is null.
     */
    @GET("consult-im-record")
    @Nullable
    Object consultImRecord(
            @Query("page") int page,
            @Query("size") int size,
            @Query("msg_id") @Nullable String msgID,
            @NotNull Continuation<? super CommonResponse<ImRecordInfo>> continuation);

}
