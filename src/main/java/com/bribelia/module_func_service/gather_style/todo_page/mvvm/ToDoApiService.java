/*
 * Declares three Retrofit suspend calls for the to-do area: fetching to-do info, deleting a tutor
 * purchase tip by id, and posting user details.
 */
package com.bribelia.module_func_service.gather_style.todo_page.mvvm;

import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoInfo;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoRequestBean;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoResponseBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 待办提示 接口服务
 */
public interface ToDoApiService {
    @GET("user-service/to-do")
    Object toDoList(
            @NotNull Continuation<? super CommonResponse<ToDoInfo>> completion);

    /**
     * id fills the {id} segment and Retrofit URL-encodes it, so a slash inside it cannot add path
     * segments.
     */
    @DELETE("user-service/to-do/tutor_buy_tip/{id}")
    Object closeProductCard(
            @Path("id") @NotNull String id,
            @NotNull Continuation<? super CommonResponse<Object>> completion);

    /**
     * bean is written as the request body by whichever converter the Retrofit instance is
     * configured with.
     */
    @POST("wj/finish_user_info")
    Object addUserInfo(
            @Body @NotNull AddUserInfoRequestBean bean,
            @NotNull Continuation<? super CommonResponse<AddUserInfoResponseBean>> completion);
}
