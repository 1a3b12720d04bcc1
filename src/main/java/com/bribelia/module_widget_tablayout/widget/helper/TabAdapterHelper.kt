package com.bribelia.module_widget_tablayout.widget.helper

import android.content.Context
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.bribelia.module_widget_tablayout.KDTabLayout
import com.bribelia.module_widget_tablayout.widget.KDTab
import com.bribelia.module_widget_tablayout.widget.KDTabIndicator
import com.bribelia.module_widget_tablayout.widget.indicator.KDRecIndicator
import com.bribelia.module_widget_tablayout.widget.tab.KDColorMorphingTextTab

/**
 * The app's tab look on a coloured header: white text, larger and bold when selected, and a
 * short rounded bar under the selected text.
 */
object TabAdapterHelper {

    /**
     * A tab titled [title] that, when tapped, turns [viewPager2] to page [index].
     */
    fun createGxTab(context: Context, title: String?, index: Int, viewPager2: ViewPager2): KDTab =
        KDColorMorphingTextTab(context, title.orEmpty()).apply {
            selectedTextColor = Color.WHITE
            normalTextColor = 0xCCFFFFFF.toInt()
            selectedTextSize = 16f
            normalTextSize = 14f
            selectedBold = true
            setOnClickListener { viewPager2.currentItem = index }
        }

    fun createGxIndicator(tabLayout: KDTabLayout, color: Int): KDTabIndicator =
        KDRecIndicator(tabLayout).apply {
            this.color = color
            mode = KDRecIndicator.MODE_FIXED
            indicatorWidth = 16f
            indicatorHeight = 3f
            cornerRadius = 1.5f
            marginBottom = 4f
            endInterpolator = DecelerateInterpolator(2f)
        }
}
