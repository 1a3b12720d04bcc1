package com.bribelia.module_business_base.mvvm;

import com.bribelia.module_base.ReasonEventBean;
import com.bribelia.module_business_base.bean.AppLabelNoticeInfo;
import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_business_base.mvvm.response.BbcAhriChatHistoryResponse;
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries;
import com.bribelia.module_business_base.mvvm.response.BbcCityByIpResponse;
import com.bribelia.module_business_base.mvvm.response.BbcCityInfo;
import com.bribelia.module_business_base.mvvm.response.BbcPopupConfigBean;
import com.bribelia.module_business_base.mvvm.response.BbcPopupConfigShownRequest;
import com.bribelia.module_business_base.mvvm.response.ChannelOrderFreeBean;
import com.bribelia.module_business_base.mvvm.response.ESignStampBean;
import com.bribelia.module_business_base.mvvm.response.ESignTempleBean;
import com.bribelia.module_business_base.mvvm.response.EffectiveTimeResponse;
import com.bribelia.module_business_base.mvvm.response.FileRegisterResponse;
import com.bribelia.module_business_base.mvvm.response.SplashAdBean;
import com.bribelia.module_business_base.mvvm.response.TencentScriptBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit 接口集合。
 */
public interface BbcApiService {

    /**
     * 带默认参数调用 {@link #ahriChatHistory}：page 默认 1，pageSize 默认 10。
     */
    static Object ahriChatHistoryWithDefaults(BbcApiService service, int page, int pageSize, Continuation continuation, int mask, Object ignored) {
        // Static entry point for callers that want the default paging of ahriChatHistory. All the
        // logic is in DefaultImpls, so a default changed there also changes here. The last
        // argument must be null, or the call throws before any request is made.
        return DefaultImpls.ahriChatHistory(service, page, pageSize, continuation, mask, ignored);
    }

    /**
     * 保存用户签名（表单形式）。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 保存结果
     */
    @FormUrlEncoded
    @POST("user/signature")
    @Nullable
    Object saveUserSignature(@FieldMap @NotNull WeakHashMap<String, Object> params, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * 保存用户签名（请求体形式）。
     *
     * @param body 请求体
     * @param continuation 协程续体
     * @return 保存结果
     */
    @POST("user/signature-save")
    @Nullable
    Object saveAgreementSignature(@Body @NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * 文件上传登记。
     *
     * @param filePart 文件分片参数
     * @param continuation 协程续体
     * @return 上传登记响应
     */
    @Multipart
    @POST("upload/file-register")
    @Nullable
    Object uploadFileRegister(@Part @NotNull MultipartBody.Part filePart, @NotNull Continuation<? super CommonResponse<FileRegisterResponse>> continuation);

    /**
     * 拉取启动页广告配置。
     *
     * @param continuation 协程续体
     * @return 启动页广告配置
     */
    @GET("bff/v1/splash/ads")
    @Nullable
    Object getSplashAds(@NotNull Continuation<? super CommonResponse<SplashAdBean>> continuation);

    /**
     * 查询团体治疗支付参数。
     *
     * @param id 组团 ID
     * @param hb_periods 期数
     * @param identity 身份标识
     * @param pay_type 支付方式
     * @param retail_share_id 分享用户 ID
     * @param share_operation_id 分享运营 ID
     * @param coupon_code 优惠券编码
     * @param continuation 协程续体
     * @return 预支付响应
     */
    @FormUrlEncoded
    @POST("group-therapy/order")
    @Nullable
    Object groupPayParams(@Field("id") @Nullable String id,
                                           @Field("hb_periods") @Nullable String hb_periods,
                                           @Field("identity") @Nullable String identity,
                                           @Field("pay_type") @Nullable String pay_type,
                                           @Field("retail_share_id") @Nullable String retail_share_id,
                                           @Field("share_operation_id") @Nullable String share_operation_id,
                                           @Field("coupon_code") @Nullable String coupon_code,
                                           @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation);

    /**
     * 查询通用支付参数。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 预支付响应
     */
    @FormUrlEncoded
    @POST("pay")
    @Nullable
    Object commonPayParams(@FieldMap @NotNull WeakHashMap<String, Object> params, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation);

    /**
     * 拉取腾讯脚本所需凭证信息。
     *
     * @param continuation 协程续体
     * @return 凭证信息
     */
    @GET("get-credential-info")
    @Nullable
    Object syncTencentAppId(@NotNull Continuation<? super CommonResponse<TencentScriptBean>> continuation);

    /**
     * 上报页面事件。
     *
     * @param bean 事件数据
     * @param continuation 协程续体
     * @return 上报结果
     */
    @POST("page-path")
    @Nullable
    Object commonUpEvent(@Body @NotNull ReasonEventBean bean, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * 获取 App 生效时间。
     *
     * @param continuation 协程续体
     * @return 生效时间响应
     */
    @GET("app/android-time")
    @Nullable
    Object appEffectiveTime(@NotNull Continuation<? super CommonResponse<EffectiveTimeResponse>> continuation);

    /**
     * 拉取 App 标签通知列表。
     *
     * @param continuation 协程续体
     * @return 标签通知列表
     */
    @GET("home-label")
    @Nullable
    Object homeLabel(@NotNull Continuation<? super CommonResponse<List<AppLabelNoticeInfo>>> continuation);


    /**
     * AI 评估入口业务。
     *
     * @param continuation 协程续体
     * @return 评估入口信息
     */
    @GET("bff/ai/evaluation_entries")
    @Nullable
    Object aiEvaluationEntries(@NotNull Continuation<? super CommonResponse<BbcAiEvaluationEntries>> continuation);


    /**
     * 查询AHRI 聊天历史
     *
     * @param continuation 协程续体
     * @return 聊天历史
     */
    @GET("bff/ahri/agent/chat_history")
    @Nullable
    Object ahriChatHistory(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @NotNull Continuation<? super CommonResponse<BbcAhriChatHistoryResponse>> continuation
    );

    /**
     * 根据 IP 拉取城市信息。
     *
     * @param continuation 协程续体
     * @return IP 城市响应
     */
    @GET("bff/activity/city-by-ip")
    @Nullable
    Object cityByIp(@NotNull Continuation<? super CommonResponse<BbcCityByIpResponse>> continuation);

    /**
     * 拉取城市列表。
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @param continuation 协程续体
     * @return 城市列表
     */
    @GET("store/city-list")
    @Nullable
    Object cityList(@Query("latitude") @Nullable String latitude,
                                     @Query("longitude") @Nullable String longitude,
                                     @NotNull Continuation<? super CommonResponse<List<BbcCityInfo>>> continuation);

    /**
     * 常规弹窗业务。
     *
     * @param ignoreFeatureKey 去除配置的配置项
     * @param continuation 协程续体
     * @return 弹窗配置
     */
    @GET("bff/v1/popup/config")
    @Nullable
    Object appPopupConfig(@Query("ignoreFeatureKey") @NotNull String ignoreFeatureKey, @NotNull Continuation<? super CommonResponse<BbcPopupConfigBean>> continuation);

    /**
     * 常规弹窗业务 v2。
     *
     * @param platform 平台标识
     * @param appVersion app版本
     * @param ignoreFeatureKey 去除配置的配置项
     * @param pageType 页面类型
     * @param continuation 协程续体
     * @return 弹窗配置
     */
    @GET("bff/v2/popup/config")
    @Nullable
    Object appPopupConfigV2(@Query("platform") @NotNull String platform, @Query("app_version") @NotNull String appVersion,
                                             @Query("ignoreFeatureKey") @NotNull String ignoreFeatureKey, @Query("page_type") @NotNull String pageType,
                                             @NotNull Continuation<? super CommonResponse<BbcPopupConfigBean>> continuation);


    /**
     * 渠道游客默认弹窗配置业务。
     *
     * @param channel 渠道标识
     * @param continuation 协程续体
     * @return 弹窗配置
     */
    @GET("bff/v1/channel/popup/guest/default")
    @Nullable
    Object appPopupGuestDefault(@Query("channel") @NotNull String channel,@NotNull Continuation<? super CommonResponse<BbcPopupConfigBean>> continuation);

    /**
     * 领取权益业务。
     *
     * @param body 请求体
     * @param continuation 协程续体
     * @return 权益领取结果
     */
    @POST("bff/v1/channel/privilege/claim")
    @Nullable
    Object privilegeClaim( @Body @NotNull RequestBody body,@NotNull Continuation<? super CommonResponse<BbcPopupConfigBean>> continuation);

    /**
     * 渠道免费订单业务。
     *
     * @param body 请求体
     * @param continuation 协程续体
     * @return 免费订单信息
     */
    @POST("bff/delivery-service/channel/order/free")
    @Nullable
    Object privilegeClaimFreeOrder(@Body @NotNull RequestBody body,@NotNull Continuation<? super CommonResponse<ChannelOrderFreeBean>> continuation);

    /**
     * 弹窗配置曝光上报。
     *
     * @param body 请求体
     * @param continuation 协程续体
     * @return 上报结果
     */
    @POST("bff/v1/popup/shown")
    @Nullable
    Object appPopupShown(@Body @NotNull BbcPopupConfigShownRequest body,@NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * 获取合同模板。
     *
     * @param order_id 订单ID
     * @param sign_type 签署类型
     * @param apply_id 申请ID
     * @param continuation 协程续体
     * @return 电子签模板地址
     */
    @GET("esign/get-template-url")
    @Nullable
    Object getESignTemplate(@Query("sign_type") int sign_type, @Query("order_id") @NotNull String order_id,@Query("apply_id") @NotNull String apply_id,@NotNull Continuation<? super CommonResponse<ESignTempleBean>> continuation);

    /**
     * 获取合同签署结果。
     *
     * @param order_id 订单ID
     * @param sign_type 签署类型
     * @param continuation 协程续体
     * @return 签署结果
     */
    @GET("esign/check")
    @Nullable
    Object eSignCheck(@Query("sign_type") int sign_type, @Query("order_id") @NotNull String order_id,@NotNull Continuation<? super CommonResponse<Object>> continuation);
    /**
     * 获取合同签署地址。
     *
     * @param temple_id 模板ID
     * @param order_id 订单ID
     * @param continuation 协程续体
     * @return 电子签署地址
     */
    @GET("esign/get-sign-url")
    @Nullable
    Object getESignUrl(@Query("template_id") @NotNull String temple_id, @Query("order_id") @NotNull String order_id,@NotNull Continuation<? super CommonResponse<ESignStampBean>> continuation);

    /**
     * 标签点击上报。
     *
     * @param label_id 标签ID
     * @param continuation 协程续体
     * @return 上报结果
     */
    @PUT("home-label/{label_id}/click")
    @Nullable
    Object labelClick(@Path("label_id") @NotNull String label_id,@NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * Holds the default-argument handling for ahriChatHistory, because a Java interface method
     * cannot declare default parameter values. Only ahriChatHistory has a helper here; any other
     * endpoint that needs defaults needs its own.
     */
    final class DefaultImpls {

        /**
         * mask is a bit set choosing which arguments get their default. Bit 0 (value 1) replaces
         * page and bit 1 (value 2) replaces pageSize. Example: mask 2 with page 3 and pageSize 50
         * sends page=3&pageSize=10; mask 3 sends page=1&pageSize=10; mask 0 sends the caller's
         * values unchanged.
         */
        public static /* synthetic */ Object ahriChatHistory(BbcApiService service, int page, int pageSize, Continuation continuation, int mask, Object ignored) {
            // The trailing argument must always be null. Any other value aborts the call here,
            // before page, pageSize or the service are touched.
            if (ignored != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ahriChatHistory");
            }
            // When bit 0 is set, the passed page is discarded whatever its value, and the first
            // page is requested.
            if ((mask & 1) != 0) {
                page = 1;
            }
            // When bit 1 is set, the passed pageSize is discarded and 10 items per page are
            // requested. Bits above the second are never examined, so larger masks behave like
            // their low two bits.
            if ((mask & 2) != 0) {
                pageSize = 10;
            }
            // Calls the abstract method on the given instance. page and pageSize are ints, so both
            // query parameters are always sent, even when zero or negative.
            return service.ahriChatHistory(page, pageSize, continuation);
        }
    }
}
