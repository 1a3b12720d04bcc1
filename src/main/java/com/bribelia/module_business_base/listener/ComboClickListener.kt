/*
 * Runs an action on rapid repeated clicks by keeping the latest count tap times in a sliding array
 * and comparing the oldest one with now.
 */
package com.bribelia.module_business_base.listener

import android.os.SystemClock
import android.view.View

/**
 * 连击监听换
 *
 * @param [count] 连击次数
 * @param [intervalMillis] 时间间隔
 * @param [clickAction] 连击回调
 */
class ComboClickListener(
    count: Int,
    private val intervalMillis: Long,
    private val clickAction: () -> Unit
) : View.OnClickListener {

    // 存储连击点击的系统时间
    private var clickTimes = LongArray(count)

    override fun onClick(v: View?) {
        // 将所有元素向数组头部移动一位，空出数组尾部
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
        // 获得当前点击的系统时间
        clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()
        // 处理连续点击
        if (clickTimes[0] >= SystemClock.uptimeMillis() - intervalMillis) {
            clickAction()
        }
    }
}
