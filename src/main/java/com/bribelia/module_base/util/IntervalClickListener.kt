package com.bribelia.module_base.util

import android.view.View

/**
 * 快速点击过滤
 */
abstract class IntervalClickListener(
    private val intervalMillis: Long
) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click pass.
     */
    private var lastClickTime: Long = 0


    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A negative gap means the clock moved back; accepting it keeps clicks from being blocked
        // until the clock catches up. With 500 ms, clicks at 1000 and 1300 keep only the first;
        // 1600 passes.
        if (currentTime - lastClickTime >= intervalMillis || (currentTime - lastClickTime) < 0) {
            lastClickTime = currentTime
            onSingleClick(v)
        }
    }

    /*
     * 非快速点击事件
     * */
    abstract fun onSingleClick(v: View)
}
