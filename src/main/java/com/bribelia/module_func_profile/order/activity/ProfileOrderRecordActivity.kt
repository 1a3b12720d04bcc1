/*
 * Shows the user's order records in a swipe-refreshable list and drives the refund flows from it.
 * initData registers for EventBus, observes the view model's LiveData and requests the list.
 * initEvent sets the title and wires the adapter, the swipe refresh and the row button clicks. Row
 * actions route to the after-sale page, fetch a refund detail, or confirm before cancelling a
 * refund. Each successful apply or cancel, each swipe and each RefundEventBean reloads the list
 * through userOrderRecordList.
 */
package com.bribelia.module_func_profile.order.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.databinding.BbcEmptyLayoutBinding
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.databinding.ProfileActivityOrderRecordBinding
import com.bribelia.module_func_profile.order.adapter.ProfileOrderRecordDataAdapter
import com.bribelia.module_func_profile.order.dialog.ProfileOrderCancelTimeDialog
import com.bribelia.module_func_profile.order.dialog.RefundOrderApplyDialog
import com.bribelia.module_func_profile.order.dialog.RefundOrderDetailDialog
import com.bribelia.module_func_profile.order.event.RefundEventBean
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundDetailBean
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.WeakHashMap

/**
 * 功能介绍：订单记录
 */

class ProfileOrderRecordActivity : BaseActivity() {

    private val profileBinding by lazy { ProfileActivityOrderRecordBinding.inflate(this.layoutInflater) }

    private val viewModel by lazy { ViewModelProvider(this)[ProfileOrderRecordViewModel::class.java] }

    private val emptyBinding by lazy { BbcEmptyLayoutBinding.inflate(layoutInflater) }

    /**
     * The lazy delegate defers reading orderChildListener, which is declared further down, until
     * the adapter is first used in initData.
     */
    private val orderAdapter by lazy {
        ProfileOrderRecordDataAdapter(orderChildListener)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        viewModel.recordLiveData.observe(this) {
            // A null list and an empty list are handled alike. Submitting an empty list clears any
            // old rows so the empty view appears.
            if (it.isNullOrEmpty()) {
                orderAdapter.stateView = emptyBinding.root
                orderAdapter.submitList(emptyList())
            } else {
                orderAdapter.submitList(it)
            }
        }
        viewModel.orderRefundCheckLiveData.observe(this) {
            handleRefundCheck(it)
        }
        // The emitted value is not inspected, so any emission is treated as success and triggers a
        // toast and a reload.
        viewModel.orderRefundApplyResultLiveData.observe(this) {
            Toaster.showShort("您的退款成功提交")
            viewModel.userOrderRecordList()
        }
        viewModel.orderRefundCancelResultLiveData.observe(this) {
            Toaster.showShort("撤销退款成功")
            viewModel.userOrderRecordList()
        }
        viewModel.orderRefundDetailLiveData.observe(this) {
            // Each emission opens a new detail dialog.
            showRefundDetailDialog(it!!)
        }
        // Initial load. Later loads come only from refresh, apply, cancel or a RefundEventBean.
        viewModel.userOrderRecordList()
    }

    override fun initEvent() {
        bindPageTitle("订单记录")
        initViews()
    }

    private fun initViews() {
        emptyBinding.bbcEmptyText.apply {
            text = "暂无订单记录"
        }
        emptyBinding.bbcEmptyImage.apply {
            this.setImageResource(com.bribelia.module_business_base.R.drawable.bbc_no_order)
        }
        // The empty view assigned in the recordLiveData observer is displayed only because the
        // state view is enabled here.
        orderAdapter.isStateViewEnable = true
        profileBinding.orderSwipeRefresh.apply {
            setOnRefreshListener {
                viewModel.userOrderRecordList()
                // The spinner is hidden after 300 ms, whether or not the reload has finished.
                // showLoading reads isRefreshing to decide which indicator to use.
                postDelayed({
                    isRefreshing = false
                }, 300)
            }
        }
        profileBinding.profileOrderRecycler.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = orderAdapter
        }

        // 退款按钮
        orderAdapter.addOnDebouncedChildClick(R.id.order_refund_apply_btn) { adapter, _, position ->
            adapter.getItem(position)?.let {
                // Orders with isVirtualOrder == 1 only get an explanatory prompt. Other orders go
                // to the after-sale page with orderId and secondLevelSource, which that page's
                // autowired injector fills in.
                if (it.isVirtualOrder == 1) {
                    showVirtualOrderDialog()
                } else {
                    ProfileRouterHelper.routeOrderAfterSalePage(it.orderId, it.secondLevelSource)
                }
            }
        }
        // 退款详情
        orderAdapter.addOnDebouncedChildClick(R.id.order_refund_detail_btn) { adapter, _, position ->
            adapter.getItem(position)?.let {
                viewModel.userRefundDetail(it.refundId)
            }
        }
        // 退款撤回
        orderAdapter.addOnDebouncedChildClick(R.id.order_refund_cancel_btn) { adapter, _, position ->
            adapter.getItem(position)?.let {
                showCancelRefundDialog(it.refundId)
            }
        }
    }

    private fun handleRefundCheck(it: ProfileOrderRefundCheckBean?) {
        if (it == null) {
            return
        }
        // If preCloseItems is empty, the apply dialog opens directly. Otherwise the cancel-time
        // dialog is shown first, and its callback opens the apply dialog.
        if (it.preCloseItems.isEmpty()) {
            showRefundApplyDialog(it)
        } else {
            showCancelTimeDialog(it)
        }
    }

    // 申请退款弹窗
    private fun showRefundApplyDialog(orderBean: ProfileOrderRefundCheckBean) {
        RefundOrderApplyDialog(this@ProfileOrderRecordActivity, orderBean) { reasonId, order ->
            submitRefundApply(reasonId, order)
        }.show()
    }

    private fun submitRefundApply(reasonId: List<Int>, orderBean: ProfileOrderRefundCheckBean) {
        // The request asks for the order's full remainingCnt as count and its full remainingAmount
        // as amount, together with every selected reason id.
        val map = WeakHashMap<String, Any>()
        map["orderId"] = orderBean.orderInfo.orderId
        map["count"] = orderBean.orderInfo.remainingCnt
        map["amount"] = orderBean.orderInfo.remainingAmount
        map["reasonId"] = reasonId
        this.viewModel.userRefundApply(map)
    }


    /**
     * Informational only: there is no negative button text, and the confirm callback does nothing.
     */
    private fun showVirtualOrderDialog() {
        PromptDialog.newInstance(supportFragmentManager,
            "温馨提示",
            "当前订单是通过小程序下单生成，本端暂不支持该类型订单退款，您可打开小程序找到对应订单申请退款",
            "我知道了",
            null,
            {

            })
    }

    // 退款详情弹窗
    private fun showRefundDetailDialog(bean: RefundDetailBean) {
        RefundOrderDetailDialog(this, bean).show()
    }

    // 退款撤销判断弹窗
    private fun showCancelRefundDialog(refundId: Int) {
        // This confirm callback is the only caller of submitRefundCancel in this file, so a cancel
        // always passes through this prompt.
        PromptDialog.newInstance(
            supportFragmentManager,
            "",
            "您确认要撤销当前订单的退款申请吗?",
            "确认",
            "再想想",
            {
                submitRefundCancel(refundId)
            }
        )
    }

    /**
     * The dialog's callback reopens the same check bean in the apply dialog, so the apply step
     * still follows the cancel-time notice.
     */
    private fun showCancelTimeDialog(orderBean: ProfileOrderRefundCheckBean) {
        ProfileOrderCancelTimeDialog(this@ProfileOrderRecordActivity, orderBean) {
            showRefundApplyDialog(orderBean)
        }.show()
    }

    private fun submitRefundCancel(refundId: Int) {
        val map = WeakHashMap<String, Any>()
        map["refundId"] = refundId
        viewModel.userCancelRefund(map)
    }

    /**
     * The popup loader is skipped while the swipe spinner is already showing, so only one
     * indicator appears.
     */
    override fun showLoading() {
        if (!profileBinding.orderSwipeRefresh.isRefreshing) {
            popLoading()
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are delivered on the main thread. The event's content, even null, is ignored; any
     * RefundEventBean just reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: RefundEventBean?) {
        viewModel.userOrderRecordList()
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return viewModel
    }

    override fun setCustomContentBindingView(): View {
        return profileBinding.root
    }

    /**
     * Offers the same three actions as the row buttons. However, refundApply here routes straight
     * to the after-sale page without the isVirtualOrder check the button handler applies.
     */
    private val orderChildListener = object : ProfileOrderRecordDataAdapter.SubOrderItemClick {
        override fun refundApply(orderId: String, secondLevelSource: Int) {
            ProfileRouterHelper.routeOrderAfterSalePage(orderId, secondLevelSource)
        }

        override fun refundCancel(refundId: Int) {
            showCancelRefundDialog(refundId)
        }

        override fun refundDetail(refundId: Int) {
            viewModel.userRefundDetail(refundId)
        }
    }

}
