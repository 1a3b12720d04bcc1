/*
 * Builds a tabbed page whose tabs and ViewPager2 pages both come from the list that
 * TutorChildViewModel publishes on tutorRecordTabLiveData. initData subscribes before calling
 * createRecordTab, so each list emitted rebuilds the tabs, installs a BasePagerAdapter over the
 * same list and links the two with a TabLayoutMediator. Selecting a tab, or an outside call to
 * fetchFragmentPageData, passes the data request down to the matching child page. The mediator is
 * kept in a field so that onDestroy can detach it.
 */
package com.bribelia.module_func_service.gather_style.tutor_page.child

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_func_service.databinding.ServiceFragmentChildRecordBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_func_service.gather_style.tutor_page.mvvm.viewmodel.TutorChildViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

@StabilityInferred(parameters = 0)
class ChildPageForTutorRecordFragment : GatherBaseFragment() {

    companion object {
        fun newInstance(): ChildPageForTutorRecordFragment {
            return ChildPageForTutorRecordFragment()
        }
    }

    /**
     * This is inflated on first access with the fragment's layoutInflater; rootView hands its root
     * to the base class.
     */
    private val binding by lazy {
        inflateBinding()
    }

    private val viewModel by lazy {
        createViewModel()
    }
    /**
     * This is null until the first tab list arrives, and it is cleared again in onDestroy.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null


    private fun createViewModel(): TutorChildViewModel {
        return ViewModelProvider(this).get(TutorChildViewModel::class.java)
    }

    private fun inflateBinding(): ServiceFragmentChildRecordBinding =
        ServiceFragmentChildRecordBinding.inflate(layoutInflater)

    /**
     * This fills the tab strip from the list by name and then hooks tab selection to the pager's
     * child pages.
     */
    private fun setupTabs(list: List<ServiceGatherTabBean>) {
        binding.serviceTabTutorRecord.removeAllTabs()
        list.forEach { item ->
            binding.serviceTabTutorRecord.addTab(binding.serviceTabTutorRecord.newTab().apply {
                text = item.tabName
            })
        }

        // When a tab is selected, the child at the same position is asked to reload, so the page
        // being shown refreshes its data.
        binding.serviceTabTutorRecord.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    val pagerAdapter = binding.serviceVp2.adapter
                    if (pagerAdapter != null && pagerAdapter is BasePagerAdapter) {
                        val fragment = pagerAdapter.getFragment(position)
                        // The child is only asked when it is currently added, not detached and a
                        // GatherBaseFragment, because only that type has fetchFragmentPageData.
                        if (fragment != null && fragment.isAdded && !fragment.isDetached && fragment is GatherBaseFragment) {
                            fragment.fetchFragmentPageData()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setupViewPager(list: List<ServiceGatherTabBean>) {
        val viewPager2 = binding.serviceVp2
        // Swiping is turned off, so pages change only through the tabs.
        viewPager2.isUserInputEnabled = false
        // Every page is kept alive offscreen; with three tabs the limit is three.
        viewPager2.offscreenPageLimit = list.size
        viewPager2.adapter = BasePagerAdapter(this, list)
        val tabLayout = binding.serviceTabTutorRecord
        // On attach the mediator builds the tabs from the adapter, and with autoRefresh set to
        // true it rebuilds them when the adapter's data changes; each tab's title comes from
        // bindTabTitle.
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, true ) { tab, position ->
            bindTabTitle(list, tab, position)
        }
        tabLayoutMediator?.attach()
    }

    private fun bindTabTitle(
        list: List<ServiceGatherTabBean>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The position comes from the adapter built over this same list, so the index stays in
        // range.
        tab.text = list[position].tabName
    }

    /**
     * The request is forwarded to the child under the selected tab; this page does not load
     * anything itself.
     */
    override fun fetchFragmentPageData() {
        val pagerAdapter = binding.serviceVp2.adapter
        if (pagerAdapter != null && pagerAdapter is BasePagerAdapter) {
            val fragment = pagerAdapter.getFragment(binding.serviceTabTutorRecord.selectedTabPosition)
            if (fragment != null && fragment.isAdded && !fragment.isDetached && fragment is GatherBaseFragment) {
                fragment.fetchFragmentPageData()
            }
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun hideLoading() {
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initData() {
        viewModel.tutorRecordTabLiveData.observe(this) { list ->
            setupTabs(list)
            setupViewPager(list)
        }
        // The observer is registered first, so it receives the list this call produces.
        viewModel.createRecordTab()
    }

    override fun initEvent() {
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tutorRecordTabLiveData.removeObservers(this)
        // Detaching unlinks the tab layout from the pager before the reference is dropped.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun showLoading() {
    }
}
