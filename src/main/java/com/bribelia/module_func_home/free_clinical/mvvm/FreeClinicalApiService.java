package com.bribelia.module_func_home.free_clinical.mvvm;

import com.bribelia.module_func_home.free_clinical.mvvm.response.CanApplyTimeResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeApplyFullResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalHomeResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalOrderDateInfo;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorBodyBean;
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse;
import com.bribelia.module_func_home.free_clinical.mvvm.response.OrderFreeSuccessInfo;
import com.bribelia.module_func_home.free_clinical.mvvm.response.UserAssistantInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @FileName:com.bribelia.module_func_home.free_clinical.mvvm.FreeClinicalApiService
 */
public interface FreeClinicalApiService {
    /**
     * 获取免费复诊主页数据
     */
    @GET("free/home")
    Object freeClinicalHomeInfo(Continuation<? super CommonResponse<FreeClinicalHomeResponse>> continuation);

    /**
     * 获取可复诊时间列表
     */
    @GET("/free-diagnose/date-list")
    Object freeClinicalDate(Continuation<? super CommonResponse<FreeClinicalOrderDateInfo>> continuation);

    /**
     * 当天可复诊时间列表
     */
    @GET("/free-diagnose/can-apply-times")
    Object freeDayCanApplyTime(@Query("day") String day, Continuation<? super CommonResponse<CanApplyTimeResponse>> continuation);
    /**
     * 获取用户助理信息
     */
    @GET("free/user/assistant")
    Object freeUserAssistant(Continuation<? super CommonResponse<UserAssistantInfo>> continuation);

    /**
     * 用户补充安全保障信息
     */
    @POST("free/user/safety")
    Object freeUserSafety(Continuation<? super CommonResponse<Object>> continuation);
    /**
     * 医生详情页
     */
    @GET("free/doctor/list")
    Object freeDoctorList(Continuation<? super CommonResponse<FreeDoctorDetailPageResponse>> continuation);

    /**
     *获取免费就诊表单信息
     */
    @GET("free/form/info")
    Object fullApplyInfo(Continuation<? super CommonResponse<FreeApplyFullResponse>> continuation);

    /**
     *提交免费就诊表单
     */
    @POST("free/form/info")
    Object submitFreeForm(@Body Map<String,String> body, Continuation<? super CommonResponse<Object>> continuation);

    /**
     *医生就诊申请信息
     */
    @POST("free/doctor/appointment")
    Object doctorAppointment(@Body FreeDoctorBodyBean body, Continuation<? super CommonResponse<OrderFreeSuccessInfo>> continuation);

}
