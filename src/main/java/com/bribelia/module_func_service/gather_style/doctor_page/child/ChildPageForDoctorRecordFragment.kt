/*
 * Hosts the review-record tabs: a TabLayout paired with a ViewPager2 whose pages come from
 * BasePagerAdapter. initData observes the view model's tab list and then calls createRecordTab.
 * Each list emitted rebuilds the tabs, adds a selection listener and sets up the pager with a
 * mediator. A tab selection and this fragment's own fetchFragmentPageData both pass the refresh
 * down to the page fragment at the matching position.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.child

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_func_service.databinding.ServiceFragmentChildDoctorRecordBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.doctor_page.mvvm.viewmodel.DoctorChildViewModel
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 *
 * @Description:    点评记录的标签页与分页容器
 *
 */
class ChildPageForDoctorRecordFragment : GatherBaseFragment() {

    companion object {
        fun newInstance() = ChildPageForDoctorRecordFragment()
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the container and each
     * page fragment get separate DoctorChildViewModel instances.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DoctorChildViewModel::class.java)
    }

    private val binding by lazy {
        ServiceFragmentChildDoctorRecordBinding.inflate(layoutInflater)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun rootView(): View = binding.root

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {
        // Tabs are built before the pager because setupViewPager's mediator then takes over the
        // same TabLayout and titles each tab from the list.
        viewModel.doctorRecordTabLiveData.observe(this, Observer {
            setupTabs(it)
            setupViewPager(it)
        })
        viewModel.createRecordTab()
    }

    private fun setupTabs(list: List<ServiceGatherTabBean>) {
        // Clearing first means a later emission replaces the tabs instead of appending to them.
        binding.serviceTabTutorRecord.removeAllTabs()
        list.forEach { bean ->
            binding.serviceTabTutorRecord.addTab(binding.serviceTabTutorRecord.newTab().apply {
                text = bean.tabName
            })
        }

        binding.serviceTabTutorRecord.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Only a page fragment that is added, not detached and a GatherBaseFragment is asked
            // to reload; any other case does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    val adapter = binding.serviceVp2.adapter
                    if (adapter is BasePagerAdapter) {
                        val fragment = adapter!!.getFragment(position)
                        if (null != fragment && fragment.isAdded && !fragment.isDetached) {
                            if (fragment is GatherBaseFragment) {
                                fragment.fetchFragmentPageData()
                            }
                        }
                    }
                }
            }
        })

    }

    private fun setupViewPager(list: List<ServiceGatherTabBean>) {
        binding.serviceVp2.apply {
            // With swiping disabled, the shown page changes only through the tabs.
            isUserInputEnabled = false
            // The limit equals the page count, so with three tabs up to three pages on each side
            // stay alive and getFragment can find them.
            offscreenPageLimit = list.size
            adapter = BasePagerAdapter(this@ChildPageForDoctorRecordFragment, list)
        }
        // autoRefresh is true, so the mediator repopulates the tabs whenever the adapter's data
        // changes.
        TabLayoutMediator(
            binding.serviceTabTutorRecord, binding.serviceVp2,
            true
        ) { tab, position ->
            tab.text = list[position].tabName
        }.attach()
    }

    override fun initEvent() {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Forwards the refresh only to the page under the currently selected tab; the other pages are
     * not reloaded.
     */
    override fun fetchFragmentPageData() {
        val adapter = binding.serviceVp2.adapter
        if (adapter is BasePagerAdapter) {
            val fragment =
                adapter!!.getFragment(binding.serviceTabTutorRecord.selectedTabPosition)
            if (null != fragment && fragment.isAdded && !fragment.isDetached) {
                if (fragment is GatherBaseFragment) {
                    fragment.fetchFragmentPageData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer was registered with this fragment as owner, and here it is removed when the
        // fragment is destroyed.
        viewModel.doctorRecordTabLiveData.removeObservers(this)
    }

}
