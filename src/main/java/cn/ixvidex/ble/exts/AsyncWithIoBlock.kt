package cn.ixvidex.ble.exts

import kotlinx.coroutines.CoroutineScope

/**
 * 在协程作用域中执行 block 并返回其结果
 */
suspend inline fun CoroutineScope.asyncWithIoBlock(
    crossinline block: suspend CoroutineScope.() -> Any
): Any = block()
