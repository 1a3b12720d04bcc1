/*
 * Wraps BookStoreApiService so that each call forwards its arguments and Continuation to a service
 * object created on first use. apiService reads the lazy field, which calls createApiService once
 * through RetrofitFactory; later calls reuse that object. Each method returns whatever the service
 * returns, so suspension and errors reach the caller unchanged.
 */
package com.bribelia.module_func_home.book_store.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.book_store.mvvm.BookStoreApiService;
import com.bribelia.module_func_home.book_store.mvvm.response.AssistantResultInfo;
import com.bribelia.module_func_home.book_store.mvvm.response.StoreCityInfo;
import com.bribelia.module_func_home.book_store.mvvm.response.StoreInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BookStoreRepository extends BaseRepository {
    public static final int $stable = 8;
    /**
     * Kotlin's default lazy mode synchronizes the first read, so concurrent first calls still
     * produce a single service object.
     */
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> createApiService());

    public final Object storeCityList(@Nullable String latitude, @Nullable String longitude, @NotNull Continuation<? super CommonResponse<List<StoreCityInfo>>> continuation) {
        return apiService().storeCityList(latitude, longitude, continuation);
    }

    /**
     * The parameter order differs from the service. This method takes latitude, longitude, cityId
     * and reorders them into cityId, latitude, longitude, so callers must follow this order, not
     * the service's.
     */
    public final Object storeList(@Nullable String latitude, @Nullable String longitude, @Nullable String cityId, @NotNull Continuation<? super CommonResponse<List<StoreInfo>>> continuation) {
        return apiService().storeList(cityId, latitude, longitude, continuation);
    }

    public final Object appointmentInfo(@NotNull Continuation<? super CommonResponse<AssistantResultInfo>> continuation) {
        return apiService().appointmentInfo(continuation);
    }

    public final Object appointmentStore(@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<AssistantResultInfo>> continuation) {
        return apiService().appointmentStore(requestBody, continuation);
    }

    public final Object rescheduleAppointment(@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return apiService().rescheduleAppointment(requestBody, continuation);
    }

    public final Object cancelAppointment(@NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return apiService().cancelAppointment(continuation);
    }

    /**
     * Each call asks RetrofitFactory for a BookStoreApiService; within the shown code only the
     * lazy initializer calls it, so it runs once per repository.
     */
    public static final BookStoreApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(BookStoreApiService.class);
    }

    /**
     * The cast is needed because the field has the raw Lazy type; the stored value comes from
     * createApiService.
     */
    public final BookStoreApiService apiService() {
        return (BookStoreApiService) this.apiServiceLazy.getValue();
    }
}
