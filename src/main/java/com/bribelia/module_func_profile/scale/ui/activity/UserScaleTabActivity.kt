/*
 * Shows scale reports as tabs, each tab backed by a pager page. Once the view model publishes its
 * tab list, each entry becomes a tab and a page, and each page's ScaleListFragment is built only
 * when the adapter asks for it. The tab whose id equals the injected initId is then preselected.
 * initData registers the observer before calling loadScaleTabData, so the loaded list reaches it.
 * The mediator made in setupTabs is stored so that onDestroy can detach it.
 */
package com.bribelia.module_func_profile.scale.ui.activity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_func_profile.databinding.ActivityScaleTabBinding
import com.bribelia.module_func_profile.scale.ui.ScaleListFragment
import com.bribelia.module_func_profile.scale.ui.vm.ScaleViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

class UserScaleTabActivity : BaseActivity() {

    /**
     * Filled in from router extras by autowiredInject; while it is null, no tab is preselected.
     */
    @Autowired
    var initId: Int? = null

    private val binding: ActivityScaleTabBinding by lazy { ActivityScaleTabBinding.inflate(layoutInflater) }

    private val viewModel: ScaleViewModel by lazy { ViewModelProvider(this)[ScaleViewModel::class.java] }

    private var tabMediator: TabLayoutMediator? = null

    override fun setCustomContentBindingView(): View {
        return binding.root
    }


    override fun initData() {
        bindPageTitle("测评报告")
        defaultFeedbackMenu(false)
        viewModel.scaleTabLiveData.observe(this, Observer { list ->
            if (list != null) {

                // Clears tabs from any earlier emission, so a reloaded list replaces the old tabs
                // instead of adding to them.
                binding.scaleTab.removeAllTabs()
                list.forEach { bean ->
                    val tab = binding.scaleTab.newTab()
                    tab.text = bean.title
                    binding.scaleTab.addTab(tab)
                }

                // Each factory captures its bean's id and title, so page i always lists entries
                // for tab i.
                val tabs = list.map { bean ->
                    TabInfo(
                        { ScaleListFragment.newInstance(bean.id, bean.title) },
                        bean.title
                    )
                }
                setupTabs(tabs)

                // Preselect the tab whose id matches the injected initId
                initId?.let { id ->
                    val targetPosition = list.indexOfFirst { it.id == id }
                    // indexOfFirst gives -1 when no entry has the id, for example initId 7 against
                    // ids 1, 2, 3; the current selection is then kept.
                    if (targetPosition >= 0) {
                        val targetTab = binding.scaleTab.getTabAt(targetPosition)
                        if (targetTab != null) {
                            binding.scaleTab.selectTab(targetTab)
                        }
                    }
                }
            }
        })
        viewModel.loadScaleTabData()
    }

    data class TabInfo(
        override val tabTargetPage: () -> Fragment,
        val title: String
    ) : BasePagerAdapter.PageProvider

    private fun setupTabs(list: List<TabInfo>) {
        binding.scaleViewpager.apply {
            // Keeps every page alive off-screen. With 4 tabs the limit is 4, so swiping does not
            // recreate fragments.
            offscreenPageLimit = list.size
            adapter = BasePagerAdapter(this@UserScaleTabActivity, list)
        }

        // Passing true for autoRefresh makes the mediator rebuild its tabs when the adapter's data
        // changes; each tab's title comes from the matching TabInfo.
        tabMediator = TabLayoutMediator(binding.scaleTab, binding.scaleViewpager, true) { tab, position ->
            tab.text = list[position].title
        }.also { it.attach() }
    }

    override fun initEvent() {
    }

    /**
     * Hands the view model to BaseActivity.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from listening to the pager and adapter after the activity
        // is gone.
        tabMediator?.detach()
        tabMediator = null
    }
}
