package com.bribelia.module_func_home.young_child.mvvm;

import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerDetail;
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerListResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 少儿（Young Child）API 服务接口，包含与具体业务相关的业务请求方法声明
 */
public interface YoungChildApiService {

    /**
     * 少儿列表
     */
    @GET("teenager?page=1&size=20")
    Object teenagerList(
            @Query("page") int currentPage, // 当前页码
            @Query("size") int pageSize, // 每页数量
            @NotNull Continuation<? super CommonResponse<TeenagerListResponse>> continuation
    );

    /**
     * 少儿详情
     */
    @GET("teenager/detail/{teenagerId}")
    Object teenagerDetail(
            @Path("teenagerId") @NotNull String teenagerId,
            @NotNull Continuation<? super CommonResponse<TeenagerDetail>> continuation
    );

    /**
     * 关注少儿
     */
    @POST("teenager/follow/{teenagerId}")
    Object teenagerFollow(
            @Path("teenagerId") @NotNull String teenagerId,
            @NotNull Continuation<? super CommonResponse<Object>> continuation
    );

}
