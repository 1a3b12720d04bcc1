/*
 * Lists the user's consultation orders and lets each row open a tutor's main page. initData sets
 * up the views, observes consultList and then requests loadConsultOrder. Every emitted list passes
 * through updateList, which either submits the list or shows the empty-state layout. Tapping a row
 * or its buy button reads the bean at that position and navigates with its tutorId and
 * consultTypeId. Pull-to-refresh sends the same load request again.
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
import com.bribelia.module_func_profile.order.adapter.ProfileConsultOrderAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderConsultData
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileConsultOrderFragment : BaseFragment() {

    companion object {
        fun newInstance(): ProfileConsultOrderFragment {
            return ProfileConsultOrderFragment()
        }
    }

    /**
     * Inflated once; initView sets its image and no-orders text before updateList can ever assign
     * it as the adapter's state view.
     */
    private val emptyBinding by lazy {
        createEmptyBinding()
    }

    private fun createEmptyBinding() = BbcEmptyLayoutBinding.inflate(layoutInflater)

    private val binding by lazy {
        createBinding()
    }

    private fun createBinding() = ProfileFragmentBuyRecordBinding.inflate(layoutInflater)

    /**
     * This is the same view model class the bundle order screen uses, scoped to this fragment
     * through ViewModelProvider; this screen only uses consultList and loadConsultOrder.
     */
    private val viewModel by lazy {
        createViewModel()
    }

    private fun createViewModel() = ViewModelProvider(this)[ProfileOrderRecordViewModel::class.java]

    /**
     * For an empty list, submitList is not called, so previously submitted items stay and only the
     * state view is set; a non-empty list replaces the adapter's items.
     */
    private fun updateList(list: List<ProfileOrderConsultData.ConsultOrderBean>) {
        if (list.isEmpty()) {
            adapter.stateView = emptyBinding.root
        } else {
            adapter.submitList(list)
        }
    }

    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter() = ProfileConsultOrderAdapter()

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun rootView(): View {
        return binding.root
    }

    override fun initArgs(arguments: Bundle?) {

    }

    override fun initData() {
        initView()

        // Registered before the first load is requested; every later emission, including results
        // from refresh, is routed through updateList.
        viewModel.consultList.observe(this) {
            updateList(it)
        }

        viewModel.loadConsultOrder()
    }

    private fun initView() {
        emptyBinding.bbcEmptyImage.setImageResource(R.drawable.bbc_no_order)
        emptyBinding.bbcEmptyText.setText("暂无订单")

        binding.profileOrderRefresh.apply {
            setOnRefreshListener {
                onRefresh(this)
            }
        }

        binding.profileOrderRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProfileConsultOrderFragment.adapter
        }
        // Required for the empty-state view set in updateList to be shown.
        adapter.isStateViewEnable = true
        // A tap anywhere on a row goes to onItemClick with that row's adapter position.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onItemClick(baseQuickAdapter, view, position)
        }
        // Fires only for taps on the child view with id pro_order_btn_buy inside a row, separately
        // from the whole-row click listener above.
        adapter.addOnItemChildClickListener(com.bribelia.module_func_profile.R.id.pro_order_btn_buy) { baseQuickAdapter, view, position ->
            onBuyClick(baseQuickAdapter, view, position)
        }
    }

    private fun onRefresh(swipe: SwipeRefreshLayout) {
        viewModel.loadConsultOrder()

        // Hide the refresh indicator shortly after reloading
        swipe.postDelayed({
            // Cleared after 300 ms no matter how far loadConsultOrder has progressed.
            swipe.isRefreshing = false
        }, 300L)
    }

    private fun onBuyClick(baseQuickAdapter: BaseQuickAdapter<ProfileOrderConsultData.ConsultOrderBean, *>, view: View, position: Int) {
        // getItem yields null for a position with no item, and then nothing is routed. The buy
        // button navigates exactly like a row tap, using the bean's tutorId and consultTypeId.
        adapter.getItem(position)?.let {
            ProfileRouterHelper.routeTutorMainPage(it.tutorId, it.consultTypeId)
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<ProfileOrderConsultData.ConsultOrderBean, *>, view: View, position: Int) {
        adapter.getItem(position)?.let {
            ProfileRouterHelper.routeTutorMainPage(it.tutorId, it.consultTypeId)
        }
    }

    override fun initEvent() {

    }

}
