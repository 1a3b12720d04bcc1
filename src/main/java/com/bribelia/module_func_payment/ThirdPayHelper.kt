/*
 * Starts third-party payments and screens the WeChat path on HarmonyOS devices. startPay is the
 * entry point. For Alipay it runs the SDK call on a background dispatcher inside the caller's
 * scope, logs the raw result to the pay log file, and maps the status code to a toast; on success
 * it also posts a PayStateEvent. For WeChat it calls isHarmonyOs, then isWeChatInstalled or
 * isWeChatVersionUnsupported, and may redirect to openWeChatDownloadPage before passing the order
 * fields to the share utility. The object keeps no state, so its methods can be called in any
 * order.
 */
package com.bribelia.module_func_payment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.alipay.sdk.app.PayTask
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.file.FileUtils
import com.bribelia.module_business_base.bean.ThirdPayRequestBean
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_func_payment.ali.AliPayResult
import com.bribelia.module_func_payment.ali.AliPayResultCode
import com.bribelia.module_func_payment.type.PayMethodType
import com.bribelia.module_net.AppLogConstant
import com.bribelia.module_thirdparty.wx.ThirdPartConfig
import com.bribelia.module_thirdparty.wx.wechat.ThirdPartyShareUtil
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.InputStreamReader

object ThirdPayHelper {


    /**
     * 检查微信是否安装
     * @param activity Activity
     * @return Boolean
     */
    fun isWeChatInstalled(activity: Activity?): Boolean {
        // A null activity counts as not installed, so startPay sends the user to the download
        // page.
        if (activity == null) return false
        // getPackageInfo throws NameNotFoundException when the package is absent; in that case the
        // result comes from installWeiXinApp rather than a plain false, and any other exception is
        // treated as installed.
        return try {
            // 尝试获取微信的包信息
            activity.packageManager.getPackageInfo(
                "com.tencent.mm",
                0
            )
            // Reached only when the package lookup succeeded.
            true // 微信已安装
        } catch (e: PackageManager.NameNotFoundException) {
            // 微信未安装
            ThirdPartyShareUtil.getInstance().installWeiXinApp(activity)
        } catch (e: Exception) {
            // 其他异常视为已安装
            true
        }
    }

    /**
     * 获取系统属性
     * @param property 属性名
     * @param defaultValue 默认值
     * @return 属性值
     */
    fun getSystemProperty(property: String, defaultValue: String): String {
        // Tries the static SystemProperties.get(String, String) through reflection first, so the
        // caller's default is used when the property is unset.
        return try {
            // 使用反射调用 SystemProperties.get
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getMethod(
                "get",
                String::class.java,
                String::class.java
            )
            // The null receiver is required because get is static; a result that is not a String
            // falls back to defaultValue.
            get.invoke(null, property, defaultValue) as? String ?: defaultValue
        } catch (e: Exception) {
            // Runs only if reflection threw; the getprop shell command is the second source.
            try {
                // 如果反射失败，尝试使用 getprop 命令
                val process = Runtime.getRuntime().exec("getprop $property")
                val bufferedReader = BufferedReader(
                    InputStreamReader(process.inputStream)
                )
                // Only the first output line is read. No output at all gives defaultValue, but an
                // empty first line is returned as an empty string, not as the default.
                val line = bufferedReader.readLine() ?: defaultValue
                bufferedReader.close()
                line
            } catch (e2: Exception) {
                // Both sources failed, so the caller's default is returned.
                defaultValue
            }
        }
    }

    /**
     * 打开微信应用下载页（应用商店）
     * @param activity Activity
     */
    fun openWeChatDownloadPage(activity: Activity?) {
        // Without an activity there is nothing to start from, so the method does nothing.
        if (activity == null) return
        
        // Three targets are tried in order: a specific store app through the appmarket scheme, any
        // handler of the market scheme, and then the public web page. The first target that
        // resolves is started and the method returns.
        try {
            // 华为应用商店微信详情页
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("appmarket://details?id=com.tencent.mm")
                // Pinning the package limits the intent to that one store. If that store is
                // absent, resolveActivity returns null and the code falls through to the generic
                // market intent.
                `package` = "com.huawei.appmarket"
            }
            
            // Checking resolveActivity before startActivity avoids an ActivityNotFoundException
            // when no app handles the URI.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        try {
            // 通用应用商店
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=com.tencent.mm")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        try {
            // 如果都失败，用浏览器打开微信官网
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://weixin.qq.com/")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // There is no resolve check here. If nothing handles the web URI, startActivity
            // throws, and the catch shows a toast asking the user to get the Android build from a
            // store.
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toaster.showShort("请前往应用商店下载 Android 版微信")
        }
    }

    /**
     * 检查微信版本是否可用于支付
     * @param activity Activity
     * @return Boolean 可以使用返回 true；鸿蒙版微信或 API 版本过低返回 false
     */
    fun isWeChatVersionUnsupported(activity: Activity?): Boolean {
        // A null activity gives false, which startPay reads as unusable and answers by opening the
        // download page.
        if (activity == null) return false

        // Returns true when WeChat looks usable for payment. Returns false when the version name
        // mentions Harmony or the reported SDK API level is below the threshold. A missing
        // package, a SecurityException, a missing app ID and any other exception all give true.
        return try {
            val packageManager = activity.packageManager
            try {
                val packageInfo = packageManager.getPackageInfo("com.tencent.mm", 0)

                // 检查微信版本名称中是否包含鸿蒙、harmony 等关键字
                val versionName = packageInfo.versionName ?: ""
                // Both matches ignore case. For example, a versionName of "8.0 Harmony" returns
                // false right away without the API check.
                if (versionName.contains("harmony", ignoreCase = true) ||
                    versionName.contains("鸿蒙", ignoreCase = true)
                ) {
                    return false
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // 微信未安装
                return true
            } catch (e: SecurityException) {
                // 权限不足
                return true
            } catch (e: Exception) {
                // Other lookup errors decide nothing; the code goes on to the API-level check.
                e.printStackTrace()
            }

            // 使用微信 API 检查支持的版本
            try {
                // With no configured app ID the API cannot be queried, so the check counts as
                // passed.
                val appId = ThirdPartConfig.wxAppId ?: return true
                // The false argument turns off the SDK's signature check for this temporary API
                // object, which is only used to read the level.
                val wxApi = WXAPIFactory.createWXAPI(activity, appId, false)
                
                // Example: a reported level of 0x21020001 is below 0x22000001, so the result is
                // false and startPay redirects to the download page.
                val supportAPI = wxApi.wxAppSupportAPI
                
                // 要求 wxAppSupportAPI 不低于 0x22000001 (570425345)
                supportAPI >= 0x22000001
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果出现异常，默认认为可以使用
            true
        }
    }

    /**
     * 判断是否为鸿蒙系统
     * @return Boolean
     */
    fun isHarmonyOs(): Boolean {
        // Five checks run in order, each in its own try, so a failure in one only moves on to the
        // next. The first match returns true, and false is returned only after every check misses.
        return try {
            // 方法1: 检查 Build.DISPLAY 是否包含鸿蒙标识
            try {
                val displayId = Build.DISPLAY ?: ""
                if (displayId.contains("HarmonyOS", ignoreCase = true) ||
                    displayId.contains("Harmony", ignoreCase = true)
                ) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 方法2: 检查 ro.build.version.emui 属性（华为/荣耀鸿蒙OS标识）
            try {
                // The empty default means a missing property can never match.
                val emuiVersion = getSystemProperty("ro.build.version.emui", "")
                if (emuiVersion.contains("HarmonyOS", ignoreCase = true) ||
                    emuiVersion.contains("Harmony", ignoreCase = true)
                ) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 方法3: 检查 hw_sc.build.platform.version 属性（华为鸿蒙）
            try {
                val harmonyVersion = getSystemProperty("hw_sc.build.platform.version", "")
                // Any non-empty value counts as Harmony, whatever its content.
                if (harmonyVersion.isNotEmpty()) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 方法4: 检查 ro.config.manufacturer_name（华为鸿蒙系统）
            try {
                val manufacturerName =
                    getSystemProperty("ro.config.manufacturer_name", "")
                if (manufacturerName.contains("harmony", ignoreCase = true)) {
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 方法5: 检查 ro.product.manufacturer 是否为华为/荣耀且包含鸿蒙标识
            try {
                // Manufacturer and brand are read both from system properties and from Build
                // fields. All are lowercased so the vendor match ignores case.
                val manufacturer =
                    getSystemProperty("ro.product.manufacturer", "")
                        .lowercase()
                val brand =
                    getSystemProperty("ro.product.brand", "")
                        .lowercase()
                val buildManufacturer = Build.MANUFACTURER.lowercase()
                val buildBrand = Build.BRAND.lowercase()

                // 华为或荣耀设备，检查是否有鸿蒙特征
                if (manufacturer.contains("huawei") ||
                    brand.contains("huawei") ||
                    buildManufacturer.contains("huawei") ||
                    buildBrand.contains("huawei") ||
                    manufacturer.contains("honor") ||
                    brand.contains("honor") ||
                    buildManufacturer.contains("honor") ||
                    buildBrand.contains("honor")
                ) {
                    // Both version properties are read again here because the branch condition
                    // needs them together.
                    val emuiVersion =
                        getSystemProperty("ro.build.version.emui", "")
                    val harmonyVersion =
                        getSystemProperty("hw_sc.build.platform.version", "")

                    // 鸿蒙版本号不为空，或 EMUI 与鸿蒙版本号都为空
                    if (harmonyVersion.isNotEmpty() ||
                        (emuiVersion.isEmpty() && harmonyVersion.isEmpty())
                    ) {
                        // 检查是否有鸿蒙相关的 property
                        val harmonyProperty =
                            getSystemProperty("ro.config.manufacturer_name", "")
                        // A vendor match alone is not enough. The branch also needs a non-empty
                        // platform version, or both version properties empty, and then
                        // manufacturer_name containing "harmony".
                        if (harmonyProperty.contains("harmony", ignoreCase = true)) {
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // No check matched.
            false
        } catch (e: Exception) {
            e.printStackTrace()
            // Any unexpected error counts as not Harmony, so WeChat goes through the normal
            // install check.
            false
        }
    }

    /**
     * scope is used only by the Alipay path; with a null scope that path shows at most a toast and
     * returns. bean may be null: Alipay then reports empty params, and WeChat sends null fields.
     */
    fun startPay(
        scope: CoroutineScope? = null,
        activity: Activity?,
        payMethodType: PayMethodType,
        bean: ThirdPayRequestBean?
    ) {
        try {
            when (payMethodType) {
                PayMethodType.ALI_PAY -> {
                    // A null at any level of the bean chain is treated as missing params.
                    val alipaySdkParams = bean?.aliPaySdkRequest?.aliSdkParams
                    if (alipaySdkParams == null) {
                        Toaster.showShort("支付宝参数为空")
                        if (scope == null) return
                        // The log write runs on Dispatchers.Default so file I/O stays off the
                        // calling thread.
                        scope.launch {
                            withContext(Dispatchers.Default) {
                                // Each log line records the local time and the current user ID,
                                // which may be null if no account is set.
                                val localTime = DateUtil.formatDate()
                                val userId = AccountApiRouter.account?.userId
                                FileUtils.writeToFile(
                                    AppLogConstant.LogForPay.payLogFile,
                                    "当前时间:" + localTime + "     " + "用户:" + userId + "准备唤起支付宝SDK,当时支付宝的请求参数为空" + "\n",
                                    true
                                )
                            }
                        }
                    } else {
                        if (scope == null) return
                        scope.launch {
                            withContext(Dispatchers.Default) {
                                // A null activity skips the payment without any message, because
                                // PayTask needs an activity.
                                activity?.let { act ->
                                    val aliPay = PayTask(act)
                                    // payV2 waits until the user finishes in the Alipay UI and
                                    // then returns a result map, which is why it runs under
                                    // Dispatchers.Default. The true argument asks the SDK to show
                                    // its loading indicator.
                                    val result = aliPay.payV2(alipaySdkParams, true)
                                    // AliPayResult turns the SDK map into the result, resultStatus
                                    // and memo fields used below.
                                    val aLiPayResult = AliPayResult(result)

                                    val localTime = DateUtil.formatDate()
                                    val userId = AccountApiRouter.account?.userId
                                    // The raw result, code and memo are appended to the pay log
                                    // before branching, so every outcome is recorded.
                                    FileUtils.writeToFile(
                                        AppLogConstant.LogForPay.payLogFile,
                                        "当前时间:" + localTime + "     " + "用户:" + userId + " " + "支付宝SDK返回的信息:" + aLiPayResult.result + "\n" + "支付宝SDK返回的code:" + aLiPayResult.resultStatus + "\n" + "支付宝SDK返回的memo:" + aLiPayResult.memo,
                                        true
                                    )

                                    val resultStatus = aLiPayResult.resultStatus
                                    // resultStatus is compared with the AliPayResultCode type
                                    // values; any unknown code goes to the else branch.
                                    when (resultStatus) {
                                        AliPayResultCode.ORDER_SUCCESS.type -> {
                                            Toaster.showShort("支付成功")
                                            // Success posts a PayStateEvent with the success flag
                                            // set to true for EventBus subscribers.
                                            EventBus.getDefault()
                                                .post(
                                                    PayStateEvent(
                                                        "支付宝",
                                                        aLiPayResult.resultStatus,
                                                        aLiPayResult.result,
                                                        true
                                                    )
                                                )
                                        }

                                        // A processing status only shows a toast; the final state
                                        // has to come from elsewhere.
                                        AliPayResultCode.ORDER_PROCESS_ING.type -> {
                                            Toaster.showShort("支付中...")
                                        }

                                        AliPayResultCode.ORDER_UNKNOWN_STATE.type -> {
                                            Toaster.showShort("未知错误")
                                            PayStateEvent(
                                                "支付宝",
                                                aLiPayResult.resultStatus,
                                                aLiPayResult.result,
                                                false
                                            )
                                        }

                                        AliPayResultCode.ORDER_PAY_FAILED.type -> {
                                            Toaster.showShort("支付失败")
                                            PayStateEvent(
                                                "支付宝",
                                                aLiPayResult.resultStatus,
                                                aLiPayResult.result,
                                                false
                                            )
                                        }

                                        AliPayResultCode.ORDER_CANCEL.type -> {
                                            Toaster.showShort("取消支付")
                                            PayStateEvent(
                                                "支付宝",
                                                aLiPayResult.resultStatus,
                                                aLiPayResult.result,
                                                false
                                            )
                                        }

                                        else -> {
                                            Toaster.showShort("支付遇到问题,请重试")
                                            PayStateEvent(
                                                "支付宝",
                                                aLiPayResult.resultStatus,
                                                aLiPayResult.result,
                                                false
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                PayMethodType.WX_PAY -> {
                    // 检测鸿蒙环境
                    if (isHarmonyOs()) {
                        // 检查微信是否安装
                        if (!isWeChatInstalled(activity)) {
                            // Reached when the package is missing and installWeiXinApp also
                            // reported false.
                            Toaster.showLong("检测到您可能使用的是鸿蒙版微信，请下载 Android 版微信以完成支付")
                            openWeChatDownloadPage(activity)
                            return
                        }
                        // 检查微信版本是否支持
                        if (!isWeChatVersionUnsupported(activity)) {
                            Toaster.showLong("检测到您使用的是鸿蒙版微信，请下载 Android 版微信以完成支付")
                            openWeChatDownloadPage(activity)
                            return
                        }
                    } else {
                        // 非鸿蒙环境，正常检查微信安装
                        val isInstall = ThirdPartyShareUtil.getInstance()
                            .installWeiXinApp(activity)
                        // Outside HarmonyOS, the boolean from installWeiXinApp alone decides
                        // whether the payment can go ahead.
                        if (!isInstall) {
                            Toaster.showShort("未安装微信，不能进行支付!")
                            return
                        }
                    }
                    
                    // The order fields pass straight from the bean, with the timestamp turned into
                    // a String. A null bean or request passes null for every field.
                    ThirdPartyShareUtil.getInstance().sendWxPayRequest(
                        activity,
                        bean?.weChatPaySdkRequest?.partnerId,
                        bean?.weChatPaySdkRequest?.prepayId,
                        bean?.weChatPaySdkRequest?.noncestr,
                        bean?.weChatPaySdkRequest?.timestamp?.toString(),
                        bean?.weChatPaySdkRequest?.weChatPackage,
                        bean?.weChatPaySdkRequest?.sign
                    )
                    return
                }

                // This type has no payment path yet; the user only sees a toast.
                PayMethodType.UNIO_NPAY -> {
                    Toaster.showShort("暂不支持当前支付方式")
                    return
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown during dispatch are printed and swallowed. Failures inside the
            // launched coroutines happen later and are outside this try.
            e.printStackTrace()
            return
        }
    }
}
