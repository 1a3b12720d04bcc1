/*
 * Declares the counselor feature's HTTP endpoints for Retrofit as Kotlin suspend functions seen
 * from Java. Each method therefore takes a trailing Continuation and returns Object, and the
 * decoded body arrives through that continuation as a CommonResponse wrapping the typed payload.
 * Reads use GET with path and query parameters, while the apply and pre-pay calls POST
 * form-encoded bodies. The methods share no state and need no call order; the base URL they
 * resolve against is fixed where Retrofit builds the interface.
 */
package com.bribelia.module_func_service.counselor.mvvm;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse;
import com.bribelia.module_func_service.counselor.mvvm.response.CheckRealNameRes;
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean;
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultQuickBean;
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorApplyPublicBean;
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorCardResponse;
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorFamilyInfo;
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse;
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo;
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorTypeResponse;
import com.bribelia.module_func_service.counselor.mvvm.response.MatchResultBean;
import com.bribelia.module_func_service.counselor.mvvm.response.TutorConsultBannerBean;
import com.bribelia.module_func_service.counselor.mvvm.response.TutorConsultIdBean;
import com.bribelia.module_func_service.counselor.mvvm.response.TutorFeatureApplyBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A path that starts with "/" resolves from the host root and drops any path in the base URL,
 * while the other paths are appended to the base URL's path, so changing the base URL's path moves
 * only the second group.
 */
public interface CounselorApiService {

    /**
     * 获取发现页数据
     */
    @GET("bff/find-page")
    Object getDiscoverData(@NotNull Continuation<? super CommonResponse<ConsultEnterPageBean>> continuation);

    /**
     * Root-relative path; source is a primitive int, so the query always carries it, even when it
     * is 0.
     */
    @GET("/consultant/quick/user")
    Object consultantQuick(@Query("source") int source, @NotNull Continuation<? super CommonResponse<ConsultQuickBean>> continuation);

    /**
     * 获取关联账号的家人信息
     */
    @GET("user-relation-account")
    Object relationAccount(@NotNull Continuation<? super CommonResponse<List<CounselorFamilyInfo>>> continuation);
    /**
     * 获取用户绑定咨询师的 ID 值
     */
    @GET("user/{user_id}/consult-id")
    Object getUserConsultId(@Path("user_id") @NotNull String account_id, @Query("tutor_id") @NotNull String tutor_id, @Query("consult_type_id") @NotNull String consultTypeId, @NotNull Continuation<? super CommonResponse<TutorConsultIdBean>> continuation);

    /**
     * 检查用户咨询实名状态
     */
    @GET("bff/user/realname-check")
    Object checkUserRealName(@Query("order_id") @Nullable String order_id, @Query("user_id") @NotNull String user_id, @Query("user_consult_id") @NotNull String user_consult_id, @NotNull Continuation<? super CommonResponse<CheckRealNameRes>> continuation);

    /**
     * parent_id is non-null, so the parameter is always present in the query, even when the string
     * is empty.
     */
    @GET("consult/types")
    Object counselorTabData(@Query("parent_id") @NotNull String parent_id, @NotNull Continuation<? super CommonResponse<CounselorTypeResponse>> continuation);

    /**
     * tabId is URL-encoded into the path and page is always sent, but a null regionId drops
     * region_id; for example, tabId "5", query_id "5", page 2 and no region request
     * consult/types/5/tutors?id=5&page=2.
     */
    @GET("consult/types/{tabId}/tutors")
    Object counselorContentData(@Path("tabId") @NotNull String tabId, @Query("id") @NotNull String query_id, @Query("page") int page, @Query("region_id") @Nullable String regionId, @NotNull Continuation<? super CommonResponse<CounselorCardResponse>> continuation);

    /**
     * 匹配支付后咨询师信息
     */
    @GET("/consultant/quick/user/after-pay")
    Object matchResult(@NotNull Continuation<? super CommonResponse<MatchResultBean>> continuation);

    /**
     * tutorId fills the path segment, while accountId and consultId travel as the id and
     * consult_id query parameters; all three are required.
     */
    @GET("tutor-new-info/{pathTutorId}")
    Object counselorHomeData(@Path("pathTutorId") @NotNull String tutorId, @Query("id") @NotNull String accountId, @Query("consult_id") @NotNull String consultId, @NotNull Continuation<? super CommonResponse<CounselorHomeResponse>> continuation);

    /**
     * 咨询选择时调用
     */
    @GET("user-consult-select")
    Object consultSelect(@Query("tutor_id") @Nullable String tutorId, @Query("consult_type_id") @Nullable String consultTypeId, @NotNull Continuation<? super CommonResponse<CounselorOrderInfo>> continuation);

    @FormUrlEncoded
    @POST("/consult/apply")
    Object counselorApply(@FieldMap @NotNull WeakHashMap<String, Object> params, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * Retrofit leaves out any nullable field passed as null, so only the values given reach the
     * body; hb_periods is primitive and always sent, so a call with only pay_type 1 and hb_periods
     * 0 posts pay_type=1&hb_periods=0.
     */
    @FormUrlEncoded
    @POST("pay")
    Object counselorPrePay(
            @Field("identity") @Nullable Integer identity,
            @Field("share_id") @Nullable Integer share_id,
            @Field("service_type") @Nullable String service_type,
            @Field("product_id") @Nullable String product_id,
            @Field("privacy_agreement") @Nullable Integer privacy_agreement,
            @Field("package_id") @Nullable Integer package_id,
            @Field("tutor_id") @Nullable String tutor_id,
            @Field("signature") @Nullable String signature,
            @Field("pay_type") @Nullable Integer pay_type,
            @Field("share_operation_id") @Nullable String share_operation_id,
            @Field("hb_periods") int hb_periods,
            @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation
    );

    /**
     * Only user_id and tutor_id vary here; the last path segment is fixed in the annotation, and
     * the path is root-relative.
     */
    @GET("/user-apply-future/7")
    Object tutorFeatureApplyData(@Query("user_id") @NotNull String user_id, @Query("tutor_id") @NotNull String tutor_id, @NotNull Continuation<? super CommonResponse<List<TutorFeatureApplyBean>>> continuation);

    /**
     * 获取咨询师列表广告横幅
     */
    @GET("/advertisement/{tag}")
    Object tutorListBannerData(@Path("tag") @NotNull String tag, @NotNull Continuation<? super CommonResponse<List<TutorConsultBannerBean>>> continuation);
    /**
     * 获取用户公开订单
     */
    @GET("user-apply-public-order")
    Object userApplyPublicOrder(@NotNull Continuation<? super CommonResponse<List<CounselorApplyPublicBean>>> continuation);

    /** 获取活动页面 */
    @GET("homepage/activityPage")
    Object activityPageData(
            @NotNull @Query("key") String key,
            @NotNull Continuation<? super CommonResponse<ActivityPageResponse>> continuation
    );
}
