/*
 * Wraps PayOrderServiceApi for the order screens: a lazily built Retrofit service backs three
 * methods that pass their arguments straight through and return the suspending call's result.
 */
package com.bribelia.module_func_payment.order.mvvm.repository;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_payment.order.mvvm.PayOrderServiceApi;
import com.bribelia.module_func_payment.order.mvvm.response.PayOrderResponseBean;
import com.bribelia.module_func_payment.order.mvvm.response.UserAddressBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayOrderRepository extends BaseRepository {

    /**
     * Kotlin's default lazy is synchronized, so the service is built once, on first use, even
     * across threads.
     */
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(()-> createApiService());

    /**
     * Static, so the lazy initializer can call it without touching instance state.
     */
    public static final PayOrderServiceApi createApiService(){
        return RetrofitFactory.INSTANCE.getApiService(PayOrderServiceApi.class);
    }

    /**
     * The cast is needed because the Lazy field is declared without a type argument.
     */
    public final PayOrderServiceApi getApiService(){
        return (PayOrderServiceApi) this.apiServiceLazy.getValue();
    }


    /**
     * Passes the one order number as both the path id and the query id, as prescriptionDetail
     * expects.
     */
    public final Object payOrderDetailRequest(@NotNull String orderNumber, @NotNull Continuation<? super CommonResponse<PayOrderResponseBean>> continuation){
        return this.getApiService().prescriptionDetail(orderNumber,orderNumber,continuation);
    }

    /**
     * Forwards the caller's form map unchanged.
     */
    public final Object prescriptionPayCall(@NotNull WeakHashMap<String,Object> params,@NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation){
        return this.getApiService().prescriptionPay(params,continuation);
    }

    public final Object userAddressRequest(@NotNull Continuation<? super CommonResponse<List<UserAddressBean>>> continuation){
        return this.getApiService().addressList(continuation);
    }
}
