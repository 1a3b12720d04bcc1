/*
 * Error callback that prints stack traces of failures other than cancellations, which it ignores.
 */
package cn.ixvidex.ble.exts

import java.util.concurrent.CancellationException

/**
 * 协程异常 非取消异常时打印
 */
val LaunchTryErrorHandler: ((Throwable) -> Unit) = { throwable ->
    if (throwable !is CancellationException) {
        throwable.printStackTrace()
    }
}
