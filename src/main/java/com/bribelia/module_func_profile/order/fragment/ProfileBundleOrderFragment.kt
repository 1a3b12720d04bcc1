/*
 * Shows the user's bundle orders in a pull-to-refresh list. initData sets up the views, asks the
 * order-record view model to load bundle orders and observes its bundleList. Each emitted list
 * goes either to the adapter or, when empty, to the empty-state view. Pulling to refresh repeats
 * the same load, and the same observer receives the new list.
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
import com.bribelia.module_func_profile.order.adapter.ProfileBundleOrderAdapter
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileBundleOrderFragment : BaseFragment() {

    companion object {
        fun newInstance(): ProfileBundleOrderFragment {
            return ProfileBundleOrderFragment()
        }
    }

    /**
     * Inflated once on first access and then reused, so rootView returns the same view tree on
     * every call.
     */
    private val binding: ProfileFragmentBuyRecordBinding by lazy {
        createBinding()
    }

    /**
     * The empty-state layout is also inflated only once; initView fills in its image and no-orders
     * text before the observer can attach it to the adapter.
     */
    private val emptyBinding by lazy {
        createEmptyBinding()
    }

    private fun createEmptyBinding() = BbcEmptyLayoutBinding.inflate(layoutInflater)

    private fun createBinding() = ProfileFragmentBuyRecordBinding.inflate(layoutInflater)

    private val viewModel by lazy {
        createViewModel()
    }

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so it survives configuration
     * changes; it is also the object getChildData hands to the base class.
     */
    private fun createViewModel() = ViewModelProvider(this)[ProfileOrderRecordViewModel::class.java]

    private val adapter by lazy {
        createAdapter()
    }

    /**
     * The adapter is lazy, so initView and the list observer share this one instance.
     */
    private fun createAdapter() = ProfileBundleOrderAdapter(glideValidContext())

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

        viewModel.loadBundlerOrder()

        // An empty list only sets the state view and skips submitList, so the adapter's existing
        // items are left as they were; a non-empty list becomes the new item list.
        viewModel.bundleList.observe(this) { list ->
            if (list.isEmpty()) {
                adapter.stateView = emptyBinding.root
            } else {
                adapter.submitList(list)
            }
        }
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
            adapter = this@ProfileBundleOrderFragment.adapter
        }
        // This flag must be on for the stateView assigned in the observer to be displayed.
        adapter.isStateViewEnable = true
    }

    private fun onRefresh(swipe: SwipeRefreshLayout) {
        viewModel.loadBundlerOrder()

        // Hide the refresh indicator shortly after reloading
        swipe.postDelayed({
            swipe.isRefreshing = false
        }, 300L)
    }

    override fun initEvent() {

    }

}
