/*
 * Fetches training listings, training details and group payment parameters by forwarding each
 * suspend call to a MoreTrainApiService obtained from RetrofitFactory. The service is built lazily
 * on the first getApiService call and reused by every later call on the same repository, so
 * constructing the repository creates no service. Each method hands its Continuation straight
 * through, so callers must invoke them from coroutines.
 */
package com.bribelia.module_func_home.more_train.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_home.more_train.mvvm.MoreTrainApiService;
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse;
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainResponse;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MoreTrainRepository extends BaseRepository {
    public static final int $stable = 8;
    @NotNull
    public final Lazy apiService = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return MoreTrainRepository.createApiService();
        }
    });

    public final MoreTrainApiService getApiService() {
        return (MoreTrainApiService) this.apiService.getValue();
    }

    public MoreTrainRepository() {
    }

    public static final MoreTrainApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(MoreTrainApiService.class);
    }

    public final Object moreTrain(@NotNull Continuation<? super CommonResponse<MoreTrainResponse>> continuation) {
        return getApiService().moreTrain(continuation);
    }

    public final Object moreTrainDetail(@NotNull String trainId, @NotNull String type, @Nullable String recordSearch, @NotNull Continuation<? super CommonResponse<MoreTrainDetailResponse>> continuation) {
        // A null recordSearch becomes an empty string before the call, e.g. moreTrainDetail("7",
        // "a", null, c) sends recordSearch "", while groupPayParams below passes its nullable
        // values through unchanged.
        return getApiService().moreTrainDetail(trainId, type, recordSearch == null ? "" : recordSearch, continuation);
    }

    public final Object groupPayParams(@Nullable String trainId, @Nullable String packageId, @Nullable String coupon, @Nullable String openId, @Nullable String couponToken, @Nullable String ruleToken, @Nullable String recordSearch, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation) {
        return getApiService().groupPayParams(trainId, packageId, coupon, openId, couponToken, ruleToken, recordSearch, continuation);
    }
}
