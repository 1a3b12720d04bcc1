/*
 * Passes the Flutter route-stack depth to FlutterRouteStackManager when "flutterRouteStackChanged"
 * arrives. Any other method name returns null.
 */
package eltetec.user.android.module_flutter.handler

import eltetec.user.android.module_flutter.manager.FlutterRouteStackManager
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import timber.log.Timber

class FlutterRouteStackHandler : FlutterToNativeCallback {

    companion object {
        const val TAG = "FlutterRouteStack"
        const val METHOD = "flutterRouteStackChanged"
        const val PARAM_DEPTH = "depth"
    }

    override fun onMethodCall(method: String, args: Map<String, Any?>?): Any? {
        return when (method) {
            METHOD -> updateRouteStack(args)
            else -> null
        }
    }

    fun updateRouteStack(args: Map<String, Any?>?): String {
        val depthValue = args?.get(PARAM_DEPTH)
        // Any Number is accepted and truncated to Int, so 2.7 becomes 2. A string such as "3" or a
        // missing key gives null, and the update is skipped with a warning.
        val depth = (depthValue as? Number)?.toInt()
        if (depth == null) {
            Timber.tag(TAG).w("${METHOD} 缺少 $PARAM_DEPTH 参数，忽略本次更新")
            return "success"
        }
        FlutterRouteStackManager.INSTANCE.updateDepth(depth)
        return "success"
    }
}
