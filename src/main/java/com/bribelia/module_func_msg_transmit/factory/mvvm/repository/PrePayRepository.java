/*
 * Repository that builds the prepay API service from the shared Retrofit factory on first use and
 * forwards doctor prepay requests to it. The lazy field creates the service once per repository
 * instance, and each later call through getApiService reuses it.
 */
package com.bribelia.module_func_msg_transmit.factory.mvvm.repository;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_msg_transmit.factory.mvvm.PrePayApiService;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description 预支付仓库类
 */
public final class PrePayRepository extends BaseRepository {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
     * service.
     */
    @NotNull public final Lazy apiServiceLazy =
            LazyKt.lazy(PrePayRepository::createApiService);

    public static final PrePayApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(
                PrePayApiService.class);
    }

    public final PrePayApiService getApiService() {
        return (PrePayApiService) apiServiceLazy.getValue();
    }

    /**
     * 医生预支付
     */
    public final Object doctorPrePay(@NotNull String package_id, @NotNull String doctor_id,@NotNull String group_id,
                               @NotNull String business, @NotNull String share_id,
                               @NotNull String pay_type, @NotNull String hb_periods, @NotNull String room_id, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation) {
        // Arguments map by position: group_id is sent as the id field and business as the identity
        // field. The continuation is passed through unchanged, so the caller's coroutine receives
        // the response.
        return this.getApiService().doctorPrePay(package_id, doctor_id, group_id, business, share_id, pay_type, hb_periods, room_id, continuation);
    }
}
