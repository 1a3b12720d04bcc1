/*
 * Shows doctor roles from DoctorChildViewModel page by page in a DoctorRoleCardAdapter. initData
 * registers for EventBus and starts observing doctorRoleLiveData before it requests page 1, so
 * every response reaches the adapter. Pull-to-refresh, a RefreshServiceRecordEvent and
 * fetchFragmentPageData each start again from page 1. Load-more moves pageIndex forward until
 * currentPage equals lastPage. A response whose currentPage is 1 replaces the list, any other
 * response is appended, and the empty state shows whenever the adapter has no items.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.child

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_func_service.databinding.ServiceFragmentChildDoctorBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.DoctorRoleCardAdapter
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.decor.DoctorRoleDecoration
import com.bribelia.module_func_service.gather_style.doctor_page.mvvm.viewmodel.DoctorChildViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildPageForDoctorFragment : GatherBaseFragment() {

    companion object {
        const val PAGE_SIZE = 20
        /**
         * Kept in the companion object, so every instance of this fragment shares one page
         * counter.
         */
        var pageIndex = 1
        fun newInstance(): ChildPageForDoctorFragment {
            return ChildPageForDoctorFragment()
        }
    }

    val binding: ServiceFragmentChildDoctorBinding by lazy { ServiceFragmentChildDoctorBinding.inflate(layoutInflater) }
    private val viewModel: DoctorChildViewModel by lazy { ViewModelProvider(this).get(DoctorChildViewModel::class.java) }
    private val emptyBinding: BbcEmptyLayoutBinding by lazy {
        BbcEmptyLayoutBinding.inflate(layoutInflater)
    }
    val adapter: DoctorRoleCardAdapter by lazy { DoctorRoleCardAdapter(glideValidContext()) }

    override fun initArgs(bundle: Bundle?) {}

    override fun initData() {
        EventBus.getDefault().register(this)
        viewModel.doctorRoleLiveData.observe(this) {
            binding.serviceRefreshDoctor.isRefreshing = false
            // The first page replaces the list, later pages are appended
            adapter.bindRoleList(it?.roleList, it?.currentPage != 1)
            // Shows the empty layout set in initRecyclerView whenever no item is left.
            binding.serviceRlvDoctor.setStateViewEnabled(adapter.itemCount <= 0)
        }
        pageIndex = 1
        viewModel.doctorList(pageIndex, PAGE_SIZE)
    }

    private fun loadNextPage() {
        // Works from the last response delivered. Before the first response arrives, a load-more
        // does nothing.
        viewModel.doctorRoleLiveData.value?.let {
            if (it.currentPage == it.lastPage) {
                binding.serviceRlvDoctor.loadMoreEnd()
                Toaster.showShort("没有更多数据了")
            } else {
                // For example, after page 2 of 5 is shown, pageIndex becomes 3 and page 3 is
                // requested.
                pageIndex++
                binding.serviceRlvDoctor.loadMoreComplete()
                viewModel.doctorList(pageIndex, PAGE_SIZE)
            }
        }
    }

    override fun initEvent() {
        initRefresh()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.serviceRlvDoctor.apply {
            setStateView(emptyBinding.root)
            layoutManager = LinearLayoutManager(requireContext())
            // Pull-to-refresh comes from serviceRefreshDoctor, so the list's own refresh is turned
            // off and only load-more stays on.
            setRefreshEnabled(false)
            setLoadMoreEnabled(true)
            setOnLoadMoreListener { loadNextPage() }
            addItemDecoration(DoctorRoleDecoration())
            adapter = this@ChildPageForDoctorFragment.adapter
        }
    }

    private fun initRefresh() {
        binding.serviceRefreshDoctor.setOnRefreshListener {
            // Clears any load-more end state, so paging works again once page 1 reloads.
            binding.serviceRlvDoctor.loadMoreComplete()
            pageIndex = 1
            viewModel.doctorList(pageIndex, PAGE_SIZE)
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
       return viewModel
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Undoes the EventBus registration and the observer set up in initData.
        viewModel.doctorRoleLiveData.removeObservers(this)
    }

    override fun showLoading() {
        // No dialog while the pull-to-refresh indicator is already showing progress, or while the
        // fragment is not visible.
        if (binding.serviceRefreshDoctor.isRefreshing||!isVisible){
            return
        }
        // firstNotShow skips the dialog exactly once, then stays false.
        if (firstNotShow){
            firstNotShow = false
            return
        }
        popLoadingNoRetry()
    }


    override fun hideLoading() {
        dismissLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshEvent: RefreshServiceRecordEvent?) {
        if (refreshEvent == null) return
        // Any non-null event reloads the list from page 1.
        fetchFragmentPageData()
    }
    override fun fetchFragmentPageData(){
        // The reload happens only when validFragment() returns true.
        if (validFragment()){
            pageIndex = 1
            viewModel.doctorList(pageIndex, PAGE_SIZE)
        }
    }
}
