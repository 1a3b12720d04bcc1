/*
 * Sends this module's business requests through BbcRepository with the inherited launchRequest
 * helper, and publishes each result into a lazily created LiveData or StateFlow holder that
 * screens observe. Each public request method builds its parameters, such as a WeakHashMap of
 * fields or a JSON body, hands a repository call to launchRequest, and posts the outcome in the
 * success block. labelClick and commonPayRequest can instead report through a caller-supplied
 * callback. splashAds is a suspend function that returns its result to the caller directly instead
 * of publishing it.
 */
package com.bribelia.module_business_base.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.bribelia.module_base.ReasonEventBean
import com.bribelia.module_business_base.bean.AppLabelNoticeInfo
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.mvvm.response.ESignStampBean
import com.bribelia.module_business_base.mvvm.response.ESignTempleBean
import com.bribelia.module_business_base.mvvm.response.SplashAdBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_net.toJsonRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.WeakHashMap

class BbcViewModel(application: Application) : BaseViewModel<BbcRepository>(application) {
    /**
     * Every request below reaches the server through the `repository` built here.
     */
    override fun initRepository() = BbcRepository()

    /**
     * 保存用户签名到服务端
     */
    val saveUserSignature by lazy {
        MutableLiveData<Any?>()
    }

    /**
     * 保存协议签名到服务端
     */
    val saveAgreementSignature by lazy {
        MutableLiveData<Any?>()
    }

    /**
     * 请求支付参数
     */
    val payParamsLiveData by lazy {
        MutableLiveData<CommonPrePayResponse?>()
    }

    /**
     * 批量支付参数
     */
    val groupPayParamsLiveData by lazy {
        MutableLiveData<CommonPrePayResponse?>()
    }

    /**
     * 首页标签列表
     */
    val appLabelNoticeLiveData by lazy {
        MutableLiveData<List<AppLabelNoticeInfo>?>()
    }

    /**
     * 首页标签列表
     */
    val appLabelNoticeFlow by lazy {
        // The flow starts as an empty list, so collectors always get a non-null value before
        // homeLabel completes.
        MutableStateFlow<List<AppLabelNoticeInfo>>(emptyList())
    }

    /**
     * 首页标签列表
     */
    val appLabelNoticeState: StateFlow<List<AppLabelNoticeInfo>> = appLabelNoticeFlow


    val appBottomTabPosition by lazy {
        // Starts at position 0; nothing in this class writes it, so other callers own its updates.
        MutableStateFlow(0)
    }
    /**
     * 签约协议信息
     */
    val eSignTemplateLiveData by lazy {
        MutableLiveData<ESignTempleBean?>()
    }

    /**
     * 签名印章url信息
     */
    val eSignStampLiveData by lazy {
        MutableLiveData<ESignStampBean?>()
    }

    /**
     *
     * @param userId String
     * @param signatureUrl String
     * @param agreementId String?
     * @param applyId String
     * @param type String?
     * @param map WeakHashMap<String, Any?>?
     */
    fun saveUserSignature(
        userId: String,
        signatureUrl: String,
        agreementId: String?,
        applyId: String,
        type: String?,
        map: WeakHashMap<String, Any?>? = null,
    ) {
        // Null type or agreementId values are stored as null entries rather than being left out.
        val param = WeakHashMap<String, Any?>().apply {
            this["user_id"] = userId // 用户ID
            this["url"] = signatureUrl // 签名图片URL
            this["type"] = type // 操作类型
            this["apply_id"] = applyId // 申请ID
            this["agreement_id"] = agreementId // 协议ID
        }
        map?.let {
            // Entries are copied after the defaults, so a caller key such as "type" replaces the
            // value set above.
            param.putAll(map)
        }

        // postValue lets the success block run off the main thread while observers still receive
        // the value on it.
        launchRequest({ repository.saveUserSignature(param) }, { saveUserSignature.postValue(it.responseData()) })
    }


    /**
     * 批量支付参数请求，未传入的参数使用默认值
     */
    fun groupPayParams(
        orderId: String?,
        groupId: String?,
        memberId: String? = "0",
        amount: String?,
        payType: String? = "0",
        coupon: String? = "0",
        activityId: String? = null,
    ) {
        // The defaults of "0" apply only when an argument is omitted, and an explicit null is
        // forwarded as null.
        launchRequest({
            repository.groupPayParams(
                orderId,
                groupId,
                memberId,
                amount,
                payType,
                coupon,
                activityId,
            )
        }, {
            groupPayParamsLiveData.postValue(it.responseData())
        })
    }

    /**
     * 首页重点标签展示
     */
    fun homeLabel() {
        launchRequest({ repository.homeLabel() }, {
            // The LiveData receives the raw data, which may be null. The StateFlow cannot hold
            // null, so a null list becomes an empty list there.
            appLabelNoticeLiveData.postValue(it.data)
            appLabelNoticeFlow.value = it.data ?: emptyList()
        })
    }


    fun labelClick(id: String?,clickResultBlock: () -> Unit) {
        // A null id skips the request entirely, so clickResultBlock is never invoked.
        if (id == null) {
            return
        }
        launchRequest({
            repository.labelClick(id)
        }, {
            clickResultBlock.invoke()
        })
    }

    /**
     * 获取签约协议信息
     */
    fun getESignTemplate(userId: String? = null, orderId: String? = null, applyType: Int) {
        launchRequest({
            // Missing ids are sent as empty strings. For example, getESignTemplate(applyType = 1)
            // requests with "" and "" and 1.
            repository.getESignTemplate(userId ?: "", orderId ?: "", applyType)
        }, {
            eSignTemplateLiveData.postValue(it.responseData())
        }, error = {
            eSignTemplateLiveData.postValue(null)
        })
    }


    /**
     * 循环获取签名印章url
     */
    fun loopGetStampUrl(orderId: String, templateId: String) {
        // Each call makes a single request without the loading indicator, so the polling loop is
        // left to the caller calling this again.
        launchRequest({
            repository.getESignUrl(templateId, orderId)
        }, {
            eSignStampLiveData.postValue(it.responseData())
        }, showLoading = false, error = {
            eSignStampLiveData.postValue(null)
        })
    }


    /**
     * 支付参数请求，未传回调时结果发到 payParamsLiveData
     * @param params WeakHashMap<String, Any>
     */
    fun commonPayRequest(params: WeakHashMap<String, Any>,function: ((CommonPrePayResponse?) -> Unit)?=null) {
        launchRequest({ repository.commonPayRequest(params) }, {
            // When a callback is given, payParamsLiveData is not updated for that request.
            if (function == null) {
                payParamsLiveData.postValue(it.responseData())
            } else {
                function.invoke(it.responseData())
            }
        })
    }

    /**
     * 保存协议签名到服务端
     *
     * @param orderId     订单ID
     * @param agreementListJson 协议列表JSON字符串，格式：[{"agreement_id":"19","url":"http://xxx.jpg"},{"agreement_id":"20","url":"http://xxx2.jpg"}]
     */
    fun saveAgreementSignature(orderId: String, agreementListJson: String) {
        // 拼接JSON数据
        val jsonObject = JsonObject().apply {
            addProperty("order_id", orderId)
            // 解析协议列表字符串为JsonArray，解析失败时使用空数组
            val agreementArray = runCatching {
                // Input that is not a JSON array throws here. For example, "{}" fails asJsonArray,
                // which leaves an empty array, and the order is still sent with "agreement": [].
                JsonParser.parseString(agreementListJson).asJsonArray
            }.getOrElse {
                JsonArray()
            }
            add("agreement", agreementArray)
        }

        // 转换为RequestBody
        val requestBody = jsonObject.toJsonRequestBody()

        // 调用接口
        launchRequest({ repository.saveAgreementSignature(requestBody) }, {
            saveAgreementSignature.postValue(it.responseData())
        })
    }

    /**
     * 上报支付成功事件
     * @param bean ReasonEventBean?
     */
    fun reportPaySuccess(bean: ReasonEventBean?) {
        // A null bean sends nothing, and a successful report triggers no further action.
        if (bean == null) return
        launchRequest({ repository.commonUpEvent(bean) }, {
        })
    }

    suspend fun splashAds(): SplashAdBean? = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher. A response whose success() is false, or any thrown exception,
        // yields null after being logged, so callers only need a null check.
        return@withContext try {
            val response = repository.getSplashAds()
            Timber.tag("BbcViewModel").d("splashAds: 请求完成, success=${response.success()}")
            if (response.success()) {
                return@withContext response.responseData()
            } else {
                return@withContext null
            }
        } catch (e: Exception) {
            Timber.tag("BBCViewModel").e(e, "splashAds: 请求异常")
            null
        }

    }


}
