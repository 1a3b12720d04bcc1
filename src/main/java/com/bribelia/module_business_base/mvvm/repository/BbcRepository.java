package com.bribelia.module_business_base.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_base.ReasonEventBean;
import com.bribelia.module_business_base.bean.AppLabelNoticeInfo;
import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_business_base.mvvm.BbcApiService;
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
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * bbc 通用接口仓库。
 */
@StabilityInferred(parameters = 0)
public final class BbcRepository extends BaseRepository {

    /**
     * Each repository instance has its own Lazy. The service is built only on the first
     * getApiService call. Kotlin's default lazy mode is synchronized, so concurrent first calls
     * still run the initializer once.
     */
    @NotNull
    public final Lazy<BbcApiService> apiServiceLazy = LazyKt.lazy(new Function0<BbcApiService>() {
        @Override
        public final BbcApiService invoke() {
            // Runs at most once per repository instance; the returned service is kept by the Lazy
            // and reused by every method below.
            return RetrofitFactory.INSTANCE.getApiService(BbcApiService.class);
        }
    });

    /**
     * 带默认参数调用 {@link #ahriChatHistory}：page 默认 1，pageSize 默认 10。
     */
    public static Object ahriChatHistoryWithDefaults(BbcRepository repository, int page, int pageSize, Continuation continuation, int mask, Object ignored) {
        // Applies the same defaults as BbcApiService.DefaultImpls (page 1 for bit 0, pageSize 10
        // for bit 1), but inline, so the two must be kept in step. Unlike the interface helper,
        // the last argument is never read and never causes an exception. Example: mask 1, page 7,
        // pageSize 20 requests page 1 with pageSize 20.
        return repository.ahriChatHistory((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 10 : pageSize, continuation);
    }

    /**
     * 保存用户签名（表单形式）。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 保存结果
     */
    public final Object saveUserSignature(@NotNull WeakHashMap<String, Object> params, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        // Retrofit sends each map entry as a form field. A null key or null value in params makes
        // it throw instead of sending the request.
        return getApiService().saveUserSignature(params, continuation);
    }

    /**
     * 保存用户签名（请求体形式）。
     *
     * @param body 请求体
     * @param continuation 协程续体
     * @return 保存结果
     */
    public final Object saveAgreementSignature(@NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        // The body is posted to user/signature-save as given; its content type comes from the
        // RequestBody itself.
        return getApiService().saveAgreementSignature(body, continuation);
    }

    /**
     * 文件上传登记。
     *
     * @param filePart 文件分片
     * @param continuation 协程续体
     * @return 上传登记响应
     */
    public final Object uploadFileRegister(@NotNull MultipartBody.Part filePart, @NotNull Continuation<? super CommonResponse<FileRegisterResponse>> continuation) {
        // The single part carries its own name and headers, since the @Part on the service side
        // has no name.
        return getApiService().uploadFileRegister(filePart, continuation);
    }

    /**
     * 拉取启动页广告配置。
     *
     * @param continuation 协程续体
     * @return 启动页广告配置
     */
    public final Object getSplashAds(@NotNull Continuation<? super CommonResponse<SplashAdBean>> continuation) {
        return getApiService().getSplashAds(continuation);
    }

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
    public final Object groupPayParams(@Nullable String id, @Nullable String hb_periods, @Nullable String identity, @Nullable String pay_type, @Nullable String retail_share_id, @Nullable String share_operation_id, @Nullable String coupon_code, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation) {
        // Arguments are passed in the same order as the service's form fields. A null argument is
        // left out of the form body rather than sent as an empty field.
        return getApiService().groupPayParams(id, hb_periods, identity, pay_type, retail_share_id, share_operation_id, coupon_code, continuation);
    }

    /**
     * 查询通用支付参数。
     *
     * @param params 请求参数
     * @param continuation 协程续体
     * @return 预支付响应
     */
    public final Object commonPayRequest(@NotNull WeakHashMap<String, Object> params, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation) {
        // The name differs from the service method commonPayParams, but the request is the same
        // form POST to pay. The null-entry rule described for saveUserSignature applies to params
        // here too.
        return getApiService().commonPayParams(params, continuation);
    }

    /**
     * 上报页面事件。
     *
     * @param bean 事件数据
     * @param continuation 协程续体
     * @return 上报结果
     */
    public final Object commonUpEvent(@NotNull ReasonEventBean bean, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApiService().commonUpEvent(bean, continuation);
    }

    /**
     * 获取 App 生效时间。
     *
     * @param continuation 协程续体
     * @return 生效时间响应
     */
    public final Object appEffectiveTime(@NotNull Continuation<? super CommonResponse<EffectiveTimeResponse>> continuation) {
        return getApiService().appEffectiveTime(continuation);
    }

    /**
     * 拉取 App 标签通知列表。
     *
     * @param continuation 协程续体
     * @return 标签通知列表
     */
    public final Object homeLabel(@NotNull Continuation<? super CommonResponse<List<AppLabelNoticeInfo>>> continuation) {
        return getApiService().homeLabel(continuation);
    }

    /** Tells the server that the user clicked the label. */
    public final Object labelClick(@NotNull String id, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApiService().labelClick(id, continuation);
    }


    /**
     * AI 评估入口业务。
     *
     * @param continuation 协程续体
     * @return 评估入口信息
     */
    public final Object aiEvaluationEntries(@NotNull Continuation<? super CommonResponse<BbcAiEvaluationEntries>> continuation) {
        return getApiService().aiEvaluationEntries(continuation);
    }


    /**
     * AHRI 聊天历史。
     *
     * @return 聊天历史
     */
    public final Object ahriChatHistory(int page, int pageSize, @NotNull Continuation<? super CommonResponse<BbcAhriChatHistoryResponse>> continuation) {
        // No defaults are applied here; use ahriChatHistoryWithDefaults to get page 1 and pageSize
        // 10.
        return getApiService().ahriChatHistory(page, pageSize, continuation);
    }

    /**
     * 根据 IP 拉取城市信息。
     *
     * @param continuation 协程续体
     * @return IP 城市响应
     */
    public final Object cityByIp(@NotNull Continuation<? super CommonResponse<BbcCityByIpResponse>> continuation) {
        return getApiService().cityByIp(continuation);
    }

    /**
     * 拉取城市列表。
     *
     * @param latitude 纬度
     * @param longitude 经度
     * @param continuation 协程续体
     * @return 城市列表
     */
    public final Object cityList(@Nullable String latitude, @Nullable String longitude, @NotNull Continuation<? super CommonResponse<List<BbcCityInfo>>> continuation) {
        // A null latitude or longitude drops that query parameter; when both are null, the list is
        // requested without coordinates.
        return getApiService().cityList(latitude, longitude, continuation);
    }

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
    public final Object appPopupConfig(@NotNull String platform, @NotNull String appVersion, @NotNull String ignoreFeatureKey, @NotNull String pageType, @NotNull Continuation<? super CommonResponse<BbcPopupConfigBean>> continuation) {
        // Despite its name, this always calls the v2 endpoint with platform, app_version,
        // ignoreFeatureKey and page_type. Nothing in this class reaches the v1 popup config.
        return getApiService().appPopupConfigV2(platform, appVersion, ignoreFeatureKey, pageType, continuation);
    }

    /**
     * 渠道游客默认弹窗配置业务。
     *
     * @param channel 渠道标识
     * @param continuation 协程续体
     * @return 弹窗配置
     */
    public final Object appPopupGuestDefault(@NotNull String channel, @NotNull Continuation<? super CommonResponse<BbcPopupConfigBean>> continuation) {
        // channel is sent as a query parameter on the guest default popup request.
        return getApiService().appPopupGuestDefault(channel, continuation);
    }

    /**
     * 弹窗配置曝光上报。
     *
     * @param request 请求体
     * @param continuation 协程续体
     * @return 上报结果
     */
    public final Object appPopupShown(@NotNull BbcPopupConfigShownRequest request, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        // The request object is posted as the whole body of bff/v1/popup/shown.
        return getApiService().appPopupShown(request, continuation);
    }

    /**
     * 获取合同模板。
     *
     * @param order_id 订单ID
     * @param apply_id 申请ID
     * @param sign_type 签署类型
     * @param continuation 协程续体
     * @return 电子签模板信息
     */
    public final Object getESignTemplate(@NotNull String order_id, @NotNull String apply_id, int sign_type, @NotNull Continuation<? super CommonResponse<ESignTempleBean>> continuation) {
        // Parameter order differs from the service, which takes sign_type first. order_id and
        // apply_id are both Strings, so swapping them would still compile and send each value
        // under the other's name.
        return getApiService().getESignTemplate(sign_type, order_id, apply_id, continuation);
    }

    /**
     * 获取合同签署地址。
     *
     * @param order_id 订单ID
     * @param template_id 模板ID
     * @param continuation 协程续体
     * @return 电子签署地址
     */
    public final Object getESignUrl(@NotNull String template_id, @NotNull String order_id, @NotNull Continuation<? super CommonResponse<ESignStampBean>> continuation) {
        // template_id and order_id are both Strings and passed in the order the service expects,
        // so swapping them would not be caught at compile time.
        return getApiService().getESignUrl(template_id, order_id, continuation);
    }


    /**
     * 领取权益业务。
     *
     * @param body 请求体
     * @param continuation 协程续体
     * @return 权益领取结果
     */
    public final Object privilegeClaim(@NotNull RequestBody body,@NotNull Continuation<? super CommonResponse<BbcPopupConfigBean>> continuation) {
        // The claim response is parsed as the same popup config type that the popup endpoints
        // return.
        return getApiService().privilegeClaim(body,continuation);
    }

    /**
     * 渠道免费订单业务。
     *
     * @param body 请求体
     * @param continuation 协程续体
     * @return 免费订单信息
     */
    public final Object privilegeClaimFreeOrder(@NotNull RequestBody body,@NotNull Continuation<? super CommonResponse<ChannelOrderFreeBean>> continuation) {
        return getApiService().privilegeClaimFreeOrder(body,continuation);
    }

    /**
     * 获取接口服务实例。
     *
     * @return 接口服务
     */
    public final BbcApiService getApiService() {
        // Every method above goes through here, so the first API call of any kind creates the
        // service and later calls reuse it.
        return apiServiceLazy.getValue();
    }
}
