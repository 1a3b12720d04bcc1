/*
 * Shows a paged list of service evaluations with pull-to-refresh and load-more, or an empty
 * layout, depending on a page check. initData registers with EventBus, builds the list, then
 * observes two LiveData. checkLiveData picks between the empty group and the normal group, and the
 * normal path resets pageIndexData to 1 and requests data. Each paperLiveData emission goes to
 * applyPageData, which replaces the list on page 1 and appends on later pages, setting the
 * trailing load state. pageIndexData is shared state: onLoad increments it before requesting, and
 * each response is read against its current value.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_service.databinding.ServiceFragmentEvaluateBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.evaluate_page.adapter.ServiceEvaluationListAdapter
import com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.response.ServiceEvaluationPageResponse
import com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.viewmodel.EvaluationViewModel
import com.bribelia.module_func_service.gather_style.mvvm.repository.CheckPath
import com.bribelia.module_func_service.gather_style.mvvm.response.PageCheckInfo
import com.bribelia.module_func_service.gather_style.mvvm.viewmodel.ServiceGatherViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceEvaluateFragment : GatherBaseFragment() {

    /**
     * The bindings are lazy. emptyBinding's root serves both as the adapter state view and, in the
     * empty-group case, as the only child of serviceNsv.
     */
    private val serviceBinding: ServiceFragmentEvaluateBinding by lazy { ServiceFragmentEvaluateBinding.inflate(layoutInflater) }
    private val emptyBinding: BbcEmptyLayoutBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }

    /**
     * 测评ViewModel实例
     */
    private val evaluationViewModel: EvaluationViewModel by lazy {
        ViewModelProvider(this).get(EvaluationViewModel::class.java)
    }
    private val gatherViewModel: ServiceGatherViewModel by lazy {
        ViewModelProvider(this).get(ServiceGatherViewModel::class.java)
    }
    private val listAdapter = ServiceEvaluationListAdapter(glideValidContext())
    private lateinit var mDataAdapterHelper: QuickAdapterHelper

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {
        EventBus.getDefault().register(this)
        initRecyclerView()
        // FunctionObserver wraps the method reference so that observer equality follows the
        // wrapped function.
        evaluationViewModel.paperLiveData.observe(
            this,
            FunctionObserver(this::handlePageResponse)
        )
        gatherViewModel.checkLiveData.observe(this, FunctionObserver(this::handleCheckInfo))
        // The check runs first, and the list is only requested once its result reaches
        // handleCheckInfo.
        gatherViewModel.pageUiCheck(CheckPath.PAGER)
    }

    private fun handlePageResponse(response: ServiceEvaluationPageResponse?) {
        applyPageData(response!!)
    }

    /**
     * Guards attachEmptyView so the empty layout is moved into serviceNsv once, even when checks
     * repeat on login events or page fetches.
     */
    private var emptyViewAdded = false
    private fun handleCheckInfo(response: PageCheckInfo?) {
        // Only a non-empty url shows the empty group. For example, url "" falls to the else branch
        // because isNotEmpty is false, and a null url or a null response also goes to else.
        if (response?.url != null && response.url?.isNotEmpty() != false) {
            serviceBinding.serviceGroupEmpty.visibility = View.VISIBLE
            serviceBinding.serviceGroupNormal.visibility = View.GONE
            if (!emptyViewAdded) {
                attachEmptyView(response.url)
                emptyViewAdded = true
            }
        } else {
            // Every check without a url reloads page 1, so repeated checks also refresh the list.
            reloadFirstPage()
            serviceBinding.serviceGroupEmpty.visibility = View.GONE
            serviceBinding.serviceGroupNormal.visibility = View.VISIBLE
        }
    }

    private fun attachEmptyView(emptyPhotoUrl: String?) {
        // Clears serviceNsv's existing children so the empty layout replaces them rather than
        // stacking.
        serviceBinding.serviceNsv.removeAllViews()
        serviceBinding.serviceNsv.addView(emptyBinding.root)
    }

    override fun initEvent() {

    }

    override fun fetchFragmentPageData() {
        // Only the check is rerun here; any data load follows from handleCheckInfo.
        if (validFragment()) {
            gatherViewModel.pageUiCheck(CheckPath.PAGER)
        }
    }

    private fun initRecyclerView() {

        emptyBinding.bbcEmptyBtn.setVisibility(true)
        emptyBinding.bbcEmptyBtn.text = "我要测评"
        emptyBinding.bbcEmptyBtn.setOnClickListener(object : LoginClickListener(this::openEstimateActivity) {})
        // Lets the adapter display stateView, which applyPageData sets when page 1 is empty.
        listAdapter.isStateViewEnable = true
        //创建适配帮助器类
        mDataAdapterHelper = QuickAdapterHelper.Builder(listAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // 该方法的返回值用于控制满屏时是否触发自动加载
                override fun isAllowLoading(): Boolean {
                    // 当列表处于刷新状态时，不触发自动加载
                    return !serviceBinding.serviceEvaluateRefresh.isRefreshing
                }

                // 开始加载更多，请求远程数据
                override fun onLoad() {
                    // 检查是否有加载更多的数据，如果有，加载下一页
                    if (evaluationViewModel.paperLiveData.value?.currentPage == evaluationViewModel.paperLiveData.value?.lastPage) {
                        //加载完成
                        mDataAdapterHelper.trailingLoadState = LoadState.None
                        // When no response has arrived yet, both pages read null, compare equal,
                        // and loading stops here.
                        return
                    }
                    // Increment before requesting so that applyPageData sees an index other than 1
                    // and appends. For example, index 2 becomes 3 and the result is added after
                    // the existing rows. A null index stays null.
                    evaluationViewModel.pageIndexData.value = evaluationViewModel.pageIndexData.value?.plus(1)
                    evaluationViewModel.userServicePaper()
                }

                // 加载失败时，重试的操作
                override fun onFailRetry() {
                    // Retries with the unchanged pageIndexData, so the same page is requested
                    // again.
                    evaluationViewModel.userServicePaper()
                }
            })
            .build()

        // 在RecyclerView中设置Adapter
        serviceBinding.serviceEvaluateRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The helper's adapter combines listAdapter with the trailing load-state adapter, so it is
        // set instead of listAdapter.
        serviceBinding.serviceEvaluateRecycler.adapter = mDataAdapterHelper.adapter

        // 监听手动下拉刷新事件
        serviceBinding.serviceEvaluateRefresh.setOnRefreshListener {
            // 复位分页索引并加载第一页数据
            reloadFirstPage()
            // 纯粹为了实现下拉刷新动画。该动画执行300毫秒就自动收起
            serviceBinding.serviceEvaluateRefresh.postDelayed({
                serviceBinding.serviceEvaluateRefresh.isRefreshing = false
            }, 300)
        }
    }

    private fun reloadFirstPage() {
        // The index goes to 1 before the request so the response is handled as a first page and
        // replaces the list. Setting the trailing state to None resets the footer meanwhile.
        evaluationViewModel.pageIndexData.value = 1
        mDataAdapterHelper.trailingLoadState = LoadState.None
        evaluationViewModel.userServicePaper()
    }

    override fun rootView(): View {
        return serviceBinding.root
    }


    /**
     * 申请服务列表数据请求完毕
     * @param data
     */
    private fun applyPageData(data: ServiceEvaluationPageResponse) {
        // Index 1 means replace; any other value, including null, means append.
        if (evaluationViewModel.pageIndexData.value != 1) {
            //第二 三页 请求下一页数据
            if (data.data != null && data.data!!.isNotEmpty()) {
                listAdapter.addAll(data.data!!)
                // NotLoading(false) keeps load-more active, while NotLoading(true) below marks the
                // end of data.
                mDataAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                // 已经加载完全部数据，还支持再次加载更多，但不会再触发 onLoad() 方法
                mDataAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            //第一页
            if (data.data != null && data.data?.isEmpty() != true) {
                listAdapter.submitList(data.data)
                mDataAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                //加载完成 无更多数据
                mDataAdapterHelper.trailingLoadState = LoadState.None
                // For an empty first page, stateView shows emptyBinding.root once the empty list
                // is submitted.
                listAdapter.stateView = emptyBinding.root
                listAdapter.submitList(emptyList())
            }

        }
    }

    private fun openEstimateActivity() {
        TheRouter.build("/estimate/estimate_activity").navigation()
    }

    companion object {

        /**
         * create instance
         *
         * @return ServiceEvaluateFragment
         */
        fun newInstance(): ServiceEvaluateFragment {
            return ServiceEvaluateFragment()
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return evaluationViewModel
    }

    override fun showLoading() {
        // Pull-to-refresh already shows its own spinner, so no popup appears then. Otherwise,
        // while the fragment is visible, the first call only clears firstNotShow and later calls
        // pop the loading view.
        if(serviceBinding.serviceEvaluateRefresh.isRefreshing){
            return
        }
        if (isVisible) {
            if (firstNotShow) {
                firstNotShow = false
            } else {
                popLoadingNoRetry()
            }
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initData; both are tied to the fragment's lifecycle, not its
        // view's.
        EventBus.getDefault().unregister(this)
    }

    /**
     * A login status change reruns the page check, which may switch between the empty and normal
     * groups and reload page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatueChangeEvent?) {
        gatherViewModel.pageUiCheck(CheckPath.PAGER)
    }

}
