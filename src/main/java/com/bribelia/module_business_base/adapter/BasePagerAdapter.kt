/*
 * Supplies ViewPager2 pages from a list of PageProvider factories and keeps a weak reference to
 * each created fragment by position. getFragment can then reach a live page without keeping it
 * from being collected. The page count is tabs.size.
 */
package com.bribelia.module_business_base.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference

/**
 * 自定义的FragmentStateAdapter，提供内部Fragment的弱引用更新
 */
class BasePagerAdapter : FragmentStateAdapter {

    // 各页面的提供者
    val tabs: List<PageProvider>

    // 按位置缓存已创建Fragment的弱引用
    private val fragmentRefs = SparseArray<WeakReference<Fragment>>()

    constructor(fragment: Fragment, tabs: List<PageProvider>) : super(fragment) {
        this.tabs = tabs
    }

    constructor(activity: FragmentActivity, tabs: List<PageProvider>) : super(activity) {
        this.tabs = tabs
    }

    override fun createFragment(position: Int): Fragment {
        return tabs[position].tabTargetPage().also {
            // A later creation for the same position overwrites the earlier reference.
            fragmentRefs.put(position, WeakReference(it))
        }
    }

    /**
     * 通过索引获取上面的Fragment
     * @param position Int
     * @return Fragment?
     */
    fun getFragment(position: Int): Fragment? {
        // Null when the position was never created or its fragment has been collected.
        return fragmentRefs[position]?.get()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    interface PageProvider {
        val tabTargetPage: () -> Fragment
    }

}
