/*
 * Declares the Retrofit endpoints for user messages: changing read status, deleting, fetching the
 * unread count and paging the message list. Each method takes a Continuation and yields a
 * CommonResponse wrapper, so callers use it as a suspending call. Implementations come from
 * Companion.create, which asks RetrofitFactory for a service built from this interface.
 */
package com.bribelia.module_func_msg_center.data.api;

import com.bribelia.module_func_msg_center.data.models.UserMsgDeleteRequest;
import com.bribelia.module_func_msg_center.data.models.UserMsgListResponse;
import com.bribelia.module_func_msg_center.data.models.UserMsgReadStatusChangeRequest;
import com.bribelia.module_func_msg_center.data.models.UserMsgUnreadCountResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageCenterApi {
    @NotNull
    Companion Companion = MessageCenterApi.Companion.$$INSTANCE;

    /**
     * Both POST calls send their request object as the JSON body and type the response payload as
     * Object, so callers can check only the CommonResponse envelope.
     */
    @POST("bff/user/msg/read-status-change")
    Object userMsgReadStatusChange(@Body @NotNull UserMsgReadStatusChangeRequest body, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    @POST("bff/user/msg/delete")
    Object userMsgDelete(@Body @NotNull UserMsgDeleteRequest body, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    @GET("bff/user/msg/unread-count")
    Object userMsgUnreadCount(@Query("user_id") @NotNull String userId, @NotNull Continuation<? super CommonResponse<UserMsgUnreadCountResponse>> continuation);

    /**
     * Paging values go into the query as strings, so offset "0" and length "20" produce
     * user_id=…&offset=0&length=20 on the request URL.
     */
    @GET("bff/user/msg/list")
    Object userMsgList(@Query("user_id") @NotNull String userId, @Query("offset") @NotNull String offset, @Query("length") @NotNull String length, @NotNull Continuation<? super CommonResponse<UserMsgListResponse>> continuation);

    public final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        @NotNull
        public final MessageCenterApi create() {
            return RetrofitFactory.INSTANCE.getApiService(MessageCenterApi.class);
        }
    }
}
