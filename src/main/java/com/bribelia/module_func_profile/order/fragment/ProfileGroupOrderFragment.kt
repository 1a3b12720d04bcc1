/*
 * Shows the user's group orders in a pull-to-refresh list, with an empty-state layout when none
 * exist and a per-row button that opens the assistant page. initData wires the recycler, refresh
 * control and click handler, then observes the view model's groupList and requests a load, so each
 * emitted list reaches showGroupList. The bindings, view model and adapter are created lazily on
 * first use, and rootView's access to buyRecordBinding inflates the layout.
 */
package com.bribelia.module_func_profile.order.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_profile.databinding.ProfileFragmentBuyRecordBinding
import com.bribelia.module_func_profile.order.adapter.ProfileGroupOrderAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderGroupData
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileGroupOrderFragment : BaseFragment() {

    private val buyRecordBinding by lazy { inflateBuyRecordBinding() }

    private val emptyLayoutBinding by lazy { inflateEmptyBinding() }

    /**
     * ViewModelProvider(this) gives this fragment its own instance, separate from the one used by
     * the entity-order fragment.
     */
    private val orderViewModel by lazy { createViewModel() }

    val orderAdapter by lazy { createAdapter() }

    override fun getChildData(): BaseViewModel<out BaseRepository> = orderViewModel

    override fun initArgs(bundle: Bundle?) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Binding comes first so the adapter and its click listener are in place before any group list
     * is delivered.
     */
    override fun initData() {
        bindRecyclerView()
        orderViewModel.groupList.observe(this, ::showGroupList)
        orderViewModel.loadGroupOrder()
    }

    override fun initEvent() {
    }

    override fun rootView(): View = buyRecordBinding.root

    private fun createAdapter(): ProfileGroupOrderAdapter {
        // The adapter is built without a context argument and is first created when
        // bindRecyclerView touches orderAdapter.
        return ProfileGroupOrderAdapter()
    }

    private fun inflateBuyRecordBinding(): ProfileFragmentBuyRecordBinding {
        return ProfileFragmentBuyRecordBinding.inflate(layoutInflater)
    }

    private fun inflateEmptyBinding(): BbcEmptyLayoutBinding {
        return BbcEmptyLayoutBinding.inflate(layoutInflater)
    }

    private fun createViewModel(): ProfileOrderRecordViewModel {
        return ViewModelProvider(this)[ProfileOrderRecordViewModel::class.java]
    }

    /**
     * For an empty list the adapter gets the empty layout as its state view and an empty item
     * list, replacing any rows from an earlier load. A non-empty list is submitted as is.
     */
    private fun showGroupList(list: List<ProfileOrderGroupData.Order>) {
        if (list.isEmpty()) {
            orderAdapter.stateView = emptyLayoutBinding.root
            orderAdapter.submitList(emptyList())
            return
        }
        orderAdapter.submitList(list)
    }

    /**
     * The caption and image are set on the empty layout up front, but the adapter only receives
     * that layout when an empty list arrives.
     */
    private fun bindRecyclerView() {
        emptyLayoutBinding.bbcEmptyImage.setImageResource(R.drawable.bbc_no_order)
        emptyLayoutBinding.bbcEmptyText.setText("暂无订单")
        buyRecordBinding.profileOrderRecycler.layoutManager = LinearLayoutManager(requireContext())
        buyRecordBinding.profileOrderRecycler.adapter = orderAdapter
        orderAdapter.isStateViewEnable = true
        // A pull reloads group orders and hides the spinner after a fixed 300 ms, without waiting
        // for the result.
        buyRecordBinding.profileOrderRefresh.setOnRefreshListener {
            orderViewModel.loadGroupOrder()
            buyRecordBinding.profileOrderRefresh.postDelayed({
                buyRecordBinding.profileOrderRefresh.isRefreshing = false
            }, 300)
        }
        // Only taps on the pro_order_group_btn child view are handled. The item at the tapped
        // position is looked up, and navigation happens only when that lookup returns non-null.
        // The item's contents are not passed to the route.
        orderAdapter.addOnItemChildClickListener(com.bribelia.module_func_profile.R.id.pro_order_group_btn, { adapter, view, position ->
            val binding = orderAdapter.getItem(position)
            binding?.let {
                // 跳转到咨询页
                ProfileRouterHelper.routeAssistantPage()
            }
        })
    }

    companion object {

        fun newInstance(): ProfileGroupOrderFragment {
            return ProfileGroupOrderFragment()
        }

    }
}
