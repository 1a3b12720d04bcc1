/*
 * Lists department orders in a swipe-to-refresh recycler. It uses the same layout and empty view
 * as the course order list but reads the view model's departmentList. initData sets up the
 * recycler, observes departmentList and then calls loadDepartmentOrder. Pull-to-refresh calls the
 * same loader, and every result lands in updateDepartmentList. Tapping a row's buy button reads
 * that row's doctorId and routes through ProfileRouterHelper to a doctor home page. The view model
 * comes from ViewModelProvider(this), so it is scoped to this fragment and separate from the
 * course fragment's instance.
 */
package com.bribelia.module_func_profile.order.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_profile.databinding.ProfileFragmentBuyRecordBinding
import com.bribelia.module_func_profile.order.adapter.ProfileDepartmentOrderAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderDepartData
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileDepartmentOrderFragment : BaseFragment() {

    companion object {
        fun newInstance(): ProfileDepartmentOrderFragment {
            return ProfileDepartmentOrderFragment()
        }
    }

    /**
     * Both layouts inflate lazily through layoutInflater. The empty layout is not attached here;
     * the adapter shows it as its state view when it has no rows.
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

        // The observer is registered before the load starts, so the first result reaches
        // updateDepartmentList.
        viewModel.departmentList.observe(this) {
            updateDepartmentList(it)
        }

        viewModel.loadDepartmentOrder()
    }

    override fun initEvent() {
    }

    private fun createViewModel(): ProfileOrderRecordViewModel {
        return ViewModelProvider(this)[ProfileOrderRecordViewModel::class.java]
    }

    /**
     * On an empty result the empty layout becomes the state view and an empty list is submitted,
     * which clears rows left from an earlier load so the state view can appear. Otherwise the rows
     * are replaced by data.
     */
    private fun updateDepartmentList(data: List<ProfileOrderDepartData.DepartmentOrderBean>) {
        if (data.isEmpty()) {
            orderAdapter.stateView = emptyBinding.root
            orderAdapter.submitList(listOf())
            return
        }
        orderAdapter.submitList(data)
    }

    private fun createAdapter(): ProfileDepartmentOrderAdapter {
        return ProfileDepartmentOrderAdapter()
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

        buyRecordBinding.profileOrderRecycler.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = orderAdapter
            // With this flag on, the adapter shows its stateView instead of rows whenever it holds
            // no items.
            orderAdapter.isStateViewEnable = true
        }

        buyRecordBinding.profileOrderRefresh.setOnRefreshListener {
            onRefresh(buyRecordBinding.profileOrderRefresh)
        }
        // Only taps on the view with id pro_order_depart_btn_buy inside a row reach onBuyClick.
        // The listener receives the tapped row's adapter position.
        orderAdapter.addOnItemChildClickListener(
            com.bribelia.module_func_profile.R.id.pro_order_depart_btn_buy,
            this::onBuyClick
        )
    }

    /**
     * The spinner is cleared after a fixed 300 ms, not when loadDepartmentOrder completes. Fresh
     * data still arrives through the departmentList observer.
     */
    private fun onRefresh(refreshLayout: SwipeRefreshLayout) {
        viewModel.loadDepartmentOrder()
        refreshLayout.postDelayed({
            refreshLayout.isRefreshing = false
        }, 300)
    }

    /**
     * getItem returns null for a position outside the current list, so doctorId can reach the
     * router as null.
     */
    private fun onBuyClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = orderAdapter.getItem(position)
        ProfileRouterHelper.routeDoctorHomeNewPage(item?.doctorId)
    }
}
