/*
 * Shows the tutor tab of the service page. It shows either an empty state, with a large image and
 * a button that opens the counselor list, or a TabLayout paired with a ViewPager2 of child pages.
 * initData registers with EventBus, observes the check result from ServiceGatherViewModel and
 * calls pageUiCheck(CheckPath.TUTOR). A non-empty url selects the empty state; otherwise
 * createChildTab is called, and the tab list it delivers builds both the tabs and the pager. A
 * login status change event and fetchFragmentPageData rerun the same check, and onDestroy
 * unregisters from EventBus and removes both observers.
 */
package com.bribelia.module_func_service.gather_style.tutor_page

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_func_service.databinding.ServiceFragmentTutarBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.mvvm.repository.CheckPath
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceGatherViewModel
import com.bribelia.module_func_service.gather_style.tutor_page.mvvm.viewmodel.TutorChildViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceTutorFragment : GatherBaseFragment() {

    companion object {
        fun newInstance(): ServiceTutorFragment {
            return ServiceTutorFragment()
        }
    }

    private val binding by lazy { ServiceFragmentTutarBinding.inflate(layoutInflater) }
    private val tutorViewModel by lazy { ViewModelProvider(this).get(TutorChildViewModel::class.java) }
    private val serviceViewModel by lazy { ViewModelProvider(this).get(ServiceGatherViewModel::class.java) }
    /**
     * Set once the large image has loaded, so later check results that carry a url do not reload
     * it. It is never reset.
     */
    private var imageLoaded = false
    /**
     * Kept so that setupTabs can remove the previous listener before adding a new one, which
     * avoids duplicate callbacks when the tab list is delivered again.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private fun loadLargePic(mUrl: String?) {
        LargeImageLoadHelper.loadLargeImage(
            requireContext(),
            "$mUrl",
            binding.serviceLargePic
        )
    }


    private fun setupTabs(tabList: List<ServiceGatherTabBean>) {
        // 移除所有 tab（清空 TabLayout）
        binding.serviceTabTutor.removeAllTabs()
        // 遍历 tabList，为每一个 tab 设置标题
        tabList.forEach { tabData ->
            binding.serviceTabTutor.addTab(
                binding.serviceTabTutor.newTab().apply {
                    text = tabData.tabName // 设置 tab 的标题文本为 tabData 的名字
                })
        }

        tabSelectedListener?.let { binding.serviceTabTutor.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting a tab asks the child fragment at that position to load its data. This
                // happens only when the pager's adapter is a BasePagerAdapter and the fragment is
                // added and not detached; a null tab is ignored.
                val newIndex = tab?.position ?: return

                (binding.serviceVp2.adapter as? BasePagerAdapter)?.getFragment(newIndex)
                    ?.let { fragment ->
                        if (fragment.isAdded && !fragment.isDetached) {
                            if (fragment is GatherBaseFragment) {
                                fragment.fetchFragmentPageData()
                            }
                        }
                    }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        }
        tabSelectedListener = listener
        binding.serviceTabTutor.addOnTabSelectedListener(listener)
    }

    private fun setupViewPager(tabList: List<ServiceGatherTabBean>) {
        binding.serviceVp2.apply {
            isUserInputEnabled = true // 允许用户滑动切换页面
            // For 3 tabs the limit is 3, which is more than the 2 neighbours any page can have, so
            // no child page is destroyed when the user swipes.
            offscreenPageLimit = tabList.size // 预加载所有页面
            adapter = BasePagerAdapter(this@ServiceTutorFragment, tabList)
        }

        // 将 TabLayout 与 ViewPager2 关联
        TabLayoutMediator(
            binding.serviceTabTutor, // TabLayout
            binding.serviceVp2,      // ViewPager2
            true                     // 适配器数据变化时自动刷新 Tab
        ) { tab, position ->
            tab.text = tabList[position].tabName // 设置每个 Tab 的标题
        }.attach() // 应用绑定
    }


    override fun initData() {
        EventBus.getDefault().register(this)
        tutorViewModel.tutorChildTabLiveData.observe(this) { tabList ->
            setupTabs(tabList)
            setupViewPager(tabList)
        }

        serviceViewModel.checkLiveData.observe(this) { checkInfo ->
            if (!checkInfo?.url.isNullOrEmpty()) {
                binding.serviceGroupEmpty.visibility = View.VISIBLE
                binding.serviceGroupNormal.visibility = View.GONE
                if (!imageLoaded) {
                    loadLargePic(checkInfo?.url)
                    imageLoaded = true
                }
                // This click listener is set again on every result that has a url, replacing the
                // previous one.
                binding.serviceTvAction.setOnClickListener {
                    // Records this tab as the payment source before navigating to the counselor
                    // list route.
                    AppStorage.payLastFrom = PayLastFrom("user_servertab_zx_01", "服务咨询tab")
                    TheRouter.build("/service/counselor_list_page").navigation()
                }

            } else {
                // Without a url the child tabs are requested, and the tab observer above then
                // builds the tabs and the pager.
                tutorViewModel.createChildTab()
                binding.serviceGroupEmpty.visibility = View.GONE
                binding.serviceGroupNormal.visibility = View.VISIBLE
            }
        }

        serviceViewModel.pageUiCheck(CheckPath.TUTOR)

    }

    override fun initArgs(arguments: Bundle?) {}

    override fun initEvent() {}

    override fun onResume() {
        super.onResume()

    }


    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return tutorViewModel
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun rootView(): View {
        return binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After each configuration change the large image view is given setOrientation(0) again.
        binding.serviceLargePic.setOrientation(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msgEvent: LoginStatueChangeEvent?) {
        serviceViewModel.pageUiCheck(CheckPath.TUTOR)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        tutorViewModel.tutorChildTabLiveData.removeObservers(this)
        serviceViewModel.checkLiveData.removeObservers(this)
    }

    override fun fetchFragmentPageData() {
        if (validFragment()) {
            serviceViewModel.pageUiCheck(CheckPath.TUTOR)
        }
    }
}
