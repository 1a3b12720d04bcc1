/*
 * Gives view models a suspend-style entry point to the live doctor room endpoints. Each of the
 * five methods passes its room id and continuation unchanged to LiveDoctorApiService and returns
 * whatever that call returns. The service is created through RetrofitFactory only when first
 * needed, by the lazy held in apiLazy. Every later call then reuses that same instance.
 */
package com.bribelia.module_func_service.doctor_live.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.doctor_live.mvvm.LiveDoctorApiService;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveDoctorInfoBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRecommendBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomApplyBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomCancelBean;
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRoomEnterCheckBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LiveDoctorInfoRepository extends BaseRepository {
    public static final int $stable = 8;
    /**
     * The service is built on the first getApi call, not when the repository is constructed, so
     * creating a repository does no Retrofit setup. Kotlin's lazy without a mode argument
     * synchronizes that first build, so concurrent first callers still get a single instance.
     */
    @NotNull
    public final Lazy<LiveDoctorApiService> apiLazy = LazyKt.lazy(LiveDoctorInfoRepository::apiLazy$lambda$0);

    public static final LiveDoctorApiService apiLazy$lambda$0() {
        return RetrofitFactory.INSTANCE.getApiService(LiveDoctorApiService.class);
    }

    public final LiveDoctorApiService getApi() {
        return apiLazy.getValue();
    }

    //  直播基础信息
    public final Object liveRoomInfo(@NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveDoctorInfoBean>> continuation) {
        // The Object passed back is either the response or the coroutine suspension marker. A
        // caller must therefore await it as a suspend call and not treat it as the response body.
        return getApi().liveRoomInfo(roomId, continuation);
    }

    //  直播结束推荐医生
    public final Object liveRoomRecommend(@NotNull String roomId, @NotNull Continuation<? super CommonResponse<List<LiveRecommendBean>>> continuation) {
        return getApi().liveRoomRecommend(roomId, continuation);
    }

    //  房间进入校验
    public final Object liveRoomEnterCheck(@NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveRoomEnterCheckBean>> continuation) {
        return getApi().liveRoomEnterCheck(roomId, continuation);
    }

    //  预约直播
    public final Object liveRoomApply(@NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveRoomApplyBean>> continuation) {
        return getApi().liveRoomApply(roomId, continuation);
    }

    //  取消预约
    public final Object liveRoomCancelApply(@NotNull String roomId, @NotNull Continuation<? super CommonResponse<LiveRoomCancelBean>> continuation) {
        return getApi().liveRoomCancelApply(roomId, continuation);
    }
}
