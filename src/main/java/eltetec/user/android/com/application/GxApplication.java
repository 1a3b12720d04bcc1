/*
 * Hilt application class that sets up the app process. attachBaseContext brackets the base call
 * with start and end launch trace markers. onCreate configures flavor and AppKit flags, installs
 * the crash handler, starts startup tasks according to the stored privacy flag, reports push
 * permission status, and then records the end of the onCreate trace. onLowMemory and onTerminate
 * log through Timber, and onTerminate also terminates both report managers.
 */
package eltetec.user.android.com.application;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.efs.sdk.launch.LaunchManager;
import com.bribelia.module_api_login.router.AccountApiRouter;
import com.bribelia.module_base.AppKit;
import com.bribelia.module_base.AppType;
import com.bribelia.module_base.FlavorConfig;
import com.bribelia.module_base.Global;
import com.bribelia.module_business_base.helper.PrivacyClickedHelper;
import com.bribelia.module_func_statistics.bury.gx_impl.GxReportManager;
import com.bribelia.module_func_statistics.bury.gx_v2_impl.GxReportV2Manager;
import com.bribelia.module_func_statistics.version.Log189;

import dagger.hilt.android.HiltAndroidApp;

import eltetec.user.android.com.BuildConfig;
import eltetec.user.android.com.application.helper.GlobalCrashHandler;
import eltetec.user.android.com.application.task.TaskCenterHelper;

import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * app基石
 *
 * @see com.efs.sdk.launch.LaunchManager
 * 应用初始化，可参考 onTraceApp 方法执行之间的时间差，得到应用冷启动耗时
 */
@HiltAndroidApp
@StabilityInferred(parameters = 0)
public final class GxApplication extends Hilt_GxApplication {

    public static final int $stable = Global.$stable;

    public GxApplication() {
        super();
    }

    /**
     * 上报用户的通知权限状态
     */
    private final void reportPushPermission() {
        // Reports only when the stored privacy flag is set and an account is logged in; otherwise
        // nothing is sent.
        if (PrivacyClickedHelper.INSTANCE.readPrivacyClickedFlagDateStoreOnly()) {
            if (AccountApiRouter.INSTANCE.hasLogin()) {
                Log189.INSTANCE.pushPermissionStatus();
            }
        }
    }

    /**
     * 设置app边界任务，如异常捕获提前，各种第三方初始化
     */
    public final void setupAppTasks() {
        // Installed first so that exceptions thrown by the tasks started below reach
        // GlobalCrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new GlobalCrashHandler());
        // With the flag set, the full task set starts with this application as context; without
        // it, only startAppNotMatterTask runs.
        if (PrivacyClickedHelper.INSTANCE.readPrivacyClickedFlagDateStoreOnly()) {
            TaskCenterHelper.INSTANCE.startAppTask(this);
        } else {
            TaskCenterHelper.INSTANCE.startAppNotMatterTask();
        }
    }

    @Override
    public void attachBaseContext(@Nullable Context context) {
        LaunchManager.onTraceApp(this, "app_attachBaseContext", true);
        super.attachBaseContext(context);
        LaunchManager.onTraceApp(this, "app_attachBaseContext", false);
    }

    public void onCreate() {
        super.onCreate();
        // Flavor and AppKit values are set before setupAppTasks so that the tasks it starts see
        // them.
        FlavorConfig.setAppType(AppType.Companion.fromString("bribelia"));
        FlavorConfig.setExtra("U_M_APP_ONE_KEY_LOGIN_SEC", BuildConfig.U_M_APP_ONE_KEY_LOGIN_SEC);

        AppKit.INSTANCE.setBuildDebugMode(BuildConfig.DEBUG);
        AppKit.INSTANCE.setAPP_BUILD_SCENE(BuildConfig.APP_BUILD_SCENE);
        AppKit.INSTANCE.setOPEN_CUSTOM_HOST_FLAG(false);
        setupAppTasks();
        reportPushPermission();
        // Only the end marker for app_onCreate is recorded here.
        LaunchManager.onTraceApp(this, "app_onCreate", false);
    }

    public void onLowMemory() {
        super.onLowMemory();
        Timber.tag("GxApplication").d("onLowMemory", new Object[0]);
    }

    public void onTerminate() {
        super.onTerminate();
        Timber.tag("GxApplication").d("onTerminate", new Object[0]);
        GxReportManager.INSTANCE.terminate();
        GxReportV2Manager.INSTANCE.terminate();
    }

}
