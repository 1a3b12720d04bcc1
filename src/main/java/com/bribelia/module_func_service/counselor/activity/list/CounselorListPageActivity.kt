/*
 * Hosts a counselor list page whose main content is a ComposeView rendering TutorListScreen from a
 * CounselorViewModel scoped to this activity. That ComposeView is registered with an
 * ExposureManager, so the view model's show-state LiveData flips as the view is shown or hidden.
 * initData requests the initial page data and, for logged-in users, public-apply matches, which
 * open a MatchTutorDialog when the list is non-empty. Public helpers bind a KD tab strip, the top
 * consult section, the banner size and the banner contents. Top-section clicks go through
 * login-gated handlers that log a statistics event, then either call the view model's quick
 * consult or navigate.
 */
package com.bribelia.module_func_service.counselor.activity.list

import android.view.View
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayoutMediator
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_base.ktextention.dp
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.router.FlutterRouter
import com.bribelia.module_func_service.counselor.adapter.TutorBannerDataAdapter
import com.bribelia.module_func_service.counselor.compose_ui.PsychologicalServiceSection
import com.bribelia.module_func_service.counselor.mvvm.response.ConsultEnterPageBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorApplyPublicBean
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorTypeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.TutorConsultBannerBean
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.counselor.screens.TutorListScreen
import com.bribelia.module_func_service.databinding.ServiceActivityCounselorListBinding
import com.bribelia.module_func_service.popup.MatchTutorDialog
import com.bribelia.module_func_statistics.version.Log176
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_widget_tablayout.KDTabAdapter
import com.bribelia.module_widget_tablayout.widget.KDTab
import com.bribelia.module_widget_tablayout.widget.KDTabIndicator
import com.bribelia.module_widget_tablayout.widget.helper.TabAdapterHelper
import com.youth.banner.indicator.CircleIndicator

class CounselorListPageActivity : BaseActivity() {
    /**
     * Created on first use with this activity, then cleared and given the ComposeView in
     * setCustomContentBindingView.
     */
    private val exposureManager: ExposureManager by lazy { ExposureManager(this) }
    val binding: ServiceActivityCounselorListBinding by lazy { ServiceActivityCounselorListBinding.inflate(layoutInflater) }
    /**
     * The same instance is handed to TutorListScreen and returned from getChildData, so the screen
     * and this activity share one state.
     */
    private val viewModel: CounselorViewModel by lazy { ViewModelProvider(this).get(CounselorViewModel::class.java) }
    val tutorBannerAdapter by lazy { TutorBannerDataAdapter() }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showLoading() {
        popLoading()
    }

    /**
     * Detaches this activity's observers from the tab title and tab fragment LiveData, then
     * releases the banner view.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.mutableTabTitle.removeObservers(this)
        viewModel.mutableTabFragment.removeObservers(this)
        binding.tutorBannerAd.destroy()
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
        bindPageTitle("心理咨询")
    }

    override fun initData() {
        viewModel.ensureConsultPageInitialData()
        // Public-apply matches are requested only for logged-in users, so a guest never gets the
        // match dialog.
        if (AccountApiRouter.hasLogin()) {
            viewModel.counselorPublicApply()
        }
        // An empty match list is ignored, and each non-empty emission opens a new dialog.
        viewModel.publicApplyLiveData.observe(this) {
            if (it.isNotEmpty()) {
                showMatchTutorDialog(it)
            }
        }

    }

    override fun setCustomContentBindingView(): View {
        val composeView = ComposeView(this)
        composeView.setContent {
            AppTheme {
                TutorListScreen(viewModel)
            }
        }
        // Clearing first drops earlier registrations if this method runs again.
        exposureManager.clear()
        exposureManager.regView(composeView, { time ->
            // 在视图隐藏时执行.
            viewModel.composeViewShowStateLiveData.value  = false
        }) { time ->
            // 在视图展示时执行.
            viewModel.composeViewShowStateLiveData.value  = true
            // 展示时重置打点.
            AppStorage.reasonEvent = null
            AppStorage.payLastFrom = null
        }
        return composeView
    }

    private fun setConsultTabs(consultLists: List<CounselorTypeResponse.ConsultType.Children>) {
        // Existing tabs are removed first, so repeated calls rebuild the strip instead of
        // appending duplicates.
        binding.serviceTabCounselorTab.removeAllTabs()
        for (item in consultLists) {
            binding.serviceTabCounselorTab.addTab(
                binding.serviceTabCounselorTab.newTab().setText(item.title)
            )
        }
    }

    private fun setupViewPager(dataLists: List<BasePagerAdapter.PageProvider>) {
        val viewPager2 = binding.serviceVp2Counselor
        viewPager2.adapter = BasePagerAdapter(this, dataLists)
        val tabLayout = binding.serviceTabCounselorTab
        // Titles are read from mutableTabTitle when each tab is configured; if that LiveData has
        // no value, the tab text is null.
        TabLayoutMediator(tabLayout, viewPager2, true) { tab, position ->
            // Tab title comes from the current tab title list
            val titleList = viewModel.mutableTabTitle.value
            tab.text = titleList?.get(position)?.title
        }.attach()
    }


    fun setupKdTabs(childrenList: List<CounselorTypeResponse.ConsultType.Children>) {
        // Links the KD tab strip to the same ViewPager2 that setupViewPager fills, so both stay in
        // step.
        binding.serviceKdTab.setTabMode(0)
        binding.serviceKdTab.setViewPager2(binding.serviceVp2Counselor)
        binding.serviceKdTab.setScrollBiasX(30f)
        binding.serviceKdTab.setNeedCompleteScroll(true)
        // The adapter captures childrenList, so the tab count and titles follow that list as
        // passed, not later LiveData changes.
        binding.serviceKdTab.setContentAdapter(object : KDTabAdapter() {
            override fun getTabCount(): Int {
                return childrenList.size
            }

            override fun createTab(index: Int): KDTab {
                return TabAdapterHelper.createGxTab(this@CounselorListPageActivity, childrenList[index].title, index, binding.serviceVp2Counselor)
            }

            override fun createIndicator(): KDTabIndicator {
                return TabAdapterHelper.createGxIndicator(binding.serviceKdTab, AppKit.getColor(com.bribelia.module_resource.R.color.mr_white))
            }
        })

    }

    fun bindTopConsult(bean: ConsultEnterPageBean?) {
        // A null bean, null counseling or empty data list all hide the section; otherwise each
        // call sets new content on the ComposeView.
        if (bean?.counseling?.data.isNullOrEmpty()) {
            binding.composeView.visibility = View.GONE

        } else {
            binding.composeView.visibility = View.VISIBLE
            binding.composeView.setContent {
                AppTheme {
                    // The four lambdas route the section's actions to this activity's click
                    // handlers; the last one receives the tapped card.
                    PsychologicalServiceSection(null, bean?.counseling, { onInstantConsultClick() }, { onIntelligentConsultClick() }, { onPrePaymentClick() }) {
                        onPourOutCardClick(it)
                    }
                }
            }
        }
    }
    fun updateBannerVisibility(bean: List<TutorConsultBannerBean>?) {
        // For example, a null or empty list gives height 0 and no top margin, which collapses the
        // banner; any item gives 80dp height and a 12dp top margin.
        val newHeight = if (bean.isNullOrEmpty()) 0.dp() else 80.dp()
        val topMargin = if (bean.isNullOrEmpty()) 0 else 12.dp()
        val layoutParams = binding.tutorBannerAd.layoutParams
        layoutParams.height = newHeight
        // The margin is applied only when the parent uses LinearLayout params, and reassigning
        // layoutParams below makes the new size take effect.
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.setMargins(0, topMargin, 0, 0)
        }
        binding.tutorBannerAd.layoutParams = layoutParams
    }


    fun bindTutorBanners(bean: List<TutorConsultBannerBean>) {

        // The indicator, five-second loop and adapter are set on every call, and the data is
        // pushed only after the adapter is attached.
        binding.tutorBannerAd.apply {
            setIndicator(CircleIndicator(this@CounselorListPageActivity).also {
                it.indicatorConfig.selectedWidth = 5
                it.indicatorConfig.normalWidth = 5
            })
            setLoopTime(5000L)
            setAdapter(tutorBannerAdapter)
        }
        tutorBannerAdapter.setDatas(bean)

    }

    fun showMatchTutorDialog(counselorList: List<CounselorApplyPublicBean>) {
        MatchTutorDialog(this, counselorList).show()
    }
    private fun onInstantConsultClick() {
        // Guests are sent to login and nothing is logged or requested.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.toLogin()
            return
        }
        Log176.consultInstantConsultationClick()
        // Instant consult passes 1 to getQuickConsultResult, and pre-payment passes 2.
        viewModel.getQuickConsultResult(1)
    }

    private fun onIntelligentConsultClick() {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.toLogin()
            return
        }
        Log176.intelligentConsultmathClick()
        // Opens the Flutter container at the consult order allocation route after logging the
        // click.
        FlutterRouter.openFlutterContainerPage("/consult-order-allocation")
    }

    private fun onPrePaymentClick() {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.toLogin()
            return
        }
        Log176.intelligentPrePaymentClick()
        viewModel.getQuickConsultResult(2)
    }

    /**
     * Unlike the other three handlers, this one has no login check; it logs the tap and passes the
     * card's goto to AppGotoHelper.
     */
    private fun onPourOutCardClick(cardInfo: ConsultEnterPageBean.Counseling.Data) {
        Log176.discoverPourOutClick()
        AppGotoHelper.handleGoto(cardInfo.goto)
    }
}
