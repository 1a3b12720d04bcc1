/*
 * Declares the course home HTTP endpoints for Retrofit: fetching course details and learning
 * progress in single-user and group-class forms, reporting learning time, fetching a user
 * assistant record, requesting payment parameters and listing homework. Each method ends with a
 * Continuation, so Retrofit treats it as a Kotlin suspend call and delivers the parsed body as a
 * CommonResponse of the endpoint's type. Relative paths resolve against the base URL of whichever
 * Retrofit instance creates the service.
 */
package com.bribelia.module_func_course.homepage.mvvm;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeProgressResponse;
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse;
import com.bribelia.module_func_course.homepage.mvvm.response.HomeworkBean;
import com.bribelia.module_func_course.homepage.mvvm.response.UserAssistantResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseHomePageApiService {

    /**
     * 获取课程首页接口
     */
    @GET("course/{courseId}")
    Object courseHomeDetail(
            @Path("courseId") @Nullable String courseId,
            @Query("id") @Nullable String id,
            @NotNull Continuation<? super CommonResponse<CourseHomeResponse>> continuation
    );

    /**
     * 获取团课课程首页接口
     */
    @GET("class/course/wechat/list/{courseGroupId}")
    Object courseHomeDetailGroup(
            @Path("courseGroupId") @Nullable String courseGroupId,
            @Query("course_id") @Nullable String courseId,
            @Query("student_id") @Nullable String studentId,
            @Query("class_id") @Nullable String classId,
            @NotNull Continuation<? super CommonResponse<CourseHomeResponse>> continuation
    );

    /**
     * 获取课程学习进度
     */
    @GET("user/course/{courseId}/progress")
    Object courseProgress(
            @Path("courseId") @Nullable String courseId,
            @Query("id") @Nullable String id,
            @NotNull Continuation<? super CommonResponse<CourseHomeProgressResponse>> continuation
    );

    /**
     * 获取团课课程学习进度
     */
    @GET("class/student/course/progress/{courseId}")
    Object courseProgressGroup(
            @Path("courseId") @Nullable String courseId,
            @Query("student_id") @Nullable String studentId,
            @Query("chapter_id") @Nullable String chapterId,
            @NotNull Continuation<? super CommonResponse<CourseHomeProgressResponse>> continuation
    );

    /**
     * 上报课程学习进度
     *
     * @param chapterId 课程子节点id
     * @param courseId  课程id
     * @param learnTime 学习时长
     * @param mediaId   媒体文件id
     * @param status    播放状态
     */
    @FormUrlEncoded
    @POST("user/course-learn")
    Object courseLearn(@Field("chapter_id") @Nullable String chapterId,
                       @Field("course_id") @Nullable String courseId,
                       @Field("learn_time") @Nullable String learnTime,
                       @Field("media_id") @Nullable String mediaId,
                       @Field("status") @Nullable String status,
                       @NotNull Continuation<? super CommonResponse<Object>> continuation
    );

    /**
     * 上报团课课程学习进度
     */
    @POST("bff/course/student-course-learn")
    Object courseLearnGroup(
            @Body @NotNull RequestBody requestBody,
            @NotNull Continuation<? super CommonResponse<Object>> continuation
    );

    /**
     * 获取领取助学金详情
     *
     * @param assistantId 助学金id
     */
    @GET("user/assistant/{assistant_id}")
    Object userAssistant(@Path("assistant_id") @Nullable String assistantId,
                         @Query("show_type") @Nullable String showType,
                         @NotNull Continuation<? super CommonResponse<UserAssistantResponse>> continuation
    );

    /**
     * 课程支付参数接口
     *
     * @param courseIds          课程id列表
     * @param hbPeriods          花呗分期
     * @param identity           支付方式
     * @param payType            付款方式
     * @param shareOperationId   分享人员id
     * @param shareId            分享活动id
     */
    @FormUrlEncoded
    @POST("pay/course")
    Object coursePayParams(@Field("course_ids[]") @Nullable String[] courseIds,
                           @Field("hb_periods") @Nullable String hbPeriods,
                           @Field("identity") @Nullable String identity,
                           @Field("pay_type") @Nullable String payType,
                           @Field("share_operation_id") @Nullable String shareOperationId,
                           @Field("share_id") @Nullable String shareId,
                           @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation
    );


    /**
     * 获取作业列表
     */
    @GET("class/course/wechat/homework_list")
    Object homeworkList(
            @Query("student_id") @Nullable String studentId,
            @Query("course_id") @Nullable String courseId,
            @NotNull Continuation<? super CommonResponse<HomeworkBean>> continuation
    );
}
