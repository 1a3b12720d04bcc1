/*
 * Declares the Retrofit endpoints that fetch gift bundle details by send id. Each is a
 * suspend-style method that takes a coroutine continuation and yields a common response wrapper.
 */
package com.bribelia.module_func_home.bundle_goods.mvvm;

import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean;
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailPayBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Both methods put the send id into the URL path and differ only in the endpoint and the bean type
 * parsed from the body. The Object return is either the result or the coroutine suspension marker,
 * with the value delivered through the continuation.
 */
public interface BundleGoodsApiService {

    /**
     * 指定的sendId获取对应的礼包详情
     */
    @GET("goods/send-goods-info/{sendId}")
    Object bundleGoodsDetail(@Path("sendId") @NotNull String sendId, @NotNull Continuation<? super CommonResponse<BundleGoodsDetailBean>> continuation);

    /**
     * 指定的sendId获取对应的相应的礼包详情
     */
    @GET("send-mini-programme-goods/{sendId}")
    Object bundleGoodsPayDetail(@Path("sendId") @NotNull String sendId, @NotNull Continuation<? super CommonResponse<BundleGoodsDetailPayBean>> continuation);

}
