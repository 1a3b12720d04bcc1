/*
 * Declares the Retrofit endpoints for the home page, one HTTP call per method. The trailing
 * Continuation makes each method a Kotlin suspend function whose payload arrives wrapped in
 * CommonResponse. Paths are relative, so they resolve against the base URL of whichever Retrofit
 * instance implements the interface. GET methods pass their arguments as query parameters, and the
 * two @FormUrlEncoded POSTs send form fields. channelOrderStatus sends a RequestBody that the
 * caller has already built.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm;

import com.bribelia.module_business_base.bean.LiveShareInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeBottomReminderInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveDoctorInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeOrderChannelCheckBean;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeOrderResult;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomepageCheckCardStatusResponse;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.ImCheckInfo;
import com.bribelia.module_func_home.home_page_v3.mvvm.response.ImFirstInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeV3ApiService {

    @GET("homepage-v3")
    Object homePageV3(@NotNull Continuation<? super CommonResponse<HomePageV3Response>> continuation);

    @GET("homepage-check-card-status")
    Object homepageCheckCardStatus(@Query("card_id") @Nullable String cardId, @NotNull Continuation<? super CommonResponse<HomepageCheckCardStatusResponse>> continuation);

    @GET("bff/v1/channel/privilege/reminder/popup")
    Object reminderBottomPopup(@Query("channel") @NotNull String channel, @NotNull Continuation<? super CommonResponse<HomeBottomReminderInfo>> continuation);

    /**
     * The body goes out unchanged, so the caller decides its media type and encoding.
     */
    @POST("bff/delivery-service/channel/order/status")
    Object channelOrderStatus(
            @Body @NotNull RequestBody body,
            @NotNull Continuation<? super CommonResponse<HomeOrderChannelCheckBean>> continuation
    );


    @GET("consult-im")
    Object checkImSession(
            @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<ImCheckInfo>> continuation
    );


    /**
     * A POST with no body, query or fields; the path alone selects the action.
     */
    @POST("consult-im-first")
    Object consultImFirst(@NotNull Continuation<? super CommonResponse<ImFirstInfo>> continuation);


    @GET("homepage-doctor-list-entrance-style-v2")
    Object doctorEntranceStyle(@NotNull Continuation<? super CommonResponse<HomeLiveDoctorInfo>> continuation);

    @FormUrlEncoded
    @POST("lives-api/reservat")
    Object liveApply(
            @Field("task_id") @NotNull String taskId,
            @Field("case") @NotNull String caseType,
            @NotNull Continuation<? super CommonResponse<HomeOrderResult>> continuation
    );


    @GET("lives-api/live-share-setting")
    Object liveShare(
            @Query("task_id") @Nullable String taskId,
            @NotNull Continuation<? super CommonResponse<LiveShareInfo>> continuation
    );

    /**
     * A null taskId makes Retrofit leave out live_task_id. The data is typed Object, so callers
     * get no typed payload back.
     */
    @FormUrlEncoded
    @POST("lives-api/live-task-share")
    Object liveTaskShare(
            @Field("live_task_id") @Nullable String taskId,
            @NotNull Continuation<? super CommonResponse<Object>> continuation
    );


    @GET("lives-api/live-index")
    Object homeLiveCard(
            @NotNull Continuation<? super CommonResponse<HomeLiveCardInfo>> continuation
    );

    /**
     * Returns only a goods list, reusing the nested Good type from HomePageV3Response so these
     * items match the main page's recommendation entries.
     */
    @GET("homepage/more-goods")
    Object homePageMoreProduct(
            @Query("type") @NotNull String type,
            @NotNull Continuation<? super CommonResponse<List<HomePageV3Response.GoodsRecommend.GoodData.Good>>> continuation
    );
    
}
