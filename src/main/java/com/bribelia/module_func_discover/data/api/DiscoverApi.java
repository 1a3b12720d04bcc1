/*
 * Declares the discover module's HTTP endpoints as a Retrofit interface: onboarding and check-in
 * tasks, find-page data in two versions, consultant matching, first-interview info, XinYa entries
 * and course tasks, and activity popups. Each method is a Kotlin suspend function seen from Java,
 * so the last parameter is the Continuation that receives the result and the declared return type
 * is Object. Every reply is wrapped in CommonResponse with the payload type as its parameter.
 * Callers get an implementation through Companion.create, which delegates to the shared
 * RetrofitFactory.
 */
package com.bribelia.module_func_discover.data.api;

import com.bribelia.module_func_discover.data.models.ActivityPopupAddRequest;
import com.bribelia.module_func_discover.data.models.ActivityPopupAddResponse;
import com.bribelia.module_func_discover.data.models.DiscoverConsultQuickBean;
import com.bribelia.module_func_discover.data.models.DiscoverMatchResultBean;
import com.bribelia.module_func_discover.data.models.DiscoverPageBean;
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean;
import com.bribelia.module_func_discover.data.models.FirstInterviewInfoResponse;
import com.bribelia.module_func_discover.data.models.NewBudCompleteResultBean;
import com.bribelia.module_func_discover.data.models.NewBudLoginBean;
import com.bribelia.module_func_discover.data.models.NewBudRequest;
import com.bribelia.module_func_discover.data.models.NewBudTaskRequest;
import com.bribelia.module_func_discover.data.models.NewBudTaskResult;
import com.bribelia.module_func_discover.data.models.XinYaBindTaskRequest;
import com.bribelia.module_func_discover.data.models.XinYaEntriesData;
import com.bribelia.module_func_discover.data.models.XinYaGenerateTaskAdvanceData;
import com.bribelia.module_func_discover.data.models.XinYaGenerateTaskAndAdvanceRequest;
import com.bribelia.module_func_discover.data.models.XinYaReplaceCourseTaskRequest;
import com.bribelia.module_func_discover.data.models.XinYaSubmitCourseTaskRequest;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiscoverApi {
   /**
    * Static handle on the companion singleton, so Java code can reach create as
    * DiscoverApi.Companion.create().
    */
   @NotNull
   DiscoverApi.Companion Companion = DiscoverApi.Companion.INSTANCE;

   /**
    * Relative path without a leading slash, so Retrofit appends it to the base URL's path; the
    * request object is serialized by the converter set on the Retrofit instance.
    */
   @POST("bff/onboarding/application/discovery")
   Object newBudLoginDiscover(@Body @NotNull NewBudRequest request, @NotNull Continuation<? super CommonResponse<NewBudLoginBean>> continuation);

   @GET("bff/find-page")
   Object getDiscoverData(@NotNull Continuation<? super CommonResponse<DiscoverPageBean>> continuation);

   /**
    * Takes a raw okhttp RequestBody, so the caller builds the content and media type itself; the
    * reply payload is left untyped as Object.
    */
   @POST("bff/onboarding/application/task")
   Object postStartOldTask(@Body @NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation);

   @POST("bff/checkin/tasks/complete")
   Object newBudTaskComplete(@Body @NotNull NewBudRequest request, @NotNull Continuation<? super CommonResponse<NewBudCompleteResultBean>> continuation);

   /**
    * The leading slash makes Retrofit resolve this path against the host root, dropping any path
    * segment of the base URL, unlike the bff paths above; source is sent as the query parameter
    * source=N.
    */
   @GET("/consultant/quick/user")
   Object consultantQuick(@Query("source") int source, @NotNull Continuation<? super CommonResponse<DiscoverConsultQuickBean>> continuation);

   @GET("/consultant/quick/user/after-pay")
   Object matchResult(@NotNull Continuation<? super CommonResponse<DiscoverMatchResultBean>> continuation);

   @GET("bff/find-page/v2")
   Object getDiscoverDataV2(@NotNull Continuation<? super CommonResponse<DiscoverPageV2Bean>> continuation);

   @GET("bff/ai/first_interview/info")
   Object firstInterviewInfo(@NotNull Continuation<? super CommonResponse<FirstInterviewInfoResponse>> continuation);

   @GET("bff/v1/xinya/entries")
   Object getXinYaEntries(@NotNull Continuation<? super CommonResponse<XinYaEntriesData>> continuation);

   @POST("bff/rewards/checkin")
   Object xinYaCheckIn(@Body @NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation);

   /**
    * Also rooted at the host by its leading slash, though it sits under the same bff prefix as the
    * relative paths.
    */
   @POST("/bff/checkin/tasks")
   Object newBudV2Tasks(@Body @NotNull NewBudTaskRequest request, @NotNull Continuation<? super CommonResponse<NewBudTaskResult>> continuation);

   @POST("bff/checkin/templates/bind")
   Object xinYaBindTask(@Body @NotNull XinYaBindTaskRequest request, @NotNull Continuation<? super CommonResponse<Object>> continuation);

   /**
    * The three XinYa task calls below post typed requests; submit and replace return an untyped
    * payload, while generate-task-and-advance returns XinYaGenerateTaskAdvanceData.
    */
   @POST("bff/v1/xinya/task/submit")
   Object submitCourseTask(@Body @NotNull XinYaSubmitCourseTaskRequest request, @NotNull Continuation<? super CommonResponse<Object>> continuation);

   @POST("bff/v1/xinya/task/replace")
   Object taskReplace(@Body @NotNull XinYaReplaceCourseTaskRequest request, @NotNull Continuation<? super CommonResponse<Object>> continuation);

   @POST("bff/v1/xinya/generate-task-and-advance")
   Object generateTaskAndAdvance(@Body @NotNull XinYaGenerateTaskAndAdvanceRequest request, @NotNull Continuation<? super CommonResponse<XinYaGenerateTaskAdvanceData>> continuation);

   @POST("bff/ai/activity_popup/add")
   Object activityPopupAdd(@Body @NotNull ActivityPopupAddRequest request, @NotNull Continuation<? super CommonResponse<ActivityPopupAddResponse>> continuation);

   public static final class Companion {
      public static final DiscoverApi.Companion INSTANCE = new DiscoverApi.Companion();

      @NotNull
      public final DiscoverApi create() {
         // Delegates to RetrofitFactory, which turns the annotated methods above into a working
         // implementation of this interface.
         return RetrofitFactory.INSTANCE.getApiService(DiscoverApi.class);
      }
   }
}
