/*
 * Repository over LiveChannelApiService that creates the Retrofit service lazily on first use and
 * forwards each call unchanged, Continuation included. Each method therefore behaves like the
 * matching service method: callers run it from a coroutine, and the Object it returns is either
 * the finished CommonResponse or the suspension marker.
 */
package com.bribelia.module_func_live.live_channel.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.bean.LiveShareInfo;
import com.bribelia.module_func_live.live_channel.mvvm.LiveChannelApiService;
import com.bribelia.module_func_live.live_channel.mvvm.response.LiveListBean;
import com.bribelia.module_func_live.live_channel.mvvm.response.OrderResult;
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
public final class LiveChannelRepository extends BaseRepository {
    public static final int $stable = 8;

    @NotNull
    public final Lazy api = LazyKt.lazy(() -> createApi());

    public static final LiveChannelApiService createApi() {
        return RetrofitFactory.INSTANCE.getApiService(LiveChannelApiService.class);
    }

    public final LiveChannelApiService getApi() {
        // Unchecked cast from the raw Lazy value.
        return (LiveChannelApiService) api.getValue();
    }

    public final Object liveApply(
            @NotNull String taskId,
            @NotNull String caseType,
            @NotNull Continuation<? super CommonResponse<OrderResult>> continuation) {
        // taskId and caseType keep the order the service expects, and swapping them would send
        // each under the other's form field.
        return getApi().liveApply(taskId, caseType, continuation);
    }

    public final Object liveListData(@NotNull String source,
            @NotNull Continuation<? super CommonResponse<List<LiveListBean>>> continuation) {
        return getApi().liveListData(source, continuation);
    }

    public final Object liveShare(
            @Nullable String liveTaskID,
            @NotNull Continuation<? super CommonResponse<LiveShareInfo>> continuation) {
        return getApi().liveShare(liveTaskID, continuation);
    }

    public final Object liveTaskShare(
            @Nullable String liveTaskID,
            @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        // The payload is typed as plain Object, so callers get no typed data back from this call.
        return getApi().liveTaskShare(liveTaskID, continuation);
    }

}
