/*
 * Declares the profile module's HTTP endpoints as Retrofit GET calls shaped as Kotlin suspend
 * functions, so from Java each method takes a trailing Continuation and returns either the decoded
 * result or the coroutine suspension marker. Every response body arrives wrapped in
 * CommonResponse, around a single bean or a list. The nested Companion's create() asks
 * RetrofitFactory for an implementation, and the repository classes make that same RetrofitFactory
 * call themselves.
 */
package com.bribelia.module_func_profile.mvvm.api;

import com.bribelia.module_func_profile.mvvm.response.AiIsShowInterviewReportResponse;
import com.bribelia.module_func_profile.mvvm.response.ProfileAboutUsBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileAgreementBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileCouponCountBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileCustomerBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileDoctorScaleRepose;
import com.bribelia.module_func_profile.mvvm.response.ProfileHomeWorkBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMyClassesBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMyEstimateBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMyQuestionBean;
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileServiceApi {

    /**
     * Static handle to the single Companion object, so Java callers can write
     * ProfileServiceApi.Companion.create(); interface fields are implicitly static and final.
     */
    @NotNull
    ProfileServiceApi.Companion Companion = ProfileServiceApi.Companion.INSTANCE;

    @GET("class/wechat/list")
    Object profileClassList(@NotNull Continuation<? super CommonResponse<List<ProfileMyClassesBean>>> continuation);

    /**
     * Retrofit replaces {id} with the URL-encoded id argument, so id "42" requests
     * student/paper/wechat/list/42.
     */
    @GET("student/paper/wechat/list/{id}")
    Object userEstimateList(@Path("id") @NotNull String id, @NotNull Continuation<? super CommonResponse<List<ProfileMyEstimateBean>>> continuation);

    @GET("user_homework/class_homework_list")
    Object userHomeWorkList(@Query("class_id") @NotNull String classId, @NotNull Continuation<? super CommonResponse<List<ProfileHomeWorkBean>>> continuation);

    @GET("user-poll")
    Object userPollList(@Query("class_id") @NotNull String classId, @NotNull Continuation<? super CommonResponse<ProfileMyQuestionBean>> continuation);

    @GET("user-complaint")
    Object userComplaint(@NotNull Continuation<? super CommonResponse<ProfileCustomerBean>> continuation);

    @GET("app-info/{id}")
    Object appInfo(@Path("id") @NotNull String id, @NotNull Continuation<? super CommonResponse<ProfileAboutUsBean>> continuation);

    /**
     * Page and size are sent unchanged, so page 2 with size 10 requests
     * user/external-scale/list?page=2&size=10; nothing here checks their bounds.
     */
    @GET("user/external-scale/list")
    Object doctorScaleList(@Query("page") int page, @Query("size") int size, @NotNull Continuation<? super CommonResponse<ProfileDoctorScaleRepose>> continuation);

    @GET("bff/ai/is_show_interview_report")
    Object aiIsShowInterviewReport(@NotNull Continuation<? super CommonResponse<AiIsShowInterviewReportResponse>> continuation);

    @GET("coupon/my-coupon-count")
    Object profileCouponCount(@NotNull Continuation<? super CommonResponse<ProfileCouponCountBean>> continuation);

    @GET("user-signature")
    Object agreementListData(@NotNull Continuation<? super CommonResponse<List<ProfileAgreementBean>>> continuation);

    @GET("prescription-list")
    Object prescriptionList(@Query("user_id") @NotNull String userId, @NotNull Continuation<? super CommonResponse<ProfilePrescriptionBean>> continuation);

    public static final class Companion {
        public static final ProfileServiceApi.Companion INSTANCE;

        @NotNull
        public final ProfileServiceApi create() {
            // Each create() call goes back to RetrofitFactory; whether that returns a shared or a
            // new service is decided there.
            return RetrofitFactory.INSTANCE.getApiService(ProfileServiceApi.class);
        }

        static {
            // Set in the static initializer, so INSTANCE exists once Companion is first loaded.
            INSTANCE = new ProfileServiceApi.Companion();
        }
    }
}
