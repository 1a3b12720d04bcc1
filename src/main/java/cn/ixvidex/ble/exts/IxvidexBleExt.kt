/*
 * Extension helpers for the BLE earphone code. They cover connection-status checks on IBleConnect
 * and BleConnectStatus, main-thread LiveData updates, observers that skip already-held values,
 * guarded continuation resumes, and timeout wrappers that rethrow coroutine timeouts as java
 * TimeoutException. They also trim left and right earphone sample streams. In the data path,
 * truncationToLastDataBytes turns packet lists into DoubleArrays, and truncationToMillis then
 * keeps only the newest window, sized from BleEarphoneImpl.dataRate.
 */
package cn.ixvidex.ble.exts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.getCurrentVersion
import cn.ixvidex.ble.data.BleBrainDataResp
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.manager.BleEarphoneApiService
import cn.ixvidex.ble.manager.BleEarphoneImpl
import cn.ixvidex.ble.manager.IBleConnect
import cn.ixvidex.jni.data.EarphonesDoubleData
import cn.ixvidex.jni.exts.mainHandler
import cn.ixvidex.jni.exts.removeMainCallbacks
import cn.ixvidex.jni.exts.toBleDoubleArray
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Built once when this file's class loads; MainScope combines a SupervisorJob with
 * Dispatchers.Main, so one failing child does not cancel its siblings.
 */
val mainScope: CoroutineScope = MainScope()

/**
 * 是否连接状态
 */
val IBleConnect?.isConnected: Boolean
        get() = this?.connectStatus?.value == BleConnectStatus.StatusConnected

/**
 * 是否正在连接
 */
val IBleConnect?.isConnecting: Boolean
    get() = this?.connectStatus?.value is BleConnectStatus.StatusConnecting

/**
 * 是否断开蓝牙连接
 */
val IBleConnect?.isDisconnect: Boolean
    get() {
        // A null receiver, a null status holder or a null current value all count as disconnected,
        // so a missing connection reads as disconnected while isConnected and isConnecting read
        // false.
        val value = this?.connectStatus?.value
        return value == null || value is BleConnectStatus.StatusDisconnect
    }

/**
 * 是否连接状态
 */
val BleConnectStatus?.isConnected: Boolean
    get() = this == BleConnectStatus.StatusConnected

/**
 * 是否正在连接
 */
val BleConnectStatus?.isConnecting: Boolean
    get() = this is BleConnectStatus.StatusConnecting

/**
 * 是否断开蓝牙连接
 */
val BleConnectStatus?.isDisconnect: Boolean
    get() = this is BleConnectStatus.StatusDisconnect
            || this == null

/**
 * Monotonic clock that includes deep sleep and ignores wall-clock changes, so differences between
 * two reads are reliable intervals.
 */
val elapsedMillis get() = SystemClock.elapsedRealtime()
/**
 * Little-endian, low byte first: 0x1234 gives [0x34, 0x12] and -1 gives [0xFF, 0xFF].
 */
val Short.toLittleByteArray: ByteArray
    get() = byteArrayOf((this.toInt() and 0xFF).toByte(), (((this.toInt() shr 8) and 0xFF)).toByte())

/**
 * The version is captured when this function runs, not when the caller registers the returned
 * observer, so values set in between will still be delivered.
 */
inline fun <T> LiveData<T>.observerNext(crossinline obs: (t: T) -> Unit): Observer<T> {
    //订阅发生时 最新的版本
    val latestVersion: Int = this.getCurrentVersion()

    return Observer<T> {
        //当前版本变大 即有数据更新 回调出去
        if (this.getCurrentVersion() > latestVersion) {
            obs(it)
        }
    }
}


/**
 * 广播注册
 * @receiver 上下文
 * @param receiver 广播接收者
 * @param filter 过滤器 用来接收的内容
 * @param flags 符号
 */
fun Context.registerReceiverExt(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    flags: Int
): Intent? = ContextCompat.registerReceiver(this, receiver, filter, flags)

/**
 * Returns true if at least one element was removed; a null or empty receiver returns false without
 * iterating. Removal goes through the iterator so deleting while walking does not break iteration.
 */
fun <T> MutableCollection<T>?.removeIfIterator(filter: (T) -> Boolean): Boolean {
    var isRemove = false
    if (isNullOrEmpty()) return isRemove
    this.iterator().run {
        while (hasNext()) {
            val element = next()
            if (filter(element)) {
                remove()
                isRemove = true
            }
        }
    }
    return isRemove
}

/**
 * 预防启动重复启动和取消异常
 */
inline fun <T> CancellableContinuation<T>.resumeCheckTry(it: T): Boolean {
    // isCompleted becomes true after a resume or a cancellation, so a late second result returns
    // false instead of resuming twice.
    if (!isCompleted) {
        resume(it)
        return true
    }
    return false
}

/**
 * 预防启动重复启动和取消异常
 */
inline fun CancellableContinuation<*>.resumeWithExceptionCheckTry(it: Throwable): Boolean {
    // Same guard for the failure path; returns false if the continuation already finished or was
    // cancelled.
    if (!isCompleted) {
        resumeWithException(it)
        return true
    }
    return false
}

/**
 * 智能切换到主线程修改值
 */
fun <T> MutableLiveData<T>.smartPost(bean: T) {
    // On the main thread the value is set synchronously; from any other thread it is set later, so
    // an immediate read of value still sees the old one.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = bean
    } else {
        val mainRun = Runnable { this.value = bean }
        mainHandler.removeCallbacks(mainRun)
        mainHandler.post(mainRun) //main handler
    }
}

/**
 * 协程的实现
 * timeMillis 超时 单位毫秒
 * block suspendCancellableCoroutine Lambda
 */
suspend fun <T> suspendCancellableCoroutineAndTimeout(
    timeMillis: Long,
    block: (kotlinx.coroutines.CancellableContinuation<T>) -> Unit
): T {
    // On timeout the suspended continuation is cancelled and the TimeoutCancellationException is
    // rethrown as a plain TimeoutException, which callers catch as an ordinary error rather than a
    // cancellation. A timeMillis of zero or less times out at once.
    return try {
        withTimeout(timeMillis) {
            suspendCancellableCoroutine(block)
        }
    } catch (e: TimeoutCancellationException) {
        throw TimeoutException("Coroutine timeout: ${e.message}")
    }
}

/**
 * 数据截取算法
 * 左右耳各取最后一段连续的数据包，拼接后转换为 DoubleArray
 */
fun EarphonesDoubleData<out List<BleBrainDataResp>>.truncationToLastDataBytes(): EarphonesDoubleData<DoubleArray> {

    val leftObj = this.leftObj
    //截串截取
    var leftSplitIndex = -1
    // Records the last index whose gap from the previous packet exceeds the continuity threshold.
    // With a threshold of 100 and times 0, 10, 20, 500, 510, index 3 wins and only the 500 and 510
    // packets are kept. Index 0 never qualifies, so the >0 test equals "a gap was found".
    leftObj.data.forEachIndexed { index, value ->
        val current = value
        val before = leftObj.data.getOrNull(index - 1)
        if (before != null && (current.dataMillis - before.dataMillis > BleEarphoneApiService.DATA_THRESHOLD_CONTINUOUS_MILLIS)) {
            leftSplitIndex = index
        }
    }
    val leftList: List<BleBrainDataResp> = if (leftSplitIndex > 0) {
        leftObj.data.subList(leftSplitIndex, leftObj.data.size)
    } else leftObj.data
    // The side becomes an empty array when no packets remain or the newest one is older than the
    // threshold. The comparison uses System.currentTimeMillis, so dataMillis must be on that wall
    // clock.
    val bleDataLeft: DoubleArray = if (leftList.isNotEmpty() && (System.currentTimeMillis() - (leftList.last()).dataMillis) <= BleEarphoneApiService.DATA_THRESHOLD_CONTINUOUS_MILLIS) {//最后一包数据要在连续阈值内
        val leftBytes = leftList.map { data ->
            data.bytes
        }
        // Packets are copied end to end in list order; two 20-byte packets give a 40-byte array
        // with the second starting at offset 20.
        val leftMerged = ByteArray(leftBytes.sumOf { it.size })
        var leftOffset = 0
        leftBytes.forEach { bytes ->
            bytes.copyInto(leftMerged, leftOffset)
            leftOffset += bytes.size
        }
        leftMerged.toBleDoubleArray()
    } else {
        DoubleArray(0)
    }
    val rightObj = this.rightObj
    //截串截取
    var rightSplitIndex = -1
    // Split independently of the left side, so the two sides can end up with different lengths or
    // one empty.
    rightObj.data.forEachIndexed { index, value ->
        val current = value
        val before = rightObj.data.getOrNull(index - 1)
        if (before != null && (current.dataMillis - before.dataMillis > BleEarphoneApiService.DATA_THRESHOLD_CONTINUOUS_MILLIS)) {
            rightSplitIndex = index
        }
    }
    val rightList: List<BleBrainDataResp> = if (rightSplitIndex > 0) {
        rightObj.data.subList(rightSplitIndex, rightObj.data.size)
    } else rightObj.data

    //截串截取
    val bleDataRight: DoubleArray = if (rightList.isNotEmpty() && (System.currentTimeMillis() - (rightList.last()).dataMillis) <= BleEarphoneApiService.DATA_THRESHOLD_CONTINUOUS_MILLIS) {//最后一包数据要在连续阈值内
        val rightBytes = rightList.map { data ->
            data.bytes
        }
        val rightMerged = ByteArray(rightBytes.sumOf { it.size })
        var rightOffset = 0
        rightBytes.forEach { bytes ->
            bytes.copyInto(rightMerged, rightOffset)
            rightOffset += bytes.size
        }
        rightMerged.toBleDoubleArray()
    } else {
        DoubleArray(0)
    }
    return EarphonesDoubleData(bleDataLeft, bleDataRight)
}

/**
 * 数据截取算法
 * @param needTimeMillis 需要保留的最近数据时长 单位毫秒
 */
fun EarphonesDoubleData<DoubleArray>.truncationToMillis(
    needTimeMillis: Long
): EarphonesDoubleData<DoubleArray> {
    // Window length in samples is rate × milliseconds / 1000, so a rate of 250 and 2000 ms keep
    // 500 samples.
    val maximumSize = (BleEarphoneImpl.dataRate * needTimeMillis / 1000).toInt()

    val leftObj = this.leftObj
    // Longer arrays keep a copy of their newest maximumSize samples. Shorter or equal arrays are
    // returned as the same instance, unpadded.
    val leftData: DoubleArray =
        if (leftObj.data.size > maximumSize) (leftObj.data.copyOfRange(
            leftObj.data.size - maximumSize, leftObj.data.size
        )) else leftObj.data

    val rightObj = this.rightObj
    val rightData: DoubleArray =
        if (rightObj.data.size > maximumSize) (rightObj.data.copyOfRange(
            rightObj.data.size - maximumSize, rightObj.data.size
        )) else rightObj.data
    return EarphonesDoubleData(leftData, rightData)
}

/**
 * 数据不足所需时长时对应一侧返回 null
 */
@Suppress("unused")
fun EarphonesDoubleData<DoubleArray>.truncationToMillisFailedNull(
    needTimeMillis: Long
): EarphonesDoubleData<DoubleArray?> {
    val maximumSize = (BleEarphoneImpl.dataRate * needTimeMillis / 1000).toInt()

    val leftObj = this.leftObj
    // Unlike truncationToMillis, a side shorter than the window yields null, and an exact fit
    // returns the same instance.
    val leftData: DoubleArray? =
        if (leftObj.data.size > maximumSize) (leftObj.data.copyOfRange(
            leftObj.data.size - maximumSize, leftObj.data.size
        )) else if (leftObj.data.size == maximumSize) leftObj.data else null

    val rightObj = this.rightObj
    val rightData: DoubleArray? =
        if (rightObj.data.size > maximumSize) (rightObj.data.copyOfRange(
            rightObj.data.size - maximumSize, rightObj.data.size
        )) else if (rightObj.data.size == maximumSize) rightObj.data else null
    return EarphonesDoubleData(leftData, rightData)
}

/**
 * 超时会抛出异常，inline不支持递归！！！！！
 * timeMillis 超时时间 [Throws] TimeoutException timeout
 */
suspend inline fun <T> withTimeoutThrow(
    timeMillis: Long,
    noinline block: suspend CoroutineScope.() -> T
): T {
    // Same conversion as suspendCancellableCoroutineAndTimeout, but for an arbitrary suspending
    // block run inside the timeout scope.
    return try {
        withTimeout(timeMillis, block)
    } catch (e: TimeoutCancellationException) {
        throw TimeoutException("Coroutine timeout: ${e.message}")
    }
}
