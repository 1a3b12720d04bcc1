/*
 * Shows a child page listing tutor cards, paged in blocks of 50 from TutorChildViewModel. Every
 * request goes through viewModel.tutorList. The single LiveData observer then uses currentPage to
 * decide whether the result replaces the list (page 1) or is appended. pageIndex lives in the
 * companion object, so all instances share it, and it must be reset to 1 before each fresh load.
 * Swipe refresh, a RefreshServiceRecordEvent and fetchFragmentPageData all restart at page 1, and
 * load-more advances it.
 */
package com.bribelia.module_func_service.gather_style.tutor_page.child

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_func_service.databinding.ServiceFragmentChildTutorBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.decor.DoctorRoleDecoration
import com.bribelia.module_func_service.gather_style.tutor_page.adapter.TutorRoleCardAdapter
import com.bribelia.module_func_service.gather_style.tutor_page.mvvm.viewmodel.TutorChildViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildPageForTutorFragment : GatherBaseFragment() {
    companion object {
        fun newInstance(): ChildPageForTutorFragment {
            return ChildPageForTutorFragment()
        }

        /**
         * Companion state, shared by every instance of this fragment.
         */
        var pageIndex: Int = 1
        const val PAGE_SIZE = 50
    }

    val binding by lazy { ServiceFragmentChildTutorBinding.inflate(layoutInflater) }

    private val viewModel by lazy { ViewModelProvider(this).get(TutorChildViewModel::class.java) }
    val adapter: TutorRoleCardAdapter by lazy {
        TutorRoleCardAdapter()
    }

    private val emptyBinding: BbcEmptyLayoutBinding by lazy {
        BbcEmptyLayoutBinding.inflate(layoutInflater)
    }

    override fun fetchFragmentPageData() {
        // Requests only while validFragment allows it.
        if (validFragment()) {
            pageIndex = 1
            viewModel.tutorList(pageIndex,PAGE_SIZE)
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun initData() {
        // Paired with the unregister in onDestroy. Without it, EventBus would keep this fragment
        // referenced.
        EventBus.getDefault().register(this)
        viewModel.tutorInfoLiveData.observe(this) {
            // Stops the swipe spinner on every result, a null one included.
            binding.serviceRefreshTutor.isRefreshing = false
            val roles = it?.roleList
            // With currentPage 1 the list is replaced, and with 2 it is appended. A null response
            // counts as append with a null list, so nothing changes.
            val isRefresh = it?.currentPage == 1
            adapter.bindRoleList(roles, !isRefresh)
            // The empty view appears only when the adapter holds no items after binding.
            binding.serviceRlvTutor.setStateViewEnabled(adapter.itemCount <= 0)
        }
        // The first load starts from page 1, whatever the shared pageIndex held before.
        pageIndex = 1
        viewModel.tutorList(pageIndex,PAGE_SIZE)
    }

    override fun initEvent() {
        initRefresh()
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        viewModel.tutorInfoLiveData.removeObservers(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshServiceRecordEvent?) {
        // Null events are ignored.
        if (null == event)
            return
        fetchFragmentPageData()
    }

    override fun rootView(): View {
        return binding.root
    }

    override fun showLoading() {
        // No dialog is shown during a swipe refresh, since the spinner already shows progress.
        if (binding.serviceRefreshTutor.isRefreshing) return
        if (this@ChildPageForTutorFragment.isVisible) {
            // Skips the first dialog once, then clears the flag so later loads show it.
            if (firstNotShow) {
                firstNotShow = false
                return
            }
            popLoadingNoRetry()
        }
    }

    private fun loadNextPage() {
        val value = viewModel.tutorInfoLiveData.value
        if (null == value) return
        // For example, currentPage 3 with lastPage 3 ends paging. With lastPage 5, pageIndex
        // becomes 4 before the request.
        if (value.currentPage == value.lastPage) {
            binding.serviceRlvTutor.loadMoreEnd()
            Toaster.showShort("没有更多数据了")
        } else {
            pageIndex++
            binding.serviceRlvTutor.loadMoreComplete()
            viewModel.tutorList(pageIndex,PAGE_SIZE)
        }
    }

    private fun initRecyclerView() {
        binding.serviceRlvTutor.apply {
            setStateView(emptyBinding.root)
            setLayoutManager(LinearLayoutManager(requireContext()))
            // Pull-to-refresh is left to serviceRefreshTutor, which wraps this list.
            setRefreshEnabled(false)
            setLoadMoreEnabled(true)
            setOnLoadMoreListener {
                loadNextPage()
            }
            addItemDecoration(DoctorRoleDecoration())
            setAdapter(this@ChildPageForTutorFragment.adapter)
        }
    }

    private fun initRefresh(){
        binding.serviceRefreshTutor.setOnRefreshListener {
            // Resets the load-more state before restarting at page 1.
            binding.serviceRlvTutor.loadMoreComplete()
            pageIndex = 1
            viewModel.tutorList(pageIndex,PAGE_SIZE)
        }
    }
}
