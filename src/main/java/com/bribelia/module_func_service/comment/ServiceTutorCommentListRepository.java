/*
 * Puts the tutor comment list endpoint behind a repository. A Retrofit proxy is created lazily
 * from the shared factory, and each call is passed to it.
 */
package com.bribelia.module_func_service.comment;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ServiceTutorCommentListRepository extends BaseRepository {
    public static final int $stable = 8;

    /**
     * The proxy is built on the first getApiService call, and the default synchronized lazy reuses
     * it afterwards.
     */
    @NotNull
    public final Lazy apiService = LazyKt.lazy(() -> createApiService());

    public static final ServiceTutorCommentListApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(ServiceTutorCommentListApiService.class);
    }

    public final ServiceTutorCommentListApiService getApiService() {
        return (ServiceTutorCommentListApiService) this.apiService.getValue();
    }

    /**
     * Arguments go through unchanged, and the result may be the coroutine suspension marker rather
     * than a response.
     */
    public final Object tutorCommentList(int page, int size, @NotNull String tutorId, @NotNull Continuation<? super CommonResponse<ServiceTutorCommentListResponse>> continuation) {
        return getApiService().tutorCommentList(page, size, tutorId, continuation);
    }
}
