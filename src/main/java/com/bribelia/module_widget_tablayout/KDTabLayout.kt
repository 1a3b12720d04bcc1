/*
 * A horizontal scroll view holding one LinearLayout of tabs built by the adapter. It draws the
 * adapter's indicator after its children. setContentAdapter and setTabMode both rebuild the tabs
 * and the indicator. setViewPager2 hooks up a page callback: its scroll events set each tab's
 * selected fraction and move the indicator, and its selection events scroll the chosen tab into
 * view. Each layout replays the last position so the fractions and the indicator match the new tab
 * sizes.
 */
package com.bribelia.module_widget_tablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bribelia.module_widget_tablayout.widget.KDTab
import com.bribelia.module_widget_tablayout.widget.KDTabIndicator

/**
 * A row of tabs made by a [KDTabAdapter], with the adapter's indicator drawn under them and both
 * following a ViewPager2 as it scrolls. Tab modes: [MODE_SCROLLABLE] (tabs as wide as their
 * content, the row scrolls), [MODE_FIXED] (as wide as their content, no scrolling) and
 * [MODE_SPREAD] (the width shared equally).
 */
class KDTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    /**
     * Only child of the scroll view. Positions used here are child indices, so a null from
     * createTab shifts every later tab down by one.
     */
    private val tabContainer = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    /**
     * Read by rebuild for layout params, and by touch handling and tab scrolling.
     */
    private var tabMode = MODE_SCROLLABLE
    private var adapter: KDTabAdapter? = null
    /**
     * In pixels, converted by setScrollBiasX.
     */
    private var scrollBiasX = 0f
    private var needCompleteScroll = false

    var indicator: KDTabIndicator? = null
        private set

    var currentPosition = 0
        private set

    /**
     * Last page offset seen; onLayout replays it together with currentPosition.
     */
    private var currentOffset = 0f

    /**
     * One callback is shared by every ViewPager2 passed in.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onTabScrolled(position, positionOffsetPixels, positionOffset)
        }

        // Only a selection scrolls the row; dragging only changes the fractions and the indicator.
        override fun onPageSelected(position: Int) {
            currentPosition = position
            scrollToTab(position)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        // Fill viewport lets the MATCH_PARENT container in spread mode stretch to this view's
        // width.
        isFillViewport = true
        setWillNotDraw(false)
        addView(tabContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Rebuilds all tabs; before an adapter is set it only stores the mode.
     */
    fun setTabMode(mode: Int) {
        tabMode = mode
        rebuild()
    }

    /**
     * Replaces every tab and the indicator; currentPosition and the pager link stay as they are.
     */
    fun setContentAdapter(adapter: KDTabAdapter) {
        this.adapter = adapter
        rebuild()
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        // Unregistering first keeps one pager from getting the callback twice.
        viewPager2.unregisterOnPageChangeCallback(pageCallback)
        viewPager2.registerOnPageChangeCallback(pageCallback)
        // Nothing is rebuilt or redrawn here; the position is applied at the next layout.
        currentPosition = viewPager2.currentItem
    }

    /**
     * How far (dp) from the left edge a selected tab is scrolled to.
     */
    fun setScrollBiasX(dp: Float) {
        // Takes effect at the next tab selection.
        scrollBiasX = dpToPx(context, dp)
    }

    /**
     * true: every selection scrolls its tab to the bias; false: only a tab that is not fully in
     * view is scrolled.
     */
    fun setNeedCompleteScroll(need: Boolean) {
        needCompleteScroll = need
    }

    fun getTabCount(): Int = tabContainer.childCount

    /**
     * Null for a position out of range or a child that is not a KDTab.
     */
    fun getTab(position: Int): KDTab? = tabContainer.getChildAt(position) as? KDTab

    private fun rebuild() {
        // Without an adapter nothing is built.
        val adapter = adapter ?: return
        tabContainer.removeAllViews()
        for (i in 0 until adapter.tabCount) {
            // Tabs for which the adapter returns null are skipped.
            val tab = adapter.createTab(i) ?: continue
            val lp = if (tabMode == MODE_SPREAD) {
                // Zero width with weight 1 shares the container's width equally among the tabs.
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            tabContainer.addView(tab, lp)
        }
        // In spread mode the container must match this view's width, or the weights would have no
        // width to share.
        tabContainer.layoutParams = LayoutParams(
            if (tabMode == MODE_SPREAD) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Replaced on every rebuild and initialised before first use; when it is null, no
        // indicator is drawn.
        indicator = adapter.createIndicator()?.also { it.init() }
        requestLayout()
    }

    /**
     * Outside scrollable mode this view never takes touches away from its tabs.
     */
    override fun onInterceptTouchEvent(ev: android.view.MotionEvent): Boolean =
        tabMode == MODE_SCROLLABLE && super.onInterceptTouchEvent(ev)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Replays the stored position and offset, with the pixel offset given as 0, so the
        // fractions and the indicator fit the new layout.
        onTabScrolled(currentPosition, 0, currentOffset)
    }

    /**
     * Example: position 2 with offset 0.25 gives tab 2 a fraction of 0.75, tab 3 a fraction of
     * 0.25, and every other tab 0.
     */
    private fun onTabScrolled(position: Int, positionOffsetPixels: Int, positionOffset: Float) {
        currentOffset = positionOffset
        for (i in 0 until getTabCount()) {
            val fraction = when (i) {
                position -> 1f - positionOffset
                position + 1 -> positionOffset
                else -> 0f
            }
            getTab(i)?.setSelectedFraction(fraction)
        }
        indicator?.onTabScrolled(position, positionOffsetPixels, positionOffset)
        // Redraws so dispatchDraw paints the moved indicator.
        invalidate()
    }

    private fun scrollToTab(position: Int) {
        // Fixed and spread modes never scroll the row here.
        if (tabMode != MODE_SCROLLABLE) return
        val tab = getTab(position) ?: return
        // A tab is fully visible when both of its edges lie within the window from scrollX to
        // scrollX + width.
        val fullyVisible = tab.left >= scrollX && tab.right <= scrollX + width
        if (needCompleteScroll || !fullyVisible) {
            // Scrolls to the tab's left edge minus the bias, clamped at 0; for example, left 400
            // px with a 48 px bias scrolls to 352.
            smoothScrollTo((tab.left - scrollBiasX).toInt().coerceAtLeast(0), 0)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the tabs, so the indicator lies on top of them.
        indicator?.draw(canvas)
    }

    companion object {
        const val MODE_SCROLLABLE = 0
        const val MODE_FIXED = 1
        const val MODE_SPREAD = 2
    }
}
