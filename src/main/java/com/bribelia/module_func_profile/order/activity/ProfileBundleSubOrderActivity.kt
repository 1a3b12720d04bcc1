/*
 * Shows a list of bundle sub-orders that reach this screen through the router. The injected
 * subOrders field goes to a list adapter on a vertically stacked RecyclerView. The view binding is
 * inflated lazily and returned as the content view. initEvent wires the RecyclerView and submits
 * the list, so subOrders must already be injected by the time it runs.
 */
package com.bribelia.module_func_profile.order.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_profile.databinding.ProfileActivitySubOrderBinding
import com.bribelia.module_func_profile.order.adapter.ProfileBundleSubGoodsAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleSubData
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

class ProfileBundleSubOrderActivity : BaseActivity() {

    /**
     * Filled by the router's autowired injection. If nothing was passed it stays null and is
     * handed to submitList as is.
     */
    @Autowired()
    var subOrders: List<ProfileOrderBundleSubData>? = null

    private val adapter: ProfileBundleSubGoodsAdapter by lazy {
        ProfileBundleSubGoodsAdapter(glideValidContext())
    }

    private val binding: ProfileActivitySubOrderBinding by lazy {
        ProfileActivitySubOrderBinding.inflate(layoutInflater)
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun initData() {
        bindPageTitle("商品详情")
    }

    override fun initEvent() {
        val orderRecycler: RecyclerView = binding.orderRecycler
        orderRecycler.apply {
            layoutManager = LinearLayoutManager(this@ProfileBundleSubOrderActivity)
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@ProfileBundleSubOrderActivity.adapter
        }

        adapter.submitList(subOrders)
    }

    /**
     * No view model backs this screen, so no child data is requested.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? = null

    override fun hideLoading() {

    }

    override fun showLoading() {

    }
}
