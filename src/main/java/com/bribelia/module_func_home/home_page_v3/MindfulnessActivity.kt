/*
 * Hosts two fragments in a ViewPager2 with swiping disabled, so the tabs are the only way to
 * switch pages. initEvent first adds the tab headers and fetches both fragments from
 * IServiceApiService through TheRouter. It then passes them to setupTabs, which installs the
 * adapter and links tabs to pages with TabLayoutMediator. initData collects a config flow while
 * the activity is started: status 1 shows the tab bar and selects page 0, and any other status
 * hides it and selects page 1. Selecting a tab asks that page's fragment to refetch its network
 * data.
 */
package com.bribelia.module_func_home.home_page_v3

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bribelia.module_api_service.service.impl.IServiceApiService
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_home.databinding.HomeActivityMindfulnessBinding
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import kotlinx.coroutines.launch

/** 每日正念页面：自主正念 / 老师带练 两个标签页 */
class MindfulnessActivity : BaseActivity() {

	/**
	 * Set by the matching autowired injector from route parameters, and used as the page title in
	 * initEvent only when non-null.
	 */
	var pageTitle: String? = null
	/**
	 * Passed to the second tab's fragment, and may stay null if no route parameter supplies it.
	 */
	var recommendId: String? = null


	//=========私有数据
	private var tabMediator: TabLayoutMediator? = null
	data class TabInfo(
		override val tabTargetPage: () -> BaseFragment, // 通用字段
		val title: String                               // 项目特有字段
	) : BasePagerAdapter.PageProvider


	// 使用 by lazy 统一管理复杂对象的初始化
	private val binding by lazy { HomeActivityMindfulnessBinding.inflate(layoutInflater) }
	private val tabTitles by lazy { listOf("自主正念", "老师带练") }



	//========●● 1.声明周期
	override fun setCustomContentBindingView(): View = binding.root
	override fun getChildData(): BaseViewModel<out BaseRepository>? = null

	/** 1.1 初始化数据 */
	override fun initData() {

		//收集配置中心的每日正念开关状态
		lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) {

			ConfigCenter.AppConfigEnum.CONFIG_FOR_EVERYDAY_MINDFULNESS
				.configFlow
				.collect { item ->
					item?.let {

						//根据开关状态切换Tab显示与默认页
						binding.mindfulnessTab.visibility = if (it.status==1) View.VISIBLE else View.GONE
						// For example, status 0 hides the bar and forces page 1. Because swiping
						// is disabled, the first page then cannot be reached.
						binding.mindfulnessViewpager.currentItem = if (it.status==1) 0 else 1
					}
				}

		}}
	}

	/** 1.3 初始化UI  */
	override fun initEvent() {
		//初始化标题
		pageTitle?.let(::bindPageTitle)

		//1.初始化Tab
		populateTabs(tabTitles)

		//2.初始化Fragment
		val isRefreshPage = true
		val loadMode = "首页"

		val pageFragment1 = TheRouter.get(IServiceApiService::class.java)?.getMindfulnessAutoFragment(loadMode)
		val pageFragment2 = TheRouter.get(IServiceApiService::class.java)?.getMindfulnessFragment(
			recommendId,
			isRefreshPage,
			loadMode
		)
		// Each factory returns one of the two fragments fetched once above, so the adapter always
		// gets the same instance. The !! throws if the service lookup returned null.
		val pageProviders = tabTitles
			.mapIndexed { index, title ->
				TabInfo(
					tabTargetPage = { if (index == 0) pageFragment1!! else pageFragment2!! },
					title = title
				)
			}
		setupTabs(pageProviders)
	}

	override fun showLoading() {}
	override fun hideLoading() {}



	private fun setupTabs(list: List<TabInfo>) {
		val viewpager = binding.mindfulnessViewpager
		val tabLayout = binding.mindfulnessTab

		// 1. 配置 ViewPager

		viewpager.isUserInputEnabled = false
		// Keeps every page, here both, alive off-screen so switching tabs does not recreate the
		// fragments.
		viewpager.offscreenPageLimit = list.size
		// The mediator attached below rebuilds the tab headers from the list titles, replacing the
		// ones added by populateTabs. Its true argument makes it refresh the tabs when the
		// adapter's data changes.
		viewpager.adapter = BasePagerAdapter(this, list)

		// 2. 绑定 TabLayout
		tabMediator = TabLayoutMediator(tabLayout, viewpager, true) { tab, position ->
			tab.text = list[position].title
		}.apply {
			// 激活联动
			attach()
		}
	}

	private fun populateTabs(list: List<String>) {
		val tabLayout = binding.mindfulnessTab
		tabLayout.removeAllTabs()

		list.forEach { title ->
			tabLayout.newTab()
				.apply { text = title }
				.also(tabLayout::addTab)
		}
		// Clearing first means repeated calls do not stack duplicate listeners that would each
		// trigger a refetch.
		tabLayout.clearOnTabSelectedListeners()
		tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab?.let { refreshFragmentAt(it.position) }
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
			override fun onTabReselected(tab: TabLayout.Tab?) = Unit
		})
	}

	private fun refreshFragmentAt(position: Int) {
		val adapter = binding.mindfulnessViewpager.adapter
		if (adapter == null || adapter !is BasePagerAdapter) return
		val fragment = adapter.getFragment(position)
		// Refetches only when the fragment exists, is added, is not detached and is a
		// BaseFragment. A position the adapter has not created yet gives null and is skipped.
		if (fragment?.isAdded == true && fragment.isDetached.not() && fragment is BaseFragment) {
			fragment.reFetchNetData()
		}
	}

}
