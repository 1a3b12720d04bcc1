/*
 * Shows a two-tab screen that switches between a self-guided page and a teacher-led page held in a
 * ViewPager2. initEvent first fills the TabLayout from the fixed titles and adds a selection
 * listener. It then builds one TabInfo per title and hands the list to setupViewPager. There a
 * TabLayoutMediator ties the tabs to the pages, and its attach rebuilds the tabs with titles read
 * from the same TabInfo list.
 */
package com.bribelia.module_func_service.gather_style.mindfulness_practice

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_service.databinding.ServiceFragmentMindfulnessTabBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class MindfulnessTabFragment : GatherBaseFragment() {

    /**
     * Inflated on first access, so rootView and every later binding call share one view tree.
     */
    private val binding: ServiceFragmentMindfulnessTabBinding by lazy {
        ServiceFragmentMindfulnessTabBinding.inflate(layoutInflater)
    }

    private val tabTitles: List<String> by lazy { createTabTitles() }
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance(): MindfulnessTabFragment = MindfulnessTabFragment()
        private fun createTabTitles(): List<String> = listOf("自主正念", "老师带练")
        /**
         * Maps a tab index to its page: 0 gives the self-guided fragment, and any other index,
         * such as 1, gives the teacher-led one.
         */
        private fun pickPage(
            index: Int,
            autonomy: MindfulnessAutonomyFragment,
            practice: MindfulnessPracticeFragment,
        ): BaseFragment = when (index) {
            0 -> autonomy
            else -> practice
        }

    }
    override fun getChildData(): BaseViewModel<out BaseRepository>? = null
    override fun showLoading() = Unit
    override fun hideLoading() = Unit
    override fun fetchFragmentPageData() = Unit

    private fun onTabSelectedAt(position: Int) {
        selectPage(position)
    }

    private fun setupViewPager(pages: List<TabInfo>) {
        val pager = binding.mindfulnessViewpager
        // With swiping off, pages change only through tab selection, which the mediator relays to
        // the pager.
        pager.isUserInputEnabled = false
        // A limit equal to the page count, 2 here, keeps every page created while off screen.
        pager.offscreenPageLimit = pages.size
        pager.adapter = BasePagerAdapter(this, pages)
        val tabLayout = binding.mindfulnessTab
        tabLayoutMediator = TabLayoutMediator(tabLayout, pager, true) { tab, position ->
            bindTabTitle(pages, tab, position)
        }.also { mediator ->
            mediator.attach()
        }
    }

    private fun bindTabTitle(pages: List<TabInfo>, tab: TabLayout.Tab, position: Int) {
        tab.text = pages[position].title
    }


    private fun setupTabs(tabs: List<String>) {
        val tabLayout = binding.mindfulnessTab
        tabLayout.removeAllTabs()
        tabs.forEach { title ->
            val tab = tabLayout.newTab()
            tab.text = title
            tabLayout.addTab(tab)
        }
        // Clearing first keeps a repeated setup from stacking a second listener.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return
                onTabSelectedAt(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun rootView(): View = binding.root
    override fun initArgs(savedInstanceState: Bundle?) = Unit
    override fun initData() = Unit
    override fun initEvent() {
        setupTabs(tabTitles)


        val autonomy = MindfulnessAutonomyFragment.newInstance(from = "服务页")
        val practice = MindfulnessPracticeFragment.newInstance(
            from = "服务页",
        )

        // Each page lambda closes over the two instances created above, so each call returns the
        // same fragment for a given index.
        val pages = tabTitles.mapIndexed { index, title ->
            TabInfo(
                tabTargetPage = {
                    pickPage(
                        index = index,
                        autonomy = autonomy,
                        practice = practice,
                    )
                },
                title = title
            )
        }
        setupViewPager(pages)
    }

    override fun onDestroy() {
        // Detaching before super removes the mediator's links to the pager and tab layout. The
        // field is then cleared so the detached mediator is not kept.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    private fun selectPage(index: Int) {
        val adapter = binding.mindfulnessViewpager.adapter ?: return
        if (adapter !is BasePagerAdapter) return
        val targetFragment = adapter.getFragment(index) ?: return
        if (!targetFragment.isAdded || targetFragment.isDetached) return
    }

    /**
     * Pairs the page factory that BasePagerAdapter.PageProvider requires with the title that
     * bindTabTitle reads by position.
     */
    data class TabInfo(
        override val tabTargetPage: () -> BaseFragment,
        val title: String,
    ) : BasePagerAdapter.PageProvider

}
