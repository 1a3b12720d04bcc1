/*
 * Gives the home evaluation module access to its comment endpoint. The Retrofit service is created
 * through RetrofitFactory the first time it is needed and reused after that. loadUserComment
 * passes its call straight to that service.
 */
package com.bribelia.module_func_home.evaluate.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.evaluate.mvvm.HomeEvaluateApiService;
import com.bribelia.module_func_home.evaluate.mvvm.response.HomeUserCommentBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeEvaluateRepository extends BaseRepository {

    public static final int $stable = 8;

    @NotNull
    public final Lazy apiService = LazyKt.lazy(() -> createApiService());

    public static final HomeEvaluateApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(HomeEvaluateApiService.class);
    }

    public final HomeEvaluateApiService getApiService() {
        // The field has the raw Lazy type, so its value has to be cast back to the service
        // interface.
        return (HomeEvaluateApiService) apiService.getValue();
    }

    /**
     * Forwards its arguments unchanged to the service; page is the page number. The result comes
     * through the continuation.
     */
    public final Object loadUserComment(
            int page,
            int mediaType,
            @NotNull String guidTags,
            @NotNull String type,
            @NotNull Continuation<? super CommonResponse<HomeUserCommentBean>> continuation) {
        // Whatever the service returns, a result or a suspension marker, is returned unchanged to
        // the calling coroutine.
        return getApiService().loadHomeComment(page, mediaType, guidTags, type, continuation);
    }

}
