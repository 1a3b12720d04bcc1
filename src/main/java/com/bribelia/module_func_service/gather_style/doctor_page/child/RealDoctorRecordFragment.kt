/*
 * Shows one paged list of review records, filtered by a request type read from the fragment
 * arguments. initData registers with EventBus, observes doctorRecordLiveData and loads page 1.
 * Pull-to-refresh, fetchFragmentPageData and a RefreshServiceDataEvent reset pageIndex to 1.
 * Load-more advances it after checking the last emitted bean's currentPage against lastPage. Every
 * response comes back through the one observer, and fromEvent, set before each request, decides
 * whether showLoading may show a dialog.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.child

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_func_service.databinding.ServiceFragmentChildDoctorRecordRealBinding
import com.bribelia.module_func_service.gather_style.GatherBaseFragment
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.DoctorRecordCardAdapter
import com.bribelia.module_func_service.gather_style.doctor_page.adapter.decor.DoctorRoleDecoration
import com.bribelia.module_func_service.gather_style.doctor_page.mvvm.viewmodel.DoctorChildViewModel
import com.bribelia.module_func_service.gather_style.event.RefreshServiceDataEvent
import com.bribelia.module_func_service.gather_style.mvvm.response.RequestType
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @Description:    点评纪录的列表页面
 *
 */
class RealDoctorRecordFragment : GatherBaseFragment() {


    companion object {

        const val PAGE_SIZE = 20

        const val SP_KEY_FOR_REQUEST_TYPE = "sp_key_for_request_type"

        /**
         * Arguments are set only when a type is given; without one the fragment has no arguments
         * bundle.
         */
        fun newInstance(integer: Int? = null) = RealDoctorRecordFragment().apply {
            if (integer != null) {
                arguments = Bundle().apply {
                    putInt(SP_KEY_FOR_REQUEST_TYPE, integer)
                }
            }
        }
    }


    /**
     * Held per instance, so each record tab keeps its own page counter.
     */
    var pageIndex = 1

    /**
     * Starts at TYPE_FOR_ALL but is overwritten by initArgs.
     */
    private var requestType: Int? = RequestType.TYPE_FOR_ALL.value

    private val binding by lazy {
        ServiceFragmentChildDoctorRecordRealBinding.inflate(layoutInflater)
    }

    private val emptyBinding by lazy {
        BbcEmptyLayoutBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        DoctorRecordCardAdapter(glideValidContext())
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(DoctorChildViewModel::class.java)
    }

    private var loadingShown = false

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun rootView(): View = binding.root

    override fun initArgs(bundle: Bundle?) {
        // A null bundle makes requestType null rather than keeping the TYPE_FOR_ALL default.
        requestType = bundle?.getInt(SP_KEY_FOR_REQUEST_TYPE)
    }

    override fun initData() {
        // Receives refresh events posted from elsewhere
        EventBus.getDefault().register(this)
        viewModel.doctorRecordLiveData.observe(this, Observer {
            // One observer serves first loads, refreshes and later pages, so it always stops the
            // pull-to-refresh spinner.
            binding.serviceRefreshDoctorRecord.isRefreshing = false
            // The second argument is false only for page 1 and true for every later page.
            adapter.bindRecordList(it.recordList, it.currentPage != 1)
            // The empty state view is turned on only when the adapter holds zero items after
            // binding.
            binding.serviceRlvDoctorRecord.setStateViewEnabled(adapter.itemCount <= 0)
        })
        fromEvent = false
        viewModel.doctorRecord(pageIndex, PAGE_SIZE, requestType)
    }

    override fun initEvent() {
        binding.serviceRefreshDoctorRecord.setOnRefreshListener {
            // Load-more state is reset before restarting from page 1, so paging works again after
            // an earlier end.
            binding.serviceRlvDoctorRecord.loadMoreComplete()
            pageIndex = 1
            fromEvent = false
            viewModel.doctorRecord(pageIndex, PAGE_SIZE, requestType)
        }

        binding.serviceRlvDoctorRecord.apply {
            setStateView(emptyBinding.root)
            layoutManager = LinearLayoutManager(requireContext())
            // The list's own refresh is off because the outer refresh layout handles
            // pull-to-refresh.
            setRefreshEnabled(false)
            setLoadMoreEnabled(true)
            setOnLoadMoreListener {
                loadNextPage()
            }
            addItemDecoration(DoctorRoleDecoration())
            setAdapter(this@RealDoctorRecordFragment.adapter)
        }
    }

    private fun loadNextPage() {
        val bean = viewModel.doctorRecordLiveData.value
        bean?.let {
            binding.serviceRefreshDoctorRecord.isRefreshing = false
            // Paging reads the last emitted bean, so with currentPage 3 and lastPage 3 it ends
            // load-more and shows a toast instead of requesting.
            if (it.currentPage == it.lastPage) {
                binding.serviceRlvDoctorRecord.loadMoreEnd()
                Toaster.showShort("没有更多数据了")
            } else {
                fromEvent = false
                // The counter is advanced before the request, so after page 2 the next call asks
                // for page 3.
                pageIndex++
                binding.serviceRlvDoctorRecord.loadMoreComplete()
                viewModel.doctorRecord(pageIndex, PAGE_SIZE, requestType)
            }
        }
    }

    /**
     * Event-driven loads show nothing. Otherwise the first call only sets loadingShown. Later
     * calls act only while visible: they consume firstNotShow once if it is set, and after that
     * call popLoadingNoRetry.
     */
    override fun showLoading() {
        if (fromEvent) {

        } else {
            if (loadingShown) {
                if (isVisible) {
                    if (firstNotShow) {
                        firstNotShow = false
                    } else {
                        popLoadingNoRetry()
                    }
                }
            } else {
                loadingShown = true
            }
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun fetchFragmentPageData() {
        // The reload happens only when validFragment() allows it, and it always restarts from page
        // 1.
        if (validFragment()) {
            fromEvent = false
            pageIndex = 1
            viewModel.doctorRecord(pageIndex, PAGE_SIZE, requestType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
        viewModel.doctorRecordLiveData.removeObservers(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshServiceDataEvent?) {
        if (null == event) return
        // Marks this reload as event-driven so showLoading shows no dialog; it reloads from page 1.
        fromEvent = true
        pageIndex = 1
        viewModel.doctorRecord(pageIndex, PAGE_SIZE, requestType)
    }
}
