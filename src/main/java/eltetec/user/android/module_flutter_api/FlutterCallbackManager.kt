/*
 * Process-wide registry of callbacks held through weak references, so registering a callback does
 * not keep it alive. Entries whose target was collected are pruned only when getCallbacks runs.
 * That method returns a snapshot copy, which the caller can iterate while the live list changes.
 */
package eltetec.user.android.module_flutter_api

import android.util.Log

import java.lang.ref.WeakReference

/**
 * Flutter 回调管理器：管理 Flutter -> Native 的回调
 * 保存所有注册的回调实例（使用弱引用）
 */
object FlutterCallbackManager {
    private val callbacks = mutableListOf<WeakReference<FlutterToNativeCallback>>()

    /**
     * 注册回调
     */
    fun registerCallback(callback: FlutterToNativeCallback) {
        // Duplicates are not checked, so registering the same callback twice adds two entries.
        callbacks.add(WeakReference(callback))
        logDebug("注册回调: ${callback.javaClass.simpleName}, 当前数量: ${callbacks.size}")
    }

    /**
     * 注销回调
     */
    fun unregisterCallback(callback: FlutterToNativeCallback) {
        val before = callbacks.size
        // Matches by equals on the referent, so every duplicate entry for this callback is
        // removed; cleared references never match and stay until the next getCallbacks.
        callbacks.removeAll { it.get() == callback }
        logDebug("注销回调: ${callback.javaClass.simpleName}, 数量: $before -> ${callbacks.size}")
    }

    /**
     * 获取所有回调引用（自动清理失效引用）
     */
    fun getCallbacks(): List<WeakReference<FlutterToNativeCallback>> {
        val before = callbacks.size
        callbacks.removeAll { it.get() == null }
        val after = callbacks.size
        if (before != after) {
            logDebug("清理无效引用: $before -> $after")
        }
        return callbacks.toList()
    }

    /**
     * 清理所有回调
     */
    fun clearAllBackRefs() {
        val size = callbacks.size
        callbacks.clear()
        logDebug("清理所有回调: $size -> 0")
    }

    private fun logDebug(msg: String) {
        Log.d("FlutterCallbackManager", msg)
    }

}
