/*
 * Runs countdowns, fixed-interval ticks and rate-limited actions with coroutines, all from one
 * shared object. The countdown and interval functions build cold flows that emit on the main
 * dispatcher. Each is launched into the caller's scope, and the caller gets back the Job.
 * intervalCoroutinesCancelFlag reads the shared running flag, which intervalCoroutine sets and
 * intervalCoroutineCancel clears, so call intervalCoroutine before restarting after a cancel.
 * throttleFirst keeps a separate timestamp for each returned lambda, while throttleLastAndDelay
 * uses one object-wide timestamp.
 */
package com.bribelia.module_business_base.helper

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description 【描述】CountDownCoroutines用于定义倒计时功能，以协程的方式编写非阻塞计时器和用于处理计时器事件的协程。
 */
object CountDownHelper {
    /**
     * 启动协程进行倒计时
     *
     * @param total 总时长
     * @param onTick 每次倒计时数字回调
     * @param onStartAction 开始执行回调
     * @param onCompletionAction 结束回调
     */
    fun countDownCoroutines(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStartAction: (() -> Unit)? = null,
        onCompletionAction: (() -> Unit)? = null
    ) = flow {
        // With total 3 this emits 3, 2, 1, 0, four ticks, and waits after the last one too, so
        // completion fires about four seconds in; a negative total emits nothing, yet the start
        // and completion callbacks still run.
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Main)
        .onStart {
            onStartAction?.invoke()
        }
        .onCompletion {
            onCompletionAction?.invoke()
        }
        .onEach {
            onTick.invoke(it)
        }.launchIn(scope)

    /**
     * Shared by every flow from intervalCoroutinesCancelFlag, so clearing it stops all of them at
     * their next loop check.
     */
    private var running = true //执行过程中停止标志位

    fun intervalCoroutine(){
        running = true
    }

    fun intervalCoroutineCancel(){
        running = false
    }

    /**
     * 启动协程间隔时间执行执行
     *
     * @param scope 协程域
     * @param onTick 每次执行回调
     * @param intervalSeconds 间隔时间
     */
    fun intervalCoroutines(
        scope: CoroutineScope,
        onTick: (Long) -> Unit,
       intervalSeconds: Long = 1
    ) = flow {
            while (true) {
                emit(Date().time)
                // The first timestamp is emitted at once; with intervalSeconds 2 later ones follow
                // every 2000 ms.
                delay(intervalSeconds * 1000)
            }

    }.flowOn(Dispatchers.Main)
        .onEach {
        onTick.invoke(it)
    }.launchIn(scope)

    /**
     * 启动协程间隔时间执行执行
     *
     * @param scope 协程域
     * @param onTick 每次执行回调
     * @param intervalSeconds 间隔时间
     */
    fun intervalCoroutinesCancelFlag(
        scope: CoroutineScope,
        onTick: (Long) -> Unit,
        intervalSeconds: Long = 1
    ) = flow {
        // Checked only when collection starts, and it ends only this flow, not the scope passed in.
        if (!running) {
            return@flow
        }
        while (true) {
            // Read once per loop pass, so a cancel takes effect only after the current delay ends.
            if (running) {
                emit(Date().time)
                delay(intervalSeconds * 1000)
            } else {
                return@flow
            }
        }
    }.flowOn(Dispatchers.Main)
        .onEach {
            onTick.invoke(it)
        }.launchIn(scope)


    // 上次执行时间
    private var lastThrottleTime: Long = 0

    /**
     * 节流执行
     * @param action 操作代码
     * @param intervalMillis 间隔时常 毫秒
     */
    fun <T> throttleFirst(intervalMillis: Long, action: (T) -> Unit): (T) -> Unit {
        var lastTime = 0L
        // lastTime starts at 0, so the first call always runs; with intervalMillis 500, calls at
        // t, t+300 and t+600 run, drop and run.
        return { param: T ->
            val currentTime = System.currentTimeMillis()
            val intervalTime = currentTime - lastTime
            if (intervalTime > intervalMillis) {
                lastTime = currentTime
                action(param)
            }
        }
    }


    /**
     * 防抖执行
     * @param filterBlock 防抖方法
     * @param delayMillis 时延 毫秒
     */
    fun throttleLastAndDelay(
        delayMillis: Long,
        filterBlock: () -> Unit
    ) {
        // While a run is pending the timestamp is nonzero, so calls within delayMillis are ignored
        // and only the first call's block runs.
        if (lastThrottleTime == 0L) {
            lastThrottleTime = System.currentTimeMillis()
            CoroutineScope(Dispatchers.Default).launch {
                delay(delayMillis)
                withContext(Dispatchers.Main) {
                    filterBlock.invoke()
                    lastThrottleTime = 0L
                }
            }
        }
    }
}
