/*
 * Puts the room-end recommendation endpoint behind a repository. A Retrofit proxy is built from
 * the shared factory on first use, and each call is passed to it unchanged.
 */
package com.bribelia.module_func_room.finish_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_room.finish_page.mvvm.RoomFinishApiService;
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean;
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
public final class RoomFinishRepository extends BaseRepository {
    public static final int $stable = 8;

    /**
     * Kotlin's default lazy is synchronized, so the proxy is created at most once, even if several
     * threads touch it first.
     */
    @NotNull
    public final Lazy apiService = LazyKt.lazy(() -> createApiService());

    public static final RoomFinishApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(RoomFinishApiService.class);
    }

    public final RoomFinishApiService getApiService() {
        return (RoomFinishApiService) this.apiService.getValue();
    }

    /**
     * Returns whatever the proxy returns, which is either the response or the coroutine suspension
     * marker. Callers must therefore use it as a suspend call.
     */
    public final Object roomEndRecommend(@NotNull String roomId, @NotNull Continuation<? super CommonResponse<List<RoomFinishRecommendBean>>> continuation) {
        return getApiService().roomEndRecommend(roomId, continuation);
    }
}
