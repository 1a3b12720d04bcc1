/*
 * Runs a suspending block in place and, for any Throwable including cancellation, prints it and
 * passes it to onError instead of propagating.
 */
package cn.ixvidex.ble.exts

import kotlinx.coroutines.CoroutineScope

/**
 * 执行 block，出现异常时打印并回调 onError
 */
suspend inline fun CoroutineScope.launchTryBlock(
    //异常不打断上报
    crossinline block: suspend CoroutineScope.() -> Unit,
    crossinline onError: (Throwable) -> Unit
) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        onError(e)
    }
}
