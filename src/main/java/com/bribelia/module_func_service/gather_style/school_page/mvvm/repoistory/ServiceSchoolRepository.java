/*
 * Fetches college data through a SchoolApiService that RetrofitFactory builds on first use and
 * that is then reused. serviceCollegeData passes the caller's continuation straight to the
 * service, so it suspends, returns and fails exactly as the Retrofit call does.
 */
package com.bribelia.module_func_service.gather_style.school_page.mvvm.repoistory;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.gather_style.school_page.mvvm.SchoolApiService;
import com.bribelia.module_func_service.gather_style.school_page.mvvm.response.ServiceCollegeBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ServiceSchoolRepository extends BaseRepository {

    public static final int $stable = 8;

    /**
     * Kotlin's lazy uses a synchronized mode by default, so concurrent first calls to getSchoolApi
     * still create only one service.
     */
    @NotNull
    public final Lazy apiLazy = LazyKt.lazy(() -> createSchoolApi());

    public static final SchoolApiService createSchoolApi() {
        return RetrofitFactory.INSTANCE.getApiService(SchoolApiService.class);
    }

    /**
     * The first call triggers createSchoolApi; later calls return the cached service.
     */
    public final SchoolApiService getSchoolApi() {
        return (SchoolApiService) apiLazy.getValue();
    }

    public final Object serviceCollegeData(@NotNull Continuation<? super CommonResponse<ServiceCollegeBean>> completion) {
        return getSchoolApi().serviceSchoolData(completion);
    }
}
