/*
 * Forwards paged evaluation requests to an EvaluateAPiService proxy that RetrofitFactory builds on
 * first use through the lazy apiService field. userServicePaper hands the continuation straight to
 * the Retrofit suspend method, so its return value is either Kotlin's suspension marker or the
 * CommonResponse itself.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.EvaluateAPiService;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.LazyKt;

@StabilityInferred(parameters = 0)
public final class ServiceEvaluationRepository extends com.bribelia.module_net.mvvm.repository.BaseRepository {
    public static final int $stable = 8;
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy apiService = LazyKt.lazy(() -> createApiService());
    public ServiceEvaluationRepository() {
        super();
    }
    public final EvaluateAPiService getApiService() {
        // The cast is required because apiService is typed as a raw kotlin.Lazy.
        return (EvaluateAPiService) apiService.getValue();
    }
    
    public final java.lang.Object userServicePaper(int page, int size, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.response.ServiceEvaluationPageResponse>> continuation) {
        return getApiService().userServicePaper(page, size, continuation);
    }
    public static final EvaluateAPiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(EvaluateAPiService.class);
    }
}
