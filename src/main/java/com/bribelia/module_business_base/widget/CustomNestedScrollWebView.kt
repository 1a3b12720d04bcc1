/*
 * A WebView that measures itself at its full content height, so scrolling is handled by an
 * enclosing scroll container instead of the WebView.
 */
package com.bribelia.module_business_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

class CustomNestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    @Deprecated("Deprecated in Java")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 高度按内容完全展开，交给外层滚动容器处理滚动
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        // Int.MAX_VALUE shr 2 keeps the size inside the 30 bits MeasureSpec reserves for size,
        // because the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec,expandSpec)
    }
}
