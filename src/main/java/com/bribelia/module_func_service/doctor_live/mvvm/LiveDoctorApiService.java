/*
 * Declares the Retrofit endpoints for a live doctor room, each addressed by a room id placed into
 * the path. Two GETs read the room info and the doctors recommended after the broadcast ends. A
 * POST to enter checks whether the user may join. POST and DELETE on the same apply path book and
 * cancel a reservation. Every method takes a Continuation and returns Object, the Java-side shape
 * of a Kotlin suspend function, so callers must run it from a coroutine, and every result arrives
 * wrapped in CommonResponse.
 */
package com.bribelia.module_func_service.doctor_live.mvvm;

import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveDoctorInfoBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRecommendBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomApplyBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomCancelBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomEnterCheckBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LiveDoctorApiService {

    /**
     * 直播基础信息
     */
    @GET("user-live-doctor/room/{room_id}/info")
    Object liveRoomInfo(@Path("room_id") @NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveDoctorInfoBean>> continuation);

    /**
     * 直播结束推荐医生
     */
    @GET("user-live-doctor/room/{room_id}/end-recommend")
    Object liveRoomRecommend(@Path("room_id") @NotNull String roomId, @NotNull Continuation<? super CommonResponse<List<LiveRecommendBean>>> continuation);

    /**
     * 业务校验
     */
    @POST("user-live-doctor/room/{room_id}/enter")
    Object liveRoomEnterCheck(@Path("room_id") @NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveRoomEnterCheckBean>> continuation);

    /**
     * 预约直播
     */
    @POST("user-live-doctor/room/{room_id}/apply")
    Object liveRoomApply(@Path("room_id") @NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveRoomApplyBean>> continuation);

    /**
     * 取消预约
     */
    @DELETE("user-live-doctor/room/{room_id}/apply")
    Object liveRoomCancelApply(@Path("room_id") @NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveRoomCancelBean>> continuation);

}
