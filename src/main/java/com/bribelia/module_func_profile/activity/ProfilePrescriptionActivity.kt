/*
 * Shows the signed-in user's prescription orders in a pull-to-refresh list whose rows offer buy,
 * delivery-tracking and detail buttons. initEvent registers with EventBus and wires the list, the
 * refresh gesture and the row buttons. initData starts a repeating adapter counter update,
 * observes the view model's prescriptionData, and requests the first load. Every load goes through
 * loadPrescriptions, which runs again after either payment event so order states shown in the list
 * catch up. The EventBus registration made in initEvent is undone in onDestroy.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.eventbus.QueryWxPaymentResultEvent
import com.bribelia.module_business_base.helper.CountDownHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.adapter.ProfilePrescriptionAdapter
import com.bribelia.module_func_profile.databinding.ProfilePrescriptionBinding
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfilePrescriptionViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfilePrescriptionActivity : BaseActivity() {
    private val binding by lazy { ProfilePrescriptionBinding.inflate(layoutInflater) }
    private val emptyBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[ProfilePrescriptionViewModel::class.java] }
    private val adapter by lazy { ProfilePrescriptionAdapter(glideValidContext()) }


    override fun initEvent() {
        bindPageTitle("我的处方")
        EventBus.getDefault().register(this)
        emptyBinding.bbcEmptyText.text = "暂无处方"
        // With the state view enabled, the adapter can show emptyBinding's layout in place of rows
        // once it is assigned on an empty result.
        adapter.isStateViewEnable = true
        binding.profileRsvPrescription.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProfilePrescriptionActivity.adapter
        }

        binding.profilePrescSwipe.setOnRefreshListener {
            loadPrescriptions()
            // The spinner is cleared after a fixed 300 ms, not when the response arrives. The
            // spinner is still active when the request starts, so showLoading skips the dialog.
            binding.profilePrescSwipe.postDelayed({
                binding.profilePrescSwipe.isRefreshing = false
            }, 300)
        }

        adapter.addOnItemChildClickListener(R.id.pro_presc_btn_buy) { adapter, view, position ->
            val order = adapter.getItem(position) as ProfilePrescriptionBean.Order
            ProfileRouterHelper.routePrescriptionBuyPage(order.prescriptionId)
        }

        adapter.addOnItemChildClickListener(R.id.pro_presc_btn_logistics){ adapter, view, position ->
            val order = adapter.getItem(position) as? ProfilePrescriptionBean.Order
            // This is a safe cast, so a row that is not an Order makes orderId.toString() produce
            // the text "null" for the page path.
            WebRouterHelper.openWebPage(H5PagePath.prescriptionExpress(order?.orderId.toString()),"物流信息")
        }

        adapter.addOnItemChildClickListener(R.id.pro_presc_btn_look){ adapter, view, position ->
            val order = adapter.getItem(position) as? ProfilePrescriptionBean.Order
            WebRouterHelper.openWebPage(H5PagePath.consultingPrescriptionDetail(order?.prescriptionId),"处方详情")
        }
    }

    override fun initData() {
        // The repeating updateCounter calls are launched with lifecycleScope, tying them to this
        // activity's lifecycle.
        CountDownHelper.intervalCoroutines(lifecycleScope, { adapter.updateCounter() }, 10)
        viewModel.prescriptionData.observe(this) { response ->
            if (response.orders.isEmpty()){
                //显示空布局
                adapter.stateView = emptyBinding.root
                adapter.submitList(emptyList())
            }else{
                adapter.submitList(response.orders)
            }
        }
        loadPrescriptions()
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun showLoading() {
        // A pull-to-refresh already shows a spinner, so the loading dialog only appears for loads
        // not started by the swipe.
        if (!binding.profilePrescSwipe.isRefreshing) {
            popLoading()
        }
    }

    override fun hideLoading() = dismissLoading()


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(wxEvent: QueryWxPaymentResultEvent?) {
        // A null event is ignored and does not trigger a reload.
        wxEvent?:return
        loadPrescriptions()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(wxEvent: PayStateEvent?) {
        wxEvent?:return
        loadPrescriptions()
    }

    private fun loadPrescriptions() {
        // With no account or no userId, nothing is requested and the list keeps its current
        // contents.
        AccountApiRouter.account?.userId?.let { userId ->
            viewModel.loadPrescriptionList(userId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initEvent; without it, EventBus would keep
        // delivering payment events to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
