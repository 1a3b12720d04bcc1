/*
 * Sets up the Umeng crash and analytics SDKs, the push-profile sign-in and two Gx report managers
 * as one startup task. Crash callbacks and the crash config are registered before UMCrash.init,
 * which runs last. Any exception is caught and printed, so a failing step skips every later step
 * but never stops app startup.
 */
package eltetec.user.android.com.application.task.realtask

import androidx.core.os.bundleOf
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_statistics.bury.gx_impl.GxReportManager
import com.bribelia.module_func_statistics.bury.gx_v2_impl.GxReportV2Manager
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.IUMCrashCallbackWithType
import com.umeng.umcrash.UMCrash
import com.umeng.umcrash.custommapping.UAPMCustomMapping

class UMAppTask : AppTask("task_u_app", true) {

    override fun taskDo(taskName: String) {
        try {
            // Each perf callback turns its payload into a string and stores it under key s4, so a
            // later call overwrites the earlier value.
            UMCrash.registerPerfCallback {
                val result = it.toString()
                UAPMCustomMapping.putStringParam("s4", result)
            }
            //自定义获取crash回调，并在crash时记录类型
            UMCrash.registerUMCrashCallback {
                // Each known crash type writes its own custom-mapping key (s5 to s9), and the when
                // result is the label returned to the SDK. Unknown types return a label but write
                // no mapping.
                when (it) {
                    IUMCrashCallbackWithType.CrashType.CRASH_TYPE_NATIVE -> {
                        UAPMCustomMapping.putStringParam("s5", "native")
                        "Native 崩溃"
                    }
                    IUMCrashCallbackWithType.CrashType.CRASH_TYPE_JAVA -> {
                        UAPMCustomMapping.putStringParam("s6", "java")
                        "JAVA 崩溃"
                    }
                    IUMCrashCallbackWithType.CrashType.CRASH_TYPE_ANR -> {
                        UAPMCustomMapping.putStringParam("s7", "anr")
                        "ANR"
                    }
                    IUMCrashCallbackWithType.CrashType.CRASH_TYPE_CUSTOM_LOG -> {
                        UAPMCustomMapping.putStringParam("s8", "自定义")
                        "自定义错误"
                    }
                    IUMCrashCallbackWithType.CrashType.CRASH_TYPE_BLOCK -> {
                        UAPMCustomMapping.putStringParam("s9", "卡顿")
                        "卡顿"
                    }
                    else -> "crash类型未知"
                }

            }

            // The user id is read from AppKit when the task runs, so a user who logs in later is
            // not reflected here.
            val option = bundleOf(
                "enableCodeLog" to true,
                "log_user_id" to AppKit.userId,
                "pa_timeout_time" to 2000L
            )
            //初始化各个sdk
            UMCrash.initConfig(option)
            UMCrash.setAppVersion(
                HeaderHelper.appVersionName,
                "release",
                HeaderHelper.appVersion
            )
            //关闭log
            UMConfigure.setLogEnabled(false)
            // The same key and channel are passed to UMCrash.init below.
            UMConfigure.init(
                AppKit.context, "YOUR_UMENG_APP_KEY", AppKit.channel,
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET"
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            // The profile sign-in happens only for a logged-in user, and account may still be
            // null, so a null userId can be passed.
            if (AccountApiRouter.hasLogin()) {
                val account = AccountApiRouter.account
                MobclickAgent.onProfileSignIn(account?.userId);
            }
            GxReportManager.initialize(AppKit.context)
            GxReportV2Manager.initialize(AppKit.context)
            UMCrash.init(AppKit.context, "YOUR_UMENG_APP_KEY", AppKit.channel)

        } catch (e: Exception) {
            // The exception is only printed, so the task still ends normally.
            e.printStackTrace()
        }
    }
}
