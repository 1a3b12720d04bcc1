/*
 * "My reports" screen: a TabLayout with two fixed titles linked by TabLayoutMediator to a
 * ViewPager2 whose pages are ConsultPlanFragment instances created with their tab index. initEvent
 * builds the tabs before the pager, and the pager then opens on currentTab. Selecting a tab makes
 * that tab's fragment refetch its network data, but only if the adapter has the fragment and it is
 * added and not detached.
 */
package com.eltetec.module_func_adhd.ui.aty

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.eltetec.module_func_adhd.databinding.AdhdActivityReportListBinding
import com.eltetec.module_func_adhd.ui.fragment.ConsultPlanFragment
import com.eltetec.module_func_adhd.ui.vm.AdhdReportListViewModel
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * Desc: 我的报告
 */
class AdhdReportListActivity : BaseActivity() {

    private val binding by lazy {
        AdhdActivityReportListBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[AdhdReportListViewModel::class.java]
    }

    /**
     * The list order sets each page's index: the first title becomes
     * ConsultPlanFragment.newInstance(0) and the second becomes newInstance(1).
     */
    private val tabTitles by lazy {
        listOf(
            "数字化评估报告",
            "咨询方案报告",
        )
    }

    /**
     * The page is held as a factory lambda, so each call builds a new fragment instead of sharing
     * one instance.
     */
    private data class TabInfo(
        override val tabTargetPage: () -> BaseFragment,
        val title: String
    ) : BasePagerAdapter.PageProvider

    private var tabMediator: TabLayoutMediator? = null
    /**
     * Index 1 means the pager opens on the second tab.
     */
    private var currentTab: Int = 1

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun initData() {
        bindPageTitle("我的报告")
        defaultFeedbackMenu(false)
    }

    override fun initEvent() {
        setupTabs(tabTitles)
        // Each page captures its own index, e.g. the second title maps to a lambda calling
        // newInstance(1).
        val pages = tabTitles.mapIndexed { idx, title ->
            TabInfo({ ConsultPlanFragment.newInstance(idx) }, title)
        }
        setupPager(pages)
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun onResume() {
        super.onResume()
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    private fun setupTabs(list: List<String>) {
        val tab = binding.adhdTab
        // Clearing the old tabs and listeners first means a repeated call does not duplicate tabs
        // or selection callbacks.
        tab.removeAllTabs()
        list.forEach {
            tab.addTab(tab.newTab().setText(it))
        }

        tab.clearOnTabSelectedListeners()
        tab.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // A null tab or position is ignored.
                tab?.position?.also { onTabChosen(it) }
            }
            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {}
        })
    }

    private fun setupPager(list: List<TabInfo>) {
        val pager = binding.adhdViewpager
        // Setting the limit to the page count (2) keeps every page alive, so reloadFragment can
        // usually find the fragment for either tab.
        pager.offscreenPageLimit = list.size
        pager.adapter = BasePagerAdapter(this, list)

        // The mediator rebuilds the tabs from the adapter and names them from list titles; the
        // listener added in setupTabs stays attached.
        tabMediator = TabLayoutMediator(binding.adhdTab, pager, true) { tab, pos ->
            tab.text = list[pos].title
        }.also { it.attach() }

        pager.setCurrentItem(currentTab)
    }

    private fun onTabChosen(position: Int) {
        reloadFragment(position)
    }

    private fun reloadFragment(tabPosition: Int) {
        // Returns quietly if the adapter is not set or is not a BasePagerAdapter.
        val adapter = binding.adhdViewpager.adapter as? BasePagerAdapter ?: return
        val fragment = adapter.getFragment(tabPosition)
        
        // Refetches only on an attached fragment, so a tab whose fragment was never created or is
        // no longer attached does nothing.
        if (fragment != null && fragment.isAdded && !fragment.isDetached) {
            (fragment as? BaseFragment)?.reFetchNetData()
        }
    }
}
