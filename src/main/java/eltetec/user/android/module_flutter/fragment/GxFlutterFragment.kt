/*
 * Hosts a Flutter screen inside a fragment and, once per instance, registers the native handlers
 * through FlutterHandlerFactory and sends Flutter one openPageFromNative message carrying the
 * route and params stored by withRoute. configureFlutterEngine and onViewCreated both call the
 * same two steps, and the handlersRegistered and initRouteSent flags make whichever runs first do
 * the work and the other a no-op. onDestroy unregisters the factory's handlers and clears both
 * flags. Permission results that reach the fragment are handed to every registered
 * AppPermissionHandler. The engine comes from the engine cache and is built on demand when it is
 * absent.
 */
package eltetec.user.android.module_flutter.fragment

import android.content.Context
import android.view.View
import com.bribelia.module_base.AppKit
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import com.therouter.TheRouter
import eltetec.user.android.module_flutter.handler.AppPermissionHandler
import eltetec.user.android.module_flutter.handler.FlutterHandlerFactory
import eltetec.user.android.module_flutter.manager.FlutterCommunicationManager
import eltetec.user.android.module_flutter_api.IFlutterService
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import org.json.JSONObject
import timber.log.Timber

/**
 * ▍通用 Flutter Fragment
 * ▍用法：
 *   - 首先构建 FlutterEngine，缓存到 FlutterEngineCache 的 "bribelia_engine"
 *   - 在 Activity 中通过 FragmentManager 添加 GxFlutterFragment.withRoute("/", json)
 *   - Fragment 会在 onViewCreated 之后向 Flutter 发送 initRoute
 *   - 在 Fragment 生命周期中注册/解绑 GX 通道
 */
class GxFlutterFragment : FlutterFragment() {

    companion object {
        private const val LOG_TAG = "FlutterLog"
        // 用于标识发送页面的方法名
        private const val OPEN_PAGE_METHOD = "openPageFromNative"
        
        /**
         * 创建带路由的 Flutter Fragment
         * @param route 路由路径
         * @param params 参数
         * @return GxFlutterFragment 实例
         */
        fun withRoute(route: String, params: String): GxFlutterFragment {
            // The route and params travel in the arguments Bundle under the keys route and params.
            // sendInitRoute reads them back with the defaults / and {}, so params should be the
            // text of a JSON object.
            return GxFlutterFragment().apply {
                arguments = android.os.Bundle().apply {
                    putString("route", route)
                    putString("params", params)
                }
            }
        }
    }

    // 使用标志位记录处理器是否已注册
    private var handlersRegistered = false
    
    // 标记是否已发送initRoute
    private var initRouteSent = false

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        registerHandlers()
        sendInitRoute()
    }

    /**
     * 注册回调处理器
     * 只在未注册时进行注册
     */
    private fun registerHandlers() {
        if (!handlersRegistered) {
            // requireActivity throws when the fragment has no activity, so this must run between
            // attach and detach.
            FlutterHandlerFactory.INSTANCE.createAndRegisterHandlers(requireActivity(), false)
            handlersRegistered = true
            Timber.tag(LOG_TAG).d("Fragment 注册 Flutter 回调处理器完成")
        }
    }

    /**
     * 发送初始路由
     * 只在尚未发送时进行发送
     */
    private fun sendInitRoute() {
        // With no engine the message is not sent and the flag stays false, so the later call from
        // onViewCreated tries again.
        if (!initRouteSent && flutterEngine != null) {
            val route = arguments?.getString("route") ?: "/"
            val jsonString = arguments?.getString("params") ?: "{}"
            
            // 解析JSON字符串为Map
            val paramsMap = mutableMapOf<String, Any?>()
            try {
                // Values are copied as JSONObject returns them: nested objects stay JSONObject,
                // arrays stay JSONArray, and a JSON null becomes JSONObject.NULL. For params
                // {"id":5} the map is {id=5}. Text that is not a JSON object throws in the
                // constructor and leaves the map empty.
                val jsonObject = JSONObject(jsonString)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.get(key)
                    paramsMap[key] = value
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e("解析 JSON 失败: $e")
                // 如果解析失败，使用空Map
            }
            // 添加token到Map中
            val token = HeaderHelper.userToken
            // Login data is added only when a token exists, and it replaces any token, userId or
            // env key that came from params. env is production when online, else staging when
            // pre-online, else development; a logged-in pre-online build, for example, sends
            // env=staging.
            if (token.isNotEmpty()) {
                paramsMap["token"] = token
                paramsMap["userId"] = HeaderHelper.userId
                paramsMap["env"] = if (AppEnvHelper.APP.isOnline()) "production" else if (AppEnvHelper.APP.isPreOnline()) "staging" else "development"
            }
            
            // 发送初始路由
            FlutterCommunicationManager.sendMessage(OPEN_PAGE_METHOD, mapOf(
                "path" to route,
                "params" to paramsMap
            ))
            initRouteSent = true
            Timber.tag("GxFlutterFragment").d("发送 initRoute=$route")
        }
    }
    
    /**
     * 重置状态
     */
    private fun resetState() {
        // 重置所有Handler
        FlutterHandlerFactory.INSTANCE.unregisterAllHandlers()
        // Clearing the flags lets a later configureFlutterEngine or onViewCreated on this instance
        // register the handlers and send the route again.
        handlersRegistered = false
        initRouteSent = false
    }
    
    override fun onDestroy() {
        super.onDestroy()
        resetState()
    }

    /**
     * AppPermissionHandler learns results only through this forwarding. Each registered instance
     * gets every result and ignores request codes other than its own.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 传递给AppPermissionHandler处理权限结果
        FlutterHandlerFactory.INSTANCE.getRegisteredHandlers().filterIsInstance<AppPermissionHandler>().forEach {
            // 将权限请求结果传递给AppPermissionHandler
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerHandlers()
        sendInitRoute()
    }
    
    /**
     * "bribelia_engine" must match the key the engine is cached under. If it is missing, the
     * IFlutterService host is asked to build it and the cache is read again, which can still
     * return null.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // 尝试从缓存获取 FlutterEngine
        var engine = FlutterEngineCache.getInstance().get("bribelia_engine")
        if (engine != null) {
            return engine
        }
        
        Timber.e("$LOG_TAG Fragment provideFlutterEngine()===> FlutterEngine 未找到，尝试初始化")
        
        // 如果缓存中没有，尝试初始化 FlutterEngine
        try {
            // 使用 TheRouter 获取 IFlutterService 实例
            val flutterService = TheRouter.get(IFlutterService::class.java)
            // The safe calls mean a missing service or host skips initialization without a log.
            // The second cache read then returns null, and that null is returned.
            val flutterHost = flutterService?.flutterHost
            flutterHost?.initFlutterEngine(AppKit.context)
            
            // 初始化后再次尝试获取
            engine = FlutterEngineCache.getInstance().get("bribelia_engine")
            return engine
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e("$ Fragment provideFlutterEngine()===> FlutterEngine 初始化失败--${e}")
        }
        
        // 如果初始化失败，返回 null
        return null
    }
}
