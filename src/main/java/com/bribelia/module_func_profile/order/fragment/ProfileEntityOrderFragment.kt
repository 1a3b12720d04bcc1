/*
 * Shows the user's entity orders in a pull-to-refresh list and shows an empty-state layout when
 * there are none. In initData the recycler and refresh control are wired first, then the view
 * model's entityList is observed and a load is requested, so every emitted list passes through
 * showEntityList. The bindings, view model and adapter are each built lazily on first access, so
 * rootView reading buyRecordBinding is what inflates the layout.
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
import com.bribelia.module_func_profile.order.adapter.ProfileEntityOrderAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderEntityData
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileEntityOrderFragment : BaseFragment() {

    private val buyRecordBinding by lazy { inflateBuyRecordBinding() }

    private val emptyLayoutBinding by lazy { inflateEmptyBinding() }

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so it is not shared with the
     * group-order fragment even though both use the same view model class.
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
     * The recycler is bound before the LiveData is observed, so the adapter is already attached
     * when the first list arrives; observing with this fragment as owner ties delivery to its
     * lifecycle.
     */
    override fun initData() {
        bindRecyclerView()
        orderViewModel.entityList.observe(this, ::showEntityList)
        orderViewModel.loadEntityOrder()
    }

    override fun initEvent() {
    }

    override fun rootView(): View = buyRecordBinding.root

    private fun createAdapter(): ProfileEntityOrderAdapter {
        // glideValidContext is inherited from BaseFragment and is read when orderAdapter is first
        // accessed, which happens in bindRecyclerView.
        return ProfileEntityOrderAdapter(glideValidContext())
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
     * An empty result hands the adapter the empty layout as its state view and clears its items.
     * For example, a refresh that returns zero orders removes the rows shown before.
     */
    private fun showEntityList(list: List<ProfileOrderEntityData.Order>) {
        if (list.isEmpty()) {
            orderAdapter.stateView = emptyLayoutBinding.root
            orderAdapter.submitList(emptyList())
            return
        } else {
            orderAdapter.submitList(list)
        }
    }

    /**
     * The empty layout's image and caption are filled in once here, but the layout is only given
     * to the adapter later, in showEntityList.
     */
    private fun bindRecyclerView() {
        emptyLayoutBinding.bbcEmptyImage.setImageResource(R.drawable.bbc_no_order)
        emptyLayoutBinding.bbcEmptyText.setText("暂无订单")
        buyRecordBinding.profileOrderRecycler.layoutManager = LinearLayoutManager(requireContext())
        buyRecordBinding.profileOrderRecycler.adapter = orderAdapter
        orderAdapter.isStateViewEnable = true
        // Each pull starts a new load and clears the spinner after a fixed 300 ms, whether or not
        // the load has finished by then.
        buyRecordBinding.profileOrderRefresh.setOnRefreshListener {
            orderViewModel.loadEntityOrder()
            buyRecordBinding.profileOrderRefresh.postDelayed({
                buyRecordBinding.profileOrderRefresh.isRefreshing = false
            }, 300)
        }
    }

    companion object {

        fun newInstance(): ProfileEntityOrderFragment {
            return ProfileEntityOrderFragment()
        }

    }
}
