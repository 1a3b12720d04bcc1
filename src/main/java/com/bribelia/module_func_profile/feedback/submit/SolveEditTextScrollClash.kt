/*
 * Touch listener that lets an EditText inside a scrolling parent scroll its own text. While the
 * field has text to scroll, it stops ancestors from intercepting the gesture, and it releases them
 * again on ACTION_UP.
 */
package com.bribelia.module_func_profile.feedback.submit

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * 解决多层布局中，EditText无法滚动问题
 */
class SolveEditTextScrollClash(private val editText: EditText) : View.OnTouchListener {
    private fun canScroll(editText: EditText): Boolean {
        val verticalOffset = editText.scrollY
        // This is the hidden text height: for example, a layout height of 500 in a view of height
        // 300 with top and bottom paddings of 20 gives 500 - 260 = 240.
        val verticalRange =
            editText.layout.height -
                (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return if (verticalRange == 0) false else verticalOffset > 0 || verticalOffset < verticalRange - 1
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == editText.id && canScroll(editText)) {
            // 请求所有父View不处理ScrollView的触屏事件
            view.parent.requestDisallowInterceptTouchEvent(true)
            // 当ACTION_UP时，让父View处理ScrollView的TouchEvent，以达到可滑动的目的
            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event to the EditText's normal handling, so typing and
        // selection still work.
        return false
    }
}
