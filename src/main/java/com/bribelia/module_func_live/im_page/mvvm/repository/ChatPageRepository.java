/*
 * Thin repository over ChatPageApiService. It builds the Retrofit service once per repository on
 * first use, then passes every call and its Continuation straight through, so callers must invoke
 * these from a coroutine and get back whatever the service returns.
 */
package com.bribelia.module_func_live.im_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_live.im_page.mvvm.ChatPageApiService;
import com.bribelia.module_func_live.im_page.mvvm.response.ImCheckInfo;
import com.bribelia.module_func_live.im_page.mvvm.response.ImFirstInfo;
import com.bribelia.module_func_live.im_page.mvvm.response.ImRecordInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ChatPageRepository extends BaseRepository {
    public static final int $stable = 8;

    @NotNull
    public final Lazy api = LazyKt.lazy(() -> createApi());

    public static final ChatPageApiService createApi() {
        return RetrofitFactory.INSTANCE.getApiService(ChatPageApiService.class);
    }

    public final ChatPageApiService getApi() {
        // The cast is needed because the Lazy field is raw, and the first read here is what
        // triggers createApi.
        return (ChatPageApiService) api.getValue();
    }

    public final Object checkImSession(@NotNull Continuation<? super CommonResponse<ImCheckInfo>> continuation) {
        return getApi().checkImSession(continuation);
    }

    public final Object consultImFirst(@NotNull Continuation<? super CommonResponse<ImFirstInfo>> continuation) {
        return getApi().consultImFirst(continuation);
    }

    public final Object consultImRecord(
            int page, int size, @Nullable String msgID,
            @NotNull Continuation<? super CommonResponse<ImRecordInfo>> continuation) {
        // msgID may be null and is passed on unchanged.
        return getApi().consultImRecord(page, size, msgID, continuation);
    }

}
