/*
 * Maps four Flutter navigation calls onto native actions. Two navigate names share navigateToPage,
 * closing finishes the host activity, and the root call posts an AppTabSelectEvent with an
 * optional tab index. When the activity is null, finishing is skipped.
 */
package eltetec.user.android.module_flutter.handler

import android.app.Activity
import com.bribelia.module_business_base.app_goto_flutter.FlutterGotoHelper
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Flutter 端通知 Native 的导航处理器。
 */
class NavigationHandler(
    val activity: Activity?
) : FlutterToNativeCallback {

    override fun onMethodCall(method: String, args: Map<String, Any?>?): Any? {
        Timber.d("NavigationHandler 处理导航方法: $method, 参数: $args")
        return when (method) {
            "navigateToNativePage" -> navigateToPage(args)
            "closeNativePage" -> closePage(args)
            "navigateToNativePageAndClose" -> navigateToPage(args)
            "navigateToRootNativePage" -> navigateToRootPage(args)
            else -> null
        }
    }

    fun closePage(args: Map<String, Any?>?): String {
        activity?.finish()
        return "success"
    }

    fun navigateToRootPage(args: Map<String, Any?>?): String {
        // Only a boxed Int is kept, so a Long or Double index becomes null and the event is posted
        // with null.
        val tabBarIndex = args?.get("tabBarIndex").let { it as? Int }
        val event = AppTabSelectEvent(tabBarIndex)
        EventBus.getDefault().post(event)
        return "success"
    }


    fun navigateToPage(args: Map<String, Any?>?): String {

        val finishPage = args?.get("finishPage") as? Boolean
        FlutterGotoHelper.INSTANCE.handleGoto(args)
        // The page is finished only after handleGoto has received the navigation request. An
        // absent or non-Boolean finishPage keeps it open.
        if (finishPage == true) {
            activity?.finish()
        }

        return "success"
    }



    companion object {
        const val TAG = "NavigationHandler"
    }
}
