/*
 * Reacts to the app's foreground and background transitions. Each onStart refreshes the config,
 * reports the push permission status, and starts an auto-reconnect of all devices. The report
 * needs both privacy consent and a login; the reconnect needs only privacy consent. onStop only
 * logs, and the other callbacks just call super.
 */
package eltetec.user.android.com.application.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.config.ConfigManager
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import com.bribelia.module_func_statistics.version.Log189
import dagger.hilt.EntryPoints
import eltetec.user.android.com.application.di.HeadphoneEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 监听应用程序的前后台变换
 */
class AppLifecycleListener : DefaultLifecycleObserver {

    /**
     * The SupervisorJob keeps one failed reconnect from cancelling the scope, so later onStart
     * calls can still launch. Main.immediate starts the coroutine at once when already on the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.d("应用进入前台")

        // 应用进入前台
        ConfigManager.refreshConfig("应用进入前台")
        // 上报推送权限状态
        reportPushPermissionStatus()

        // 自动重连所有设备
        launchAutoConnect()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.d("应用进入后台")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)


    }

    /**
     * The report is skipped unless both conditions hold, so a consenting user who is not logged in
     * reports nothing.
     */
    private fun reportPushPermissionStatus() {
        // 隐私协议没有选中或未登录,不启动上报
        if (PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly()
            && AccountApiRouter.hasLogin()
        ) {
            Log189.pushPermissionStatus()
        }

    }

    private fun launchAutoConnect() {
        // Without privacy consent this returns before the Hilt entry point is touched, so no
        // repository is created and no device connection is attempted.
        if (PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly().not()) {
            return
        }

        scope.launch {
            // The repository is looked up on each foreground entry, from the Hilt component
            // reached through the application context.
            val repository = EntryPoints.get(AppKit.context, HeadphoneEntryPoint::class.java).deviceRepository()
            repository.autoConnectAll(AppKit.context)
        }
    }
}
