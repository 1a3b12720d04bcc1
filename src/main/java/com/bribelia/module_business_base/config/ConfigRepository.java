/*
 * Fetches the page configuration list through a ConfigApiService that RetrofitFactory creates only
 * on first use and that is then reused. config forwards the caller's continuation unchanged, so it
 * may return the coroutine suspension marker rather than a result.
 */
package com.bribelia.module_business_base.config;

import androidx.compose.runtime.internal.StabilityInferred;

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
public final class ConfigRepository extends BaseRepository {
    public static final int $stable = 8;
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> createConfigApiService());

    public static final ConfigApiService createConfigApiService() {
        return RetrofitFactory.INSTANCE.getApiService(ConfigApiService.class);
    }

    public final ConfigApiService getConfigApiService() {
        return (ConfigApiService) this.apiServiceLazy.getValue();
    }

    public final Object config(@NotNull Continuation<? super CommonResponse<List<ConfigItem>>> continuation) {
        return getConfigApiService().config(continuation);
    }
}
