/*
 * Builds a drop-down tab bar: an adapter supplies a root of tab views and one pop view per tab,
 * and clicking a tab shows its pop over a mask. setPop must run first, because it sets the
 * lateinit adapter, mask and pop container that the other methods read. Clicks go through
 * toggleTab, which opens the matching pop or closes the already open one. openTabIndex is the
 * shared state, and listener callbacks report it.
 */
package com.bribelia.module_widget_drop

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class DropWidget : FrameLayout {

    private lateinit var tabAdapter: ITabAdapter
    private lateinit var maskView: View
    private lateinit var popupMenuViews: ViewGroup
    /**
     * -1 means no pop is shown; closeMenu resets to it.
     */
    private var openTabIndex = -1
    private var popListener: OnPopListener? = null

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr)

    /**
     * Does nothing when no pop is open, so repeated calls raise no duplicate callbacks. The
     * listener hears onPopShowChanged before the index is reset, so it still sees which tab
     * closed.
     */
    fun closeMenu(action: PopAction = PopAction.MANUAL_CLOSE) {
        if (openTabIndex != -1) {
            popListener?.onPopShowChanged(openTabIndex, action)
            popupMenuViews.visibility = View.GONE
            maskView.visibility = View.GONE
            openTabIndex = -1
            popListener?.onDdmStatusChanged(DdmStatus.CLOSE)
        }
    }

    @JvmName("dp2px")
    private fun dp2pxInt(px: Int): Int {
        // Uses the system density and truncates; at density 1.5, 3 dp gives 4.5 and returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, px.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    @JvmName("dp2px")
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
        )
    }

    /**
     * A disabled widget ignores both clicks and showMenu.
     */
    private fun toggleTab(clickTabView: View) {
        if (!isEnabled) {
            return
        }

        // Only the tab whose view equals the clicked view is acted on.
        for (tabIndex in 0 until tabAdapter.tabCount) {
            if (clickTabView != tabAdapter.getTabView(tabIndex)) {
                continue
            }
            if (openTabIndex == tabIndex) {
                closeMenu(PopAction.SAME_CLOSE)
                tabAdapter.changeTab(tabIndex, TabChangeReason.ON_SAME_CLOSE_POP, null)
            } else {
                // Switching from one open tab to another only replaces the index, so listeners get
                // EXTEND for the new tab without a CLOSE for the old one.
                openTabIndex = tabIndex

                // Hides every pop but the chosen one and tells each tab whether it is shown or
                // hidden.
                for (popIndex in 0 until tabAdapter.tabCount) {
                    if (popIndex == tabIndex) {
                        tabAdapter.getPopView(popIndex).visibility = View.VISIBLE
                        tabAdapter.changeTab(
                            popIndex, TabChangeReason.ON_POP_SHOE_CHANGE_SHOW, null
                        )
                    } else {
                        tabAdapter.getPopView(popIndex).visibility = View.GONE
                        tabAdapter.changeTab(
                            popIndex, TabChangeReason.ON_POP_SHOE_CHANGE_HIDE, null
                        )
                    }
                }
                popupMenuViews.visibility = View.VISIBLE
                maskView.visibility = View.VISIBLE
                popListener?.onPopShowChanged(openTabIndex, PopAction.EXTEND)
                popListener?.onDdmStatusChanged(DdmStatus.OPEN)

            }
        }
    }


    fun onPopContentSelected(data: Any) {
        // Reports the selection against the current openTabIndex.
        tabAdapter.changeTab(openTabIndex, TabChangeReason.ON_POP_CONTENT_SELECTED, data)
    }

    fun setOnPopListener(listener: OnPopListener?) {
        popListener = listener
    }


    /**
     * Expects coverView's first child to be the mask and its second a ViewGroup; pops are added in
     * tab order, so pop index matches tab index.
     */
    fun setPop(adapter: ITabAdapter, coverView: ViewGroup) {
        removeAllViews()
        tabAdapter = adapter
        val root = adapter.getRootView(this)
        tabAdapter.bindTab2Root(root)
        addView(root)
        for (tabIndex in 0 until adapter.tabCount) {
            adapter.getTabView(tabIndex).setOnClickListener { onTabViewClick(it) }
        }

        maskView = coverView.getChildAt(0)

        maskView.setOnClickListener {
            onMaskClick(it)
        }

        maskView.visibility = View.GONE

        popupMenuViews = coverView.getChildAt(1) as ViewGroup
        popupMenuViews.removeAllViews()
        popupMenuViews.visibility = View.GONE
        for (popIndex in 0 until adapter.tabCount) {
            popupMenuViews.addView(adapter.getPopView(popIndex))
        }

    }


    private fun onMaskClick(v: View) {
        this.closeMenu(PopAction.MASK_CLOSE)
    }

    private fun onTabViewClick(v: View) {
        this.toggleTab(v)
    }

    fun showMenu(tabIndex: Int) {
        // Takes the click path, so calling it on the open tab closes it.
        this.toggleTab(tabAdapter.getTabView(tabIndex))
    }


}
