/*
 * Shows the consultation tab of the service page, either as a tabbed pager of child pages or as a
 * large image with an entry button, depending on a page check result. initData registers for
 * EventBus and observes both view models. A check result with an empty url asks doctorViewModel to
 * build the tab list, and each list that arrives rebuilds the tabs and the ViewPager2.
 * fetchFragmentPageData and login-change events both re-run the check for CheckPath.DOCTOR, and
 * selecting a tab makes that tab's child fragment fetch its own data. onDestroy undoes the
 * EventBus registration.
 */
package com.bribelia.module_func_service.gather_style.doctor_page

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_func_service.databinding.ServiceFragmentDoctorBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.doctor_page.mvvm.viewmodel.DoctorChildViewModel
import com.bribelia.module_func_service.gather_style.mvvm.repository.CheckPath
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceGatherViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * desc   : 服务 - 问诊 - 页面
 */
class ServiceDoctorFragment : GatherBaseFragment() {
    companion object {
        fun newInstance(): ServiceDoctorFragment {
            return ServiceDoctorFragment()
        }
    }

    /**
     * The binding is inflated on first access, so rootView and every later use of binding share
     * one view hierarchy.
     */
    private val binding: ServiceFragmentDoctorBinding by lazy { inflateBinding(this) }

    private fun inflateBinding(fragment: ServiceDoctorFragment): ServiceFragmentDoctorBinding {
        return ServiceFragmentDoctorBinding.inflate(fragment.layoutInflater)
    }

    private val doctorViewModel: DoctorChildViewModel by lazy { createDoctorViewModel(this) }

    private fun createDoctorViewModel(fragment: ServiceDoctorFragment): DoctorChildViewModel {
        // The view model is scoped to this fragment, so it lives as long as the fragment's
        // ViewModelStore.
        return ViewModelProvider(fragment).get(DoctorChildViewModel::class.java)
    }

    private val serviceGatherViewModel: ServiceGatherViewModel by lazy {
        createServiceGatherViewModel(
            this
        )
    }

    private fun createServiceGatherViewModel(fragment: ServiceDoctorFragment): ServiceGatherViewModel {
        return ViewModelProvider(fragment).get(ServiceGatherViewModel::class.java)
    }

    /**
     * 父Activity页面改动的精细化控制
     * 精细化到每个Fragment Child子项
     */
    override fun fetchFragmentPageData() {
        // The check is skipped whenever validFragment returns false.
        if (!validFragment()){
            return
        }
        serviceGatherViewModel.pageUiCheck(CheckPath.DOCTOR)
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun initData() {
        // 注册 EventBus
        EventBus.getDefault().register(this)

        // Each new tab list rebuilds both the tabs and the pager, so a repeated post replaces the
        // content instead of appending to it.
        doctorViewModel.doctorChildTabLiveData.observe(this) { tabList ->
            // 动态添加Tab和ViewPager2
            setupTabs(tabList!!)
            setupViewPager(tabList)
        }

        serviceGatherViewModel.checkLiveData.observe(
            this
        ) { pageCheckInfo ->
                // 切换页面可见或者不可见展示
                if (pageCheckInfo == null) return@observe

                // An empty url shows the tabbed content, and any other url shows the image. For
                // example, a null url runs createChildTab and makes serviceGroupNormal visible.
                if (pageCheckInfo.url.isNullOrEmpty()) {
                    doctorViewModel.createChildTab()
                    binding.serviceGroupEmpty.visibility = View.GONE
                    binding.serviceGroupNormal.visibility = View.VISIBLE
                } else {
                    binding.serviceGroupEmpty.visibility = View.VISIBLE
                    binding.serviceGroupNormal.visibility = View.GONE
                    // largePicLoaded stops the image from reloading when checkLiveData fires
                    // again, for example after a login change.
                    if (!largePicLoaded) {
                        loadLargePic(pageCheckInfo.url)
                        largePicLoaded = true
                    }
                    // Each check result sets a new listener, which replaces the previous one
                    // instead of adding another.
                    binding.serviceTvAction.setOnClickListener {
                        openDoctorsList(it)
                    }
                }
            }

    }

    private fun openDoctorsList(it: View) {
        //问诊入口
        AppStorage.payLastFrom = PayLastFrom("user_servertab_wz_01", "服务问诊tab")
        TheRouter.build("/service/doctors_list").navigation()
    }

    private var largePicLoaded = false
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private fun loadLargePic(url: String?) {
        // 加载大图
        LargeImageLoadHelper.loadLargeImage(
            requireContext(),
            url.toString(),
            binding.serviceLargePic
        )
    }

    private fun setupTabs(tabList: List<ServiceGatherTabBean>) {
        // Clearing first stops a second tab list from being added after the first.
        binding.serviceTabTutor.removeAllTabs()
        // 设置Tab
        tabList.forEach {
            binding.serviceTabTutor.addTab(
                binding.serviceTabTutor.newTab().setText(it.tabName)
            )
        }
        // Tab选中时刷新对应子页面数据
        tabSelectedListener?.let { binding.serviceTabTutor.removeOnTabSelectedListener(it) }
        // The previous listener was removed above, so only one listener reacts to each selection
        // after a rebuild.
        tabSelectedListener = object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //判断用户是否已登录
                if(AccountApiRouter.hasLogin() && tab!=null){
                    // This runs only when the user is logged in. The page at this index comes from
                    // BasePagerAdapter, and its fetchFragmentPageData is called only if the page
                    // is added, not detached and a GatherBaseFragment; if any check fails, nothing
                    // happens.
                    val index = tab.position
                    // 获取ViewPager2的适配器
                    val viewPagerAdapter =
                        this@ServiceDoctorFragment.binding.serviceVp2.adapter
                    // 确保适配器存在并且是我们自定义的适配器类型
                    if (viewPagerAdapter != null && viewPagerAdapter is BasePagerAdapter) {
                        // 获取目标Fragment Child
                        val fragment: Fragment? =
                            viewPagerAdapter.getFragment(index)
                        // 检查目标Fragment是否已添加和未被分离
                        if (fragment != null
                            && fragment.isAdded
                            && !fragment.isDetached
                        ) {
                            // 检查目标Fragment是否是 GatherBaseFragment 的实例
                            if (fragment is GatherBaseFragment) {
                                (fragment as GatherBaseFragment).fetchFragmentPageData() // 触发目标Fragment的请求逻辑
                            }
                        }
                    }
                }
            }

            // Unselecting or reselecting a tab does nothing, so tapping the current tab again does
            // not refresh its data.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }.also { binding.serviceTabTutor.addOnTabSelectedListener(it) }
    }

    private fun setupViewPager(tabList: List<ServiceGatherTabBean>) {
        binding.serviceVp2.isUserInputEnabled = true
        // Every tab's page stays alive off screen; with 3 tabs, all 3 child fragments stay
        // created.
        binding.serviceVp2.offscreenPageLimit = tabList.size
        binding.serviceVp2.adapter = BasePagerAdapter(this, tabList)
        // attach builds the tabs from the adapter and sets each title from tabList by position.
        // The true argument makes the tabs rebuild when the adapter's data changes.
        TabLayoutMediator(
            binding.serviceTabTutor,
            binding.serviceVp2,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabList[position].tabName
        }.attach()
    }

    override fun initEvent() {
    }

    /**
     * Returns the tab-list view model as this fragment's child data source.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return doctorViewModel
    }

    /**
     * This page shows no loading indicator.
     */
    override fun showLoading() {}
    override fun hideLoading() {}

    override fun initArgs(arguments: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // A login change re-runs the page check, which can switch the page between the image and
        // the tab content.
        serviceGatherViewModel.pageUiCheck(CheckPath.DOCTOR)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.serviceLargePic.setOrientation(0)
    }

    /**
     * Unregistering pairs with the register call in initData; without it, EventBus would keep
     * delivering events to this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消注册 EventBus
        EventBus.getDefault().unregister(this)

        doctorViewModel.doctorChildTabLiveData.removeObservers(this)
    }
}
