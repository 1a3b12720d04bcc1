/*
 * Supplies the tabs, root layout and popup views that DropWidget requests through ITabAdapter.
 * getRootView inflates the menu layout once and caches it. bindTab2Root then builds every tab
 * through getTabView and adds all except the sort tab to llTab. When there are two or more tabs,
 * the last one is the sort tab, which is looked up at llSortRule inside the root layout.
 * getRootView must therefore run before that tab is first requested. changeTab writes new values
 * into the shared TabBean and then restyles its views.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.databinding.ServiceMatchTutorDropMenuBinding
import com.bribelia.module_func_service.databinding.ServiceMatchTutorDropMenuItemBinding
import com.bribelia.module_widget_drop.DropWidget
import com.bribelia.module_widget_drop.ITabAdapter
import com.bribelia.module_widget_drop.TabChangeReason
import com.ruffian.library.widget.RTextView

class MatchTutorDropMenuAdapter(
    val dropWidget: DropWidget,
    val tabs: List<TabBean>,
    val popViews: List<View>
) : ITabAdapter {
    private var rootView: View? = null

    private val tabViews = mutableListOf<View>()

    override fun getTabView(pos: Int): View {
        // The cache is read by position but filled by appending, so positions only line up when
        // tabs are first requested in the order 0, 1, 2 and so on, as bindTab2Root does.
        var tabView: View? = tabViews.getOrNull(pos)
        // Example: with 3 tabs, pos 2 is the sort tab. With a single tab, pos 0 never is, because
        // pos > 0 fails.
        val isSort = (pos > 0 && tabs.isNotEmpty() && pos == tabs.lastIndex)
        val tabText: TabBean = tabs[pos]
        if (tabView == null) {
            //先添加tab
            if (isSort) {
                // If rootView is still null or llSortRule is not found, tabView stays null and the
                // fallback TextView below is used.
                tabView = rootView?.findViewById<LinearLayout>(R.id.llSortRule)?.apply {
                    val tvTab = findViewById<RTextView>(R.id.tvTab)
                    val ivTab = findViewById<ImageView>(R.id.ivTab)
                    tvTab.text = tabText.tabText
                    tvTab.isSelected = (tabText.tabStatus == 1)
                    val icon = tabText.tabIcon
                    // tabIcon holds either a drawable resource id or an image URL string. Any
                    // other type leaves the icon as it is.
                    if (icon is Int) {
                        ivTab.setImageResource(icon)
                    } else if (icon is String) {
                        ivTab.loadImageWithDefaults(icon)
                    }
                }
            } else {
                tabView = ServiceMatchTutorDropMenuItemBinding.inflate(
                    LayoutInflater.from(
                        dropWidget.context
                    )
                ).apply {
                    tvTab.text = tabText.tabText
                    tvTab.isSelected = (tabText.tabStatus == 1)
                    val icon = tabText.tabIcon
                    if (icon is Int) {
                        ivTab.setImageResource(icon)
                    } else if (icon is String) {
                        ivTab.loadImageWithDefaults(icon)
                    }
                }.root
            }
            tabView?.let { tabViews.add(it) }
        }
        return tabView ?: TextView(dropWidget.context).apply {
            text = tabText.tabText
            tabViews.add(this)
        }
    }

    override fun getTabCount(): Int {
        return tabs.size
    }

    override fun getTabData(pos: Int): Any {
        return tabs[pos]
    }

    override fun getRootView(parent: ViewGroup): View {
        if (rootView == null) {
            // The root is inflated once, so later calls with a different parent return the same
            // view.
            rootView = ServiceMatchTutorDropMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }


        return rootView!!
    }


    override fun bindTab2Root(root: View) {
        if (root is ViewGroup) {
            tabs.forEachIndexed { index, _ ->
                val sort = (index > 0 && tabs.isNotEmpty() && index == tabs.lastIndex)
                val tabView = getTabView(index)
                // The sort tab already sits inside the root layout, so only the other tabs are
                // added to llTab.
                if (!sort) {
                    (root.findViewById(R.id.llTab) as LinearLayout).addView(tabView)
                }
            }
        }
    }

    override fun changeTab(
        pos: Int,
        reason: TabChangeReason,
        param: Any?
    ) {
        val tabView = getTabView(pos)
        // A tab view without tvTab or ivTab, such as the fallback TextView, is left unchanged.
        val tvTab: RTextView = tabView.findViewById(R.id.tvTab) ?: return
        val ivTab: ImageView = tabView.findViewById(R.id.ivTab) ?: return
        val tabMsg: TabBean = getTabData(pos) as TabBean
        val isSort = ((pos > 0) && tabs.isNotEmpty() && (pos == tabs.lastIndex))
        // The new values are copied into the TabBean held in tabs, so later getTabData calls see
        // them.
        if (param is TabBean) {
            tabMsg.tabText = param.tabText
            tabMsg.tabStatus = param.tabStatus
            tabMsg.tabIcon = param.tabIcon
        }
        tvTab.text = tabMsg.tabText
        tvTab.isSelected = (tabMsg.tabStatus == 1)
        when (reason) {
            TabChangeReason.ON_POP_CONTENT_SELECTED -> {
                if (isSort) {
                    // For the sort tab, tabIcon must be a String here because it is cast before
                    // loading. Other tabs are reset to the down arrow whatever tabIcon holds.
                    ivTab.loadImageWithDefaults(tabMsg.tabIcon as String)
                } else {
                    ivTab.setImageResource(com.bribelia.module_resource.R.drawable.icon_filter_arrow_down)
                }
            }

            TabChangeReason.ON_SAME_CLOSE_POP,
            TabChangeReason.ON_POP_SHOE_CHANGE_SHOW,
            TabChangeReason.ON_POP_SHOE_CHANGE_HIDE -> {
            }
        }
    }

    override fun getPopView(pos: Int): View {
        // popViews is indexed by the same position as tabs.
        return popViews[pos]
    }

    data class TabBean(
        var tabText: String,
        var tabStatus: Int,
        // int : icon ；String ：Url
        var tabIcon: Any = com.bribelia.module_resource.R.drawable.icon_filter_arrow_down,
    )
}
