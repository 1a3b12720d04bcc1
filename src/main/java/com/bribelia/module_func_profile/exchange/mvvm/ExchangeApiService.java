package com.bribelia.module_func_profile.exchange.mvvm;

import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResponse;
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** 兑换码模块统一网络服务。 */
public interface ExchangeApiService {

    /**
     * 兑换码列表。
     *
     * @return 列表请求结果
     */
    @GET("user/redeem/list")
    Object userExchangeList(@NotNull Continuation<? super CommonResponse<List<ExchangeResponse>>> continuation);

    /**
     * 兑换码兑换。
     *
     * @param planCode 计划编码
     * @return 兑换结果
     */
    @POST("user/redeem/exchange")
    @FormUrlEncoded
    Object userExchange(@Field("plan_code") @NotNull String planCode, @NotNull Continuation<? super CommonResponse<ExchangeResult>> continuation);
}
