/*
 * Shows a tab strip above a ViewPager2 whose pages come from the tab list that the gather view
 * model publishes. initData registers for EventBus, observes the tab LiveData and then requests
 * the tabs; each emitted list rebuilds the tabs, the pager adapter and a TabLayoutMediator. When a
 * tab is selected, by the user or through a ServiceGatherTabSelectEvent, the matching page is
 * asked to fetch its data. A CancelDoctorOrTutorEvent opens a confirmation dialog, and confirming
 * it sends the cancel call for that role to the service view model. A successful cancel shows a
 * toast and posts RefreshServiceDataEvent, and onDestroy undoes the EventBus registration and the
 * mediator.
 */
package com.bribelia.module_func_service.gather_style

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.ServiceGatherTabSelectEvent
import com.bribelia.module_func_service.databinding.ServiceFragmentServiceGatherBinding
import com.bribelia.module_func_service.gather_style.event.CancelDoctorOrTutorEvent
import com.bribelia.module_func_service.gather_style.event.RefreshServiceDataEvent
import com.bribelia.module_func_service.gather_style.mvvm.response.RoleType
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceGatherViewModel
import com.bribelia.module_func_service.mvvm.viewmodel.ServiceViewModel
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_func_statistics.version.Log184
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class ServiceGatherFragment : GatherBaseFragment() {
    /**
     * Inflated lazily on first access, which rootView triggers, so every later use refers to that
     * same view tree.
     */
    val binding: ServiceFragmentServiceGatherBinding by lazy { inflateBinding(this) }

    /**
     * ViewModelProvider(fragment) scopes this view model to this fragment, so it outlives
     * configuration changes but not the fragment.
     */
    val gatherViewModel: ServiceGatherViewModel by lazy { createGatherViewModel(this@ServiceGatherFragment) }

    val serviceViewModel: ServiceViewModel by lazy { createServiceViewModel(this@ServiceGatherFragment) }

    private val exposureManager: ExposureManager by lazy { createExposureManager(this@ServiceGatherFragment) }

    /**
     * Kept so that showCancelDialog can refuse to stack a second dialog while this one is visible.
     */
    private var promptDialog: PromptDialog? = null

    /**
     * Kept so that onDestroy can detach the mediator that setupViewPager attached.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance() = ServiceGatherFragment()
        @JvmStatic
        private fun inflateBinding(fragment: ServiceGatherFragment): ServiceFragmentServiceGatherBinding {
            return ServiceFragmentServiceGatherBinding.inflate(fragment.layoutInflater)
        }

        @JvmStatic
        private fun createServiceViewModel(fragment: ServiceGatherFragment): ServiceViewModel {
            return ViewModelProvider(fragment).get(ServiceViewModel::class.java)
        }

        @JvmStatic
        private fun createGatherViewModel(fragment: ServiceGatherFragment): ServiceGatherViewModel {
            return ViewModelProvider(fragment).get(ServiceGatherViewModel::class.java)
        }

        @JvmStatic
        private fun bindTabText(
            list: List<ServiceGatherTabBean>,
            tab: TabLayout.Tab,
            position: Int,
        ) {
            // The position indexes the same list that was handed to BasePagerAdapter, so tab
            // titles line up with the pages.
            tab.text = list[position].tabName
        }

        @JvmStatic
        private fun onTabPositionSelected(fragment: ServiceGatherFragment, tabPosition: Int) {
            fragment.fetchPageAt(tabPosition)
        }

        @JvmStatic
        private fun cancelApply(
            type: RoleType,
            fragment: ServiceGatherFragment,
            cancelId: String,
        ) {
            // DOCTOR cancels through cancelDoctorApply, and TUTOR cancels through
            // cancelConsultApply.
            when (type) {
                RoleType.DOCTOR -> fragment.serviceViewModel.cancelDoctorApply(cancelId)
                RoleType.TUTOR -> fragment.serviceViewModel.cancelConsultApply(cancelId)
            }
        }

        @JvmStatic
        private fun onGatherTabsLoaded(
            fragment: ServiceGatherFragment,
            list: List<ServiceGatherTabBean>,
        ) {
            fragment.setupTabs(list)
            fragment.setupViewPager(list)
        }

        @JvmStatic
        private fun createExposureManager(fragment: ServiceGatherFragment): ExposureManager {
            return ExposureManager(fragment)
        }

        /**
         * Runs on each emission of serviceViewModel.cancelConsult, and the broadcast lets other
         * subscribers reload their service data.
         */
        @JvmStatic
        private fun onCancelSuccess(it: Any?) {
            Toaster.showShort("取消成功")
            EventBus.getDefault().post(RefreshServiceDataEvent())
        }

        /**
         * Runs each time the exposure manager reports the root view as exposed: it clears the two
         * AppStorage fields and logs the page view.
         */
        @JvmStatic
        private fun onExposed(startTime: Long) {
            AppStorage.reasonEvent = null
            AppStorage.payLastFrom = null
            Log153.pagesServiceList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CancelDoctorOrTutorEvent?) {
        // Does nothing when the event or its role is null.
        event?.role?.let { showCancelDialog(event.cancelId.toString(), it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ServiceGatherTabSelectEvent?) {
        if (event == null) return
        Timber.tag("ServiceGatherTabSelectEvent").d("ServiceGatherTabSelectEvent event:$event")
        // Events that arrive before the tabs have loaded are dropped.
        val tabList = gatherViewModel.gatherTabLiveData.value
        if (tabList.isNullOrEmpty()) return
        // A missing index defaults to the first tab, and an out-of-range index is ignored: with 3
        // tabs, an index of 3 returns early.
        val tabIndex = event.tabIndex ?: 0
        if (tabIndex < 0 || tabIndex >= tabList.size) return
        selectTab(tabIndex)
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // The observer is tied to this fragment's lifecycle, so it receives the list that
        // gatherTabData() publishes.
        gatherViewModel.gatherTabLiveData.observe(this) { list -> onGatherTabsLoaded(this, list) }
        gatherViewModel.gatherTabData()
        serviceViewModel.cancelConsult.observe(this) { onCancelSuccess(it) }
        // The callback's argument is passed to onExposed as the exposure start time.
        exposureManager.regView(binding.root) { onExposed(it) }
    }

    private fun setupTabs(list: List<ServiceGatherTabBean>) {
        // Clearing first keeps a second emission of the list from adding the tabs twice.
        binding.serviceTab.removeAllTabs()
        list.forEach { tabBean ->
            binding.serviceTab.addTab(binding.serviceTab.newTab().apply {
                text = tabBean.tabName
            })
        }
        binding.serviceTab.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { itTab ->
                    val tabPosition = itTab.position
                    onTabPositionSelected(this@ServiceGatherFragment, tabPosition)
                    // Only the first tab logs an extra click statistic, on top of the page fetch.
                    if (tabPosition == 0) {
                        Log184.tabTodayPlanClick()
                    }
                }

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupViewPager(list: List<ServiceGatherTabBean>) {
        val viewPager = binding.serviceVp2
        // Keeping every page alive off-screen means fetchPageAt can find the page as added for any
        // tab.
        viewPager.offscreenPageLimit = list.size
        viewPager.adapter = BasePagerAdapter(this, list)
        // attach() repopulates the TabLayout from the adapter, using bindTabText for the titles,
        // so it replaces the tabs added in setupTabs. autoRefresh=true makes the mediator repeat
        // this whenever the adapter's data changes.
        tabLayoutMediator = TabLayoutMediator(binding.serviceTab, viewPager, true) { tab, position ->
            bindTabText(list, tab, position)
        }
        tabLayoutMediator?.attach()
    }

    fun showCancelDialog(
        cancelId: String,
        type: RoleType,
    ) {
        // A visible dialog blocks a new one, so repeated cancel events do not stack dialogs.
        if (promptDialog != null && promptDialog!!.isVisible) {
            return
        }
        // The confirm callback captures this cancelId and role, and dispatches through
        // cancelApply.
        promptDialog = PromptDialog.alertDialog(childFragmentManager, {
            cancelApply(type, this@ServiceGatherFragment, cancelId)
        }, "确认取消", "确定取消当前预约码？取消后需重新选择时间预约哦~")
    }

    /**
     * Does nothing unless the adapter is a BasePagerAdapter and the page at that position exists,
     * is added and is not detached. Only GatherBaseFragment pages are asked to fetch.
     */
    fun fetchPageAt(position: Int) {
        val adapter = binding.serviceVp2.adapter
        if (adapter is BasePagerAdapter) {
            val page = adapter.getFragment(position)
            if (page != null && page.isAdded && !page.isDetached) {
                if (page is GatherBaseFragment) {
                    page.fetchFragmentPageData()
                }
            }
        }
    }

    fun selectTab(position: Int) {
        val tabCount = binding.serviceTab.tabCount
        // Ignores an empty strip or a position outside 0 until tabCount - 1. The page switch does
        // not animate.
        if (tabCount <= 0 || position < 0 || position >= tabCount) return
        binding.serviceVp2.setCurrentItem(position, false)
        fetchPageAt(position)
    }

    override fun initEvent() {
        // Not Need Impl
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return gatherViewModel
    }

    /**
     * Each page does its own fetching, so this container has nothing to load.
     */
    override fun fetchFragmentPageData() {
        // Not Need Impl
    }

    override fun showLoading() {
        // Not Need Impl
    }

    override fun hideLoading() {
        // Not Need Impl
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initData, so a destroyed fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this)
        gatherViewModel.gatherTabLiveData.removeObservers(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }
}
