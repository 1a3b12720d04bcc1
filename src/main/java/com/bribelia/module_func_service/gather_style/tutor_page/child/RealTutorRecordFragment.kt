/*
 * Shows a paged list of tutor records, with pull to refresh, loaded through TutorChildViewModel
 * and optionally filtered by a request type passed in the arguments. Every request goes through
 * viewModel.tutorRecord with pageIndex and PAGE_SIZE. Results arrive on tutorRecordLiveData and
 * either replace the list or are appended to it, depending on whether the response's currentPage
 * is 1. Refresh, outside fetch calls and EventBus events all restart at page 1, while load-more
 * moves pageIndex forward until currentPage equals lastPage. showLoading suppresses the indicator
 * for event-driven requests and for its own first call.
 */
package com.bribelia.module_func_service.gather_style.tutor_page.child

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.PageFreshEvent
import com.bribelia.module_func_service.databinding.ServiceFragmentChildRecordRealBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.decor.DoctorRoleDecoration
import com.bribelia.module_func_service.gather_style.event.RefreshServiceDataEvent
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord
import com.bribelia.module_func_service.gather_style.mvvm.response.RequestType
import com.bribelia.module_func_service.gather_style.tutor_page.adapter.TutorRecordCardAdapter
import com.bribelia.module_func_service.gather_style.tutor_page.mvvm.viewmodel.TutorChildViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@StabilityInferred(parameters = 0)
class RealTutorRecordFragment : GatherBaseFragment() {

    companion object {
        /**
         * This is the Bundle key read back in initArgs to choose the request type.
         */
        const val SP_KEY_FOR_REQUEST_TYPE = "sp_key_for_request_type"

        /**
         * Without an argument, no Bundle is attached, so the arguments stay null.
         */
        fun newInstance(integer: Int? = null): RealTutorRecordFragment {
            val realTutorRecordFragment = RealTutorRecordFragment()
            integer?.let {
                val bundle = Bundle()
                bundle.putInt(SP_KEY_FOR_REQUEST_TYPE, it)
                realTutorRecordFragment.arguments = bundle
            }
            return realTutorRecordFragment
        }

        const val PAGE_SIZE = 20
    }

    /**
     * Held per instance, so each fragment keeps its own page counter.
     */
    var pageIndex: Int = 1

    private val binding by lazy {
        createBinding()
    }


    /**
     * This starts as TYPE_FOR_ALL, but initArgs overwrites it.
     */
    private var requestType: Int? = RequestType.TYPE_FOR_ALL.value

    private val viewModel: TutorChildViewModel by lazy {
        createViewModel()
    }

    private val emptyBinding by lazy {
        createEmptyBinding()
    }

    private val adapter by lazy {
        createAdapter()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(value: RefreshServiceDataEvent?) {
        value?: return
        // This marks the request as event-driven, and showLoading checks that through getFromEvent
        // before it shows anything.
        setFromEvent(true)
        pageIndex = 1
        viewModel.tutorRecord(pageIndex, PAGE_SIZE, requestType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(value: PageFreshEvent?) {
        // Any other pageInfo value is ignored, and a null event is too.
        if (value?.pageInfo == "tutorRecord") {
            fetchFragmentPageData()
        }
    }

    private fun createEmptyBinding(): BbcEmptyLayoutBinding =
        BbcEmptyLayoutBinding.inflate(layoutInflater)

    private fun createBinding(): ServiceFragmentChildRecordRealBinding =
        ServiceFragmentChildRecordRealBinding.inflate(layoutInflater)

    private fun createViewModel(): TutorChildViewModel {
        return ViewModelProvider(this).get(TutorChildViewModel::class.java)
    }

    private fun createAdapter(): TutorRecordCardAdapter {
        return TutorRecordCardAdapter()
    }


    private fun onRecordLoaded(record: DoctorAndTutorRecord?) {
        binding.serviceRefreshTutorRecord.isRefreshing = false

        // The response decides between replacing and appending: currentPage 1 replaces the list
        // and page 2 appends to it. A null record also gives a true flag, because null is not
        // equal to 1.
        adapter.bindRecordList(record?.recordList, record?.currentPage != 1)
        // The empty-state view is shown only while the adapter holds no items.
        binding.serviceRlvTutorRecord.setStateViewEnabled(adapter.itemCount <= 0)
    }

    private fun loadNextPage() {
        // If no page has been loaded yet, there is nothing to page from, so it returns.
        val recordData = viewModel.tutorRecordLiveData.value ?: return
        binding.serviceRefreshTutorRecord.isRefreshing = false

        // The end is detected from the last response and not from pageIndex; for example,
        // currentPage 3 of lastPage 3 stops paging.
        if (recordData.currentPage == recordData.lastPage) {
            binding.serviceRlvTutorRecord.loadMoreEnd()
            Toaster.showShort("没有更多数据了")
            return
        }

        // pageIndex is moved forward before the request; for example, after page 1 it asks for
        // page 2.
        pageIndex ++
        binding.serviceRlvTutorRecord.loadMoreComplete()
        setFromEvent(false)
        viewModel.tutorRecord(pageIndex, PAGE_SIZE, requestType)
    }

    private fun setupRecyclerView() {
        val rv = binding.serviceRlvTutorRecord
        rv.setStateView(emptyBinding.root)
        rv.setLayoutManager(LinearLayoutManager(requireContext()))
        // The recycler's own refresh is turned off; pull to refresh is handled by
        // serviceRefreshTutorRecord's listener in setupRefresh.
        rv.setRefreshEnabled(false)
        rv.setLoadMoreEnabled(true)
        rv.setOnLoadMoreListener { loadMore() }
        rv.addItemDecoration(DoctorRoleDecoration())
        rv.setAdapter(adapter)
    }

    private fun loadMore() {
        loadNextPage()
    }

    private fun setupRefresh() {
        binding.serviceRefreshTutorRecord.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        setFromEvent(false)
        binding.serviceRlvTutorRecord.loadMoreComplete() // 重置加载状态
        // Starting again at page 1 makes the response replace the list rather than append to it.
        pageIndex = 1
        viewModel.tutorRecord(pageIndex, PAGE_SIZE, requestType)
    }

    override fun fetchFragmentPageData() {
        setFromEvent(false)
        // The reload happens only when validFragment() returns true, but the event flag is cleared
        // either way.
        if (validFragment()) {
            pageIndex = 1
            viewModel.tutorRecord(pageIndex, PAGE_SIZE, requestType)
        }
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initArgs(bundle: Bundle?) {
        // A null bundle sets requestType to null, replacing the default, and a bundle without the
        // key gives 0.
        requestType = bundle?.getInt(SP_KEY_FOR_REQUEST_TYPE)
    }

    override fun initData() {
        viewModel.tutorRecordLiveData.observe(this) { record ->
            onRecordLoaded(record)
        }
        // The first load is not event-driven, so showLoading's own rules decide whether it shows
        // the indicator.
        setFromEvent(false)
        viewModel.tutorRecord(pageIndex, PAGE_SIZE, requestType)
        // The fragment is registered here and unregistered in onDestroy, so the handlers receive
        // events only between those two calls.
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {
        setupRefresh()
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tutorRecordLiveData.removeObservers(this)
        EventBus.getDefault().unregister(this)
    }

    override fun rootView(): View {
        return binding.root
    }

    /**
     * The first call to showLoading only sets this flag and returns, so no indicator appears on
     * that call.
     */
    private var loadingShown: Boolean = false

    override fun showLoading() {
        // Requests started by RefreshServiceDataEvent never show the indicator.
        if (getFromEvent()) return
        if (!loadingShown) {
            loadingShown = true
            return
        }
        if (isVisible) {
            // When getFirstNotShow is set, one more visible call is skipped and the flag is
            // cleared; after that, calls made while the fragment is visible pop the loading view.
            if (getFirstNotShow()) {
                setFirstNotShow(false)
            } else {
                popLoadingNoRetry()
            }
        }
    }
}
