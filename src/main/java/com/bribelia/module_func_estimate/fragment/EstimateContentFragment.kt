/*
 * Shows one tab's estimate list. newInstance stores the tab id and back flag in the arguments,
 * initArgs reads them back, initEvent wires the RecyclerView, the empty state and debounced
 * clicks, and initData registers for login events, requests the list and observes the view model's
 * LiveData. Each response goes through handleEstimateData, which replaces the list when page is 1
 * and appends otherwise. Tapping a row or its go button opens the estimate only once the user is
 * logged in. Recommended entries go to a native payment screen and others go to a web page.
 */
package com.bribelia.module_func_estimate.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_estimate.adapter.EstimateV3ItemAdapter
import com.bribelia.module_func_estimate.databinding.EstimateFragmentContentBinding
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EstimateContentFragment : BaseFragment() {
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each tab fragment gets
     * its own instance.
     */
    private val viewModel by lazy { ViewModelProvider(this)[EstimateFragmentViewModel::class.java] }

    /**
     * Inflated once, so rootView returns the same root on every call.
     */
    private val binding by lazy { EstimateFragmentContentBinding.inflate(layoutInflater) }
    private val emptyBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }

    private val adapter by lazy { EstimateV3ItemAdapter() }

    /**
     * Both fields become null when initArgs receives a null bundle. A null tabId makes
     * loadEstimates send no request.
     */
    private var enableBack: Boolean? = false
    private var tabId: Int? = 0
    /**
     * Passed to each request and used by handleEstimateData to choose between replacing (1) and
     * appending (any other value).
     */
    private var page: Int = 1

    override fun initArgs(bundle: Bundle?) {
        enableBack = bundle?.getBoolean("enable_back")
        tabId = bundle?.getInt("tab_id")
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    override fun initEvent() {
        emptyBinding.bbcEmptyImage.setImageResource(R.drawable.bbc_no_scale)
        emptyBinding.bbcEmptyText.gravity = Gravity.CENTER
        emptyBinding.bbcEmptyText.text = "暂无数据"
        binding.estimateRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.estimateRecycler.addItemDecoration(
            CommonItemDecoration(
                top = 10.dpToPx(),
                bottom = 10.dpToPx(),
                lineHeight = 12.dpToPx(),
            )
        )
        binding.estimateRecycler.adapter = adapter
        // Required so the empty layout set in handleEstimateData is shown when the submitted list
        // is empty.
        adapter.setStateViewEnable(true)
        // The 500 ms debounce drops repeat taps so an entry is not opened twice. getItem returning
        // null for a stale position skips the tap.
        adapter.setOnDebouncedItemClick(500L) { _, _, position ->
            adapter.getItem(position)?.let { openEstimate(it) }
        }
        // The go button uses the same handler, so it behaves exactly like tapping the row.
        adapter.addOnDebouncedChildClick(com.bribelia.module_func_estimate.R.id.estimate_btn_go, 500L) { _, _, position ->
            adapter.getItem(position)?.let { openEstimate(it) }
        }
    }

    private fun openEstimate(data: EstimateV3DetailData.Data) {
        // A logged-out user is sent to login and nothing opens. The login-change event then
        // reloads the list, and the user taps again.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.login()
            return
        }
        Log158.evaluationEntranceClick(data.paperName.toString())
        // The pay source is recorded only when the fragment was created with back enabled.
        // Otherwise AppStorage.payLastFrom keeps its current value.
        if (enableBack == true) {
            AppStorage.payLastFrom = PayLastFrom("user_cp_list_01", "测评tab列表")
        }
        // 跳转支付页
        if (data.isRecommendations == 1) {
            // Only isRecommendations == 1 takes the native payment route; every other value,
            // including null, opens the H5 page for the paper id.
            TheRouter
                .build("/estimate/estimate_payment_activity")
                .withString("paperId", data.id.toString())
                .withString("evaluationName", data.paperName.toString())
                .navigation()
        } else {
            WebRouterHelper.openWebPage(
                H5PagePath.withPaperId(data.id.toString()),
                data.paperName.toString(),
                needResetProtocol = true,
                isEstimateNative = true
            )
        }
    }

    override fun initData() {
        // Paired with the unregister in onDestroy, so login events reach this fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this)
        loadEstimates()
        // Observing after the request starts still works, because LiveData delivers its latest
        // value when the observer becomes active.
        viewModel.estimateListLiveData.observe(this) { data ->
            handleEstimateData(data)
        }
    }

    private fun handleEstimateData(data: EstimateV3DetailData?) {
        if (page == 1) {
            // On page 1, a null or empty result clears the rows and shows the empty layout; a
            // non-empty result replaces them.
            if (data?.data.isNullOrEmpty()) {
                adapter.setStateView(emptyBinding.root)
                adapter.submitList(emptyList())
            } else {
                adapter.submitList(data?.data)
            }
        } else {
            val list = data?.data
            // On later pages, empty results are ignored and the existing rows stay.
            if (!list.isNullOrEmpty()) {
                adapter.addAll(list)
            }
        }
    }

    private fun loadEstimates() {
        // Does nothing while tabId is null.
        tabId?.also { viewModel.loadEstimateByTabId(it, page, 50, it) }
    }

    // 登录状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        // Runs on the main thread. Reloading refreshes rows whose tag and free text depend on the
        // account.
        loadEstimates()
    }


    override fun onDestroy() {
        // Unregisters before super so no event is delivered while the fragment is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    internal fun fetchNetData() {
        // Reloads only when validFragment() allows.
        if (validFragment()) {
            loadEstimates()
        }
    }

    companion object {
        fun newInstance(
            tabId: Int,
            enableBack: Boolean = false
        ): EstimateContentFragment {
            val fragment = EstimateContentFragment()
            val bundle = Bundle()
            // These keys must match the ones initArgs reads.
            bundle.putInt("tab_id", tabId)
            bundle.putBoolean("enable_back", enableBack)
            fragment.arguments = bundle
            return fragment
        }
    }
}
