/*
 * Declares the Retrofit HTTP endpoints that CallingRepository forwards to: saving a user
 * signature, loading and answering consultation questions, checking a room's status, and fetching
 * tutor and tutor-room details. Each method takes a trailing Continuation and returns Object,
 * which is the Java shape of a Kotlin suspend function. Callers therefore invoke these methods
 * from coroutines and receive the CommonResponse as the result.
 */
package com.bribelia.module_func_room.await_page.mvvm;

import com.bribelia.module_func_room.await_page.mvvm.response.ConsultQuestionBean;
import com.bribelia.module_func_room.await_page.mvvm.response.RoomStatusBean;
import com.bribelia.module_func_room.await_page.mvvm.response.RoomTutorBean;
import com.bribelia.module_func_room.await_page.mvvm.response.SaveAnswerRequest;
import com.bribelia.module_func_room.await_page.mvvm.response.TutorRoomInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths here are relative and are resolved against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface RoomCallingApiService {
/**
 * 保存用户签名
 */
@POST("user/signature")
@FormUrlEncoded
@Nullable
Object saveUserSignature(
        @Field("user_id") @NotNull String userId,
        @Field("url") @NotNull String url,
        @Field("type") @Nullable String type,
        @Field("apply_id") @NotNull String applyId,
        @Field("agreement_id") @Nullable String agreementId,
        @NotNull Continuation<? super CommonResponse<Object>> continuation
);

/**
 * This is a plain GET with no parameters, and CallingRepository.getConsultQuestionList returns its
 * wrapped list unchanged.
 */
@GET("consultant/question/list")
@Nullable
Object getConsultQuestionList(@NotNull Continuation<? super CommonResponse<List<ConsultQuestionBean>>> continuation);

/**
 * SaveAnswerRequest is written as the request body rather than as form fields, unlike
 * saveUserSignature.
 */
@POST("consultant/question/save-answer")
@Nullable
Object saveConsultQuestionAnswer(@Body @NotNull SaveAnswerRequest request, @NotNull Continuation<? super CommonResponse<Object>> continuation);

/**
 * Both values are substituted into the relative path, and Retrofit URL-encodes path values by
 * default, so a slash inside from does not add a path segment.
 */
@GET("{from}-user-room-status/{id}")
@Nullable
Object checkRoomStatus(@Path("from") @NotNull String from, @Path("id") @NotNull String id, @NotNull Continuation<? super CommonResponse<RoomStatusBean>> continuation);

/**
 * tutorId fills the path while id is sent as a query parameter, giving
 * tutor-info/{tutorId}?id={id}.
 */
@GET("tutor-info/{tutor-id}")
@Nullable
Object tutorInfo(@Path("tutor-id") @NotNull String tutorId, @Query("id") @NotNull String id, @NotNull Continuation<? super CommonResponse<RoomTutorBean>> continuation);

/**
 * The tutor prefix is fixed in this path, whereas checkRoomStatus takes it from the caller.
 */
@GET("tutor-user-room-info/{id}")
@Nullable
Object tutorRoomInfo(@Path("id") @NotNull String id, @NotNull Continuation<? super CommonResponse<TutorRoomInfo>> continuation);
}
