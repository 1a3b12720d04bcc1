/*
 * Declares the Retrofit GET call that loads one customized page by id, written as a Kotlin suspend
 * function: the trailing Continuation lets coroutine callers receive a CommonResponse wrapping
 * HomeCustomizedPageBean.
 */
package com.bribelia.module_func_home.customized.mvvm;

import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 定制页面相关接口服务定义
 * <p>
 * Description
 * 定义了与定制页面相关的网络接口方法，通过 Continuation 参数以 Kotlin 协程挂起函数的形式调用
 */
public interface CustomizedApiService {

    /**
     * Retrofit puts the pageId argument in place of {page_id} in the request path.
     */
    @GET("customized-page/{page_id}")
    Object customizedPageData(@Path("page_id") @NotNull String pageId, @NotNull Continuation<? super CommonResponse<HomeCustomizedPageBean>> continuation);


}
