/*
 * Lists course orders in a swipe-to-refresh recycler, fed by ProfileOrderRecordViewModel. initData
 * sets up the list and the empty view, observes the view model's courseList LiveData and starts
 * the first load. Each emission goes through updateCourseList into the adapter. Pulling to refresh
 * calls the same loader, so both paths end in the same observer. The bindings, view model and
 * adapter are lazy and built on first use, which lets bindRecyclerView configure the empty view
 * before any data arrives.
 */
package com.bribelia.module_func_profile.order.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_profile.databinding.ProfileFragmentBuyRecordBinding
import com.bribelia.module_func_profile.order.adapter.ProfileCourseOrderAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderCourseData
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileCourseOrderFragment : BaseFragment() {

    companion object {
        fun newInstance(): ProfileCourseOrderFragment {
            return ProfileCourseOrderFragment()
        }
    }

    /**
     * Both layouts inflate through layoutInflater on first access. The empty layout is never added
     * to this fragment's hierarchy here; it is handed to the adapter as its state view when a load
     * comes back empty.
     */
    private val buyRecordBinding by lazy { inflateBuyRecordBinding() }
    private val emptyBinding by lazy { inflateEmptyBinding() }

    private val viewModel by lazy { createViewModel() }
    private val orderAdapter by lazy { createAdapter() }

    override fun rootView(): View {
        return buyRecordBinding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun initData() {
        bindRecyclerView()

        // The observer is registered before loadCourseOrder, so the first result is delivered to
        // updateCourseList.
        viewModel.courseList.observe(this) {
            updateCourseList(it)
        }

        viewModel.loadCourseOrder()
    }

    override fun initEvent() {
    }

    private fun createViewModel(): ProfileOrderRecordViewModel {
        return ViewModelProvider(this)[ProfileOrderRecordViewModel::class.java]
    }

    /**
     * An empty list only sets the empty layout as the adapter's state view and returns without
     * calling submitList. A non-empty list replaces the adapter's items.
     */
    private fun updateCourseList(data: List<ProfileOrderCourseData.Order>) {
        if (data.isEmpty()) {
            orderAdapter.stateView = emptyBinding.root
            return
        }
        orderAdapter.submitList(data)
    }

    private fun createAdapter(): ProfileCourseOrderAdapter {
        return ProfileCourseOrderAdapter()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun inflateBuyRecordBinding(): ProfileFragmentBuyRecordBinding {
        return ProfileFragmentBuyRecordBinding.inflate(layoutInflater)
    }

    private fun inflateEmptyBinding(): BbcEmptyLayoutBinding {
        return BbcEmptyLayoutBinding.inflate(layoutInflater)
    }

    private fun bindRecyclerView() {
        emptyBinding.bbcEmptyImage.setImageResource(R.drawable.bbc_no_order)
        emptyBinding.bbcEmptyText.text = "暂无订单"

        buyRecordBinding.profileOrderRefresh.setOnRefreshListener {
            onRefresh(buyRecordBinding.profileOrderRefresh)
        }

        buyRecordBinding.profileOrderRecycler.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = orderAdapter
            // With this flag on, the adapter shows its stateView in place of rows while it holds
            // no items.
            orderAdapter.isStateViewEnable = true
        }
    }

    /**
     * The spinner is cleared after a fixed 300 ms, not when loadCourseOrder finishes. The new data
     * still arrives through the courseList observer.
     */
    private fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        viewModel.loadCourseOrder()
        refreshLayout.postDelayed({
            refreshLayout.isRefreshing = false
        }, 300)
    }
}
