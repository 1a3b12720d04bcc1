/*
 * Shows a paged list of user evaluations split into tabs, backed by HomeEvaluateViewModel.
 * initEvent builds the tabs and wires the pull-to-refresh and load-more handlers. initData then
 * observes commentLiveData and triggers the first refresh. Each request sends the current page,
 * the selected tab position, the cached guide result and the routed type. Results return through
 * commentLiveData into showComments, which reads the shared page counter to decide whether to
 * replace or append.
 */
package com.bribelia.module_func_home.evaluate.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_func_home.databinding.HomeActivityEvaluateListBinding
import com.bribelia.module_func_home.evaluate.adapter.HomeEvaluateDataAdapter
import com.bribelia.module_func_home.evaluate.mvvm.response.HomeUserCommentBean
import com.bribelia.module_func_home.evaluate.mvvm.viewmodel.HomeEvaluateViewModel
import com.bribelia.module_func_home.helper.HomePreferenceHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

class HomeUserEvaluateListActivity : BaseActivity() {

    /**
     * Filled by the router's autowired injection and sent to the view model with toString(), so an
     * absent value is sent as the text "null".
     */
    @Autowired
    var type: String? = null

    /**
     * Page counter shared by the refresh, load-more and tab handlers and by showComments. A value
     * of 1 means the next result replaces the list, and any larger value appends to it.
     */
    private var page = 1

    private val bindingLazy = lazy { HomeActivityEvaluateListBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    private val emptyBindingLazy = lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }
    private val emptyBinding get() = emptyBindingLazy.value

    private val viewModelLazy = lazy { ViewModelProvider(this)[HomeEvaluateViewModel::class.java] }
    private val evaluateViewModel get() = viewModelLazy.value

    private val adapterLazy = lazy { HomeEvaluateDataAdapter() }
    private val evaluateAdapter get() = adapterLazy.value

    /**
     * Read from preferences once, on first use, and reused for every later request.
     */
    private val guideResultLazy = lazy { HomePreferenceHelper.getGuideResult() }
    private val guideResult get() = guideResultLazy.value

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun initEvent() {
        defaultFeedbackMenu(false)
        bindPageTitle("用户评价")

        setupTabs(evaluateViewModel.generateTabList())
        setupRefreshAndList()
    }

    override fun initData() {

        // 监听数据变化
        with(evaluateViewModel) {

            commentLiveData.observe(this@HomeUserEvaluateListActivity) { bean ->
                showComments(bean!!)
            }
        }

        // autoRefresh runs the refresh listener set in setupRefreshAndList, which loads page 1;
        // the observer above is already registered to receive it.
        binding.evaSmartRefresh.autoRefresh()
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return evaluateViewModel
    }

    private fun setupTabs(list: List<String?>) {
        // Clears any existing tabs first, so the list passed in becomes the complete tab set.
        binding.evaluationTabView.removeAllTabs()
        list.forEach { tab ->
            binding.evaluationTabView.addTab(binding.evaluationTabView.newTab().setText(tab))
        }
        binding.evaluationTabView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    val position = it.position
                    // Resets to page 1 and refreshes for the new tab. The refresh listener reads
                    // the tab index from selectedTabPosition, not from this callback.
                    page = 1
                    binding.evaSmartRefresh.autoRefresh()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setupRefreshAndList() {

        binding.evaSmartRefresh.apply {
            setOnRefreshListener {
                page = 1
                evaluateViewModel.loadUserCommentList(
                    page, binding.evaluationTabView.selectedTabPosition, guideResult, type.toString()
                )
                // The refresh indicator closes after a fixed 300 ms, whenever the request returns.
                // resetNoMoreData re-enables load-more after a previous end-of-list.
                this.postDelayed({
                    finishRefresh()
                    resetNoMoreData()
                }, 300L)
            }
            setOnLoadMoreListener {
                // For example, after a refresh the first load-more requests page 2, and
                // showComments then appends those rows.
                page += 1
                evaluateViewModel.loadUserCommentList(
                    page, binding.evaluationTabView.selectedTabPosition, guideResult, type.toString()
                )
            }
        }

        // Lets the adapter show the empty layout assigned in showComments in place of rows.
        evaluateAdapter.isStateViewEnable = true
        binding.evaluationRecycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = evaluateAdapter
        }
    }

    private fun showComments(bean: HomeUserCommentBean) {
        // On page 1 the list is replaced, and an empty first page installs the empty view. Later
        // pages are appended. An empty later page marks the list as finished, so further load-more
        // stops.
        if (page == 1) {
            if (bean.data.isEmpty()) {
                evaluateAdapter.stateView = emptyBinding.root
                evaluateAdapter.submitList(emptyList())
            } else {
                evaluateAdapter.submitList(bean.data)
            }
        } else {
            if (bean.data.isNotEmpty()) {
                evaluateAdapter.addAll(bean.data)
                binding.evaSmartRefresh.finishLoadMore()
            } else {
                binding.evaSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
