/*
 * Owns one FlutterEngine, shared through FlutterEngineCache under a fixed key, plus the method
 * channel between native code and Dart. initFlutterEngine reuses a cached engine or creates one,
 * and attaches the channel. Calls from Dart go to handleMethodCall, which asks the registered
 * callbacks before falling back to a few built-in replies. sendMsgToFlutter sends calls the other
 * way and always answers its callback, with null on any failure. The initialized flag is checked
 * twice around initLock, and release removes the cache entry so a later init starts fresh.
 */
package eltetec.user.android.module_flutter

import android.content.Context
import eltetec.user.android.module_flutter_api.FlutterCallbackManager
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import eltetec.user.android.module_flutter_api.IFlutterHost
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * IFlutterHost 接口实现类
 *
 * 自管理 FlutterEngine 与 MethodChannel
 */
class FlutterHostImpl : IFlutterHost {

  companion object {
    private const val LOG_TAG = "FlutterLog"
    private const val CHANNEL_NAME = "com.bribelia.methodchannel"
  }

  @Volatile
  private var flutterEngine: FlutterEngine? = null

  /**
   * Volatile because sendMsgToFlutter reads it without initLock, yet it is written inside the
   * lock.
   */
  @Volatile
  private var methodChannel: MethodChannel? = null

  /**
   * Set true only after an engine and channel exist. It is read outside the lock as a fast path.
   */
  private val initialized = AtomicBoolean(false)

  /**
   * Serializes initFlutterEngine and release so they never interleave.
   */
  private val initLock = Any()

  /**
   * 为指定引擎创建 MethodChannel 实例
   */
  private fun createMethodChannel(messenger: BinaryMessenger): MethodChannel {
    // Dart must open a channel with the same name for its calls to reach handleMethodCall.
    return MethodChannel(messenger, CHANNEL_NAME).apply {
      setMethodCallHandler { call, result ->
        handleMethodCall(call, result)
      }
    }
  }

  /**
   * 创建新的 FlutterEngine 并初始化所有相关组件
   */
  private fun createFlutterEngine(context: Context) {
    // Takes the application context, so the long-lived engine does not hold on to the caller's
    // context.
    FlutterEngine(context.applicationContext).apply {
      GeneratedPluginRegistrant.registerWith(this)
      // Plugins are registered before Dart starts, so their channels exist when Dart code first
      // runs.
      dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
      methodChannel = createMethodChannel(dartExecutor.binaryMessenger)
      // The same key is looked up in initFlutterEngine and removed in release.
      FlutterEngineCache.getInstance().put("bribelia_engine", this)
      Timber.tag(LOG_TAG).d("Native FlutterEngine 创建并缓存完成")
      flutterEngine = this
    }
  }

  /**
   * 确保 MethodChannel 已初始化（用于复用已有引擎的场景）
   */
  private fun ensureMethodChannel() {
    if (methodChannel == null) {
      // Reached only when the cache held an engine, so the !! holds. An existing channel is kept,
      // not replaced.
      methodChannel = createMethodChannel(flutterEngine!!.dartExecutor.binaryMessenger)
    }
  }

  /**
   * 处理 Flutter 发过来的方法调用
   */
  private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
    Timber.tag(LOG_TAG).d("收到 Flutter 方法调用: ${call.method}")
    try {
      var hasCallbackResult = false
      var callbackResult: Any? = null

      // Every live callback is asked, and a non-null reply marks the call handled; when several
      // reply, the last one wins. Arguments that are not a map arrive as null.
      FlutterCallbackManager.getCallbacks().forEach { weakRef: WeakReference<FlutterToNativeCallback> ->
        weakRef.get()?.onMethodCall(call.method, call.arguments as? Map<String?, Any?>)?.let {
          hasCallbackResult = true
          callbackResult = it
        }
      }

      if (hasCallbackResult) {
        result.success(callbackResult)
        return
      }

      // Used only when no callback returned a value.
      when (call.method) {
        "flutterReady" -> result.success("success")
        "isNativeHybrid" -> result.success(true)
        else -> result.error("UNKNOWN_METHOD", "未知的方法: ${call.method}", null)
      }
    } catch (e: Exception) {
      Timber.e("$LOG_TAG  方法调用异常: ${e.message}")
      // An exception from a callback is reported to Dart as METHOD_ERROR instead of escaping the
      // handler.
      result.error("METHOD_ERROR", "方法执行失败: ${e.message}", null)
    }
  }

  /**
   * 清理所有内部状态引用
   */
  private fun resetState() {
    flutterEngine = null
    methodChannel = null
    initialized.set(false)
  }

  override fun initFlutterEngine(context: Context) {
    if (initialized.get()) {
      Timber.tag(LOG_TAG).d("FlutterEngine 已初始化，直接复用缓存")
      return
    }

    synchronized(initLock) {
      // Checked again because another thread may have finished initializing while this one waited
      // for the lock.
      if (initialized.get()) {
        Timber.tag(LOG_TAG).d(" FlutterEngine 已初始化，直接复用缓存")
        return
      }

      try {
        Timber.tag(LOG_TAG).d(" Native 开始初始化 FlutterEngine")

        flutterEngine = FlutterEngineCache.getInstance().get("bribelia_engine")

        if (flutterEngine == null) {
          createFlutterEngine(context)
        } else {
          Timber.tag(LOG_TAG).d(" Native FlutterEngine 已存在，直接复用缓存")
          ensureMethodChannel()
        }

        initialized.set(true)
      } catch (e: Exception) {
        Timber.tag(LOG_TAG).e("Native FlutterEngine 初始化失败,$e")
        // Clears partial state so a later call can retry, then rethrows to the caller.
        resetState()
        throw e
      }
    }
  }

  override fun release() {
    synchronized(initLock) {
      if (!initialized.get()) {
        Timber.tag(LOG_TAG).d("FlutterEngine 已经释放或未初始化")
        return
      }

      try {
        // Callbacks and the handler are detached before destroy, so no Dart call reaches them
        // during teardown.
        FlutterCallbackManager.clearAllBackRefs()
        methodChannel?.setMethodCallHandler(null)
        flutterEngine?.destroy()
      } catch (e: Exception) {
        Timber.e("$LOG_TAG Native FlutterEngine 释放异常", e)
      } finally {
        // Runs even if destroy throws, so the next init creates a new engine instead of finding a
        // destroyed one in the cache.
        FlutterEngineCache.getInstance().remove("bribelia_engine")
        resetState()
        Timber.tag(LOG_TAG).d("Native FlutterEngine 已释放")
      }
    }
  }

  override fun sendMsgToFlutter(method: String, args: Any?, function: ((Any?) -> Unit)?) {
    if (!initialized.get() || methodChannel == null) {
      Timber.tag(LOG_TAG).e("Android端===> FlutterEngine 未初始化或 MethodChannel 为空，无法发送消息")
      // Callers still get exactly one answer when nothing can be sent.
      function?.invoke(null)
      return
    }

    try {
      Timber.tag(LOG_TAG).d("Android端===> 向 Flutter 发送消息: $method, args: $args")
      methodChannel?.invokeMethod(method, args, object : MethodChannel.Result {
        override fun success(result: Any?) {
          Timber.tag(LOG_TAG).d("Android端===> Flutter 响应成功: $result")
          function?.invoke(result)
        }

        // Errors and notImplemented both pass null, the same value a successful null result
        // passes.
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
          Timber.tag(LOG_TAG).e("Android端===> Flutter 响应错误: $errorCode - $errorMessage")
          function?.invoke(null)
        }

        override fun notImplemented() {
          Timber.tag(LOG_TAG).w("Android端===> Flutter 方法未实现: $method")
          function?.invoke(null)
        }
      })
    } catch (e: Exception) {
      Timber.e("${LOG_TAG}Android端===> 发送消息到 Flutter 失败", e)
      function?.invoke(null)
    }
  }
}
