/*
 * Shows the after-sale options for one order and runs its refund flow. initData checks orderId,
 * registers three observers on recordViewModel and only then calls afterSaleOptionList, whose
 * answer puts one of two layouts into flContainer. A refund button calls userRefundCheck;
 * handleRefundCheck may open the cancel-time dialog before the apply dialog, and that dialog's
 * callback sends userRefundApply. A successful apply posts RefundEventBean and closes the page.
 * Tapping a question item may report it through afterSaleBtnApply, then either offers a phone call
 * or opens the assistant page.
 */
package com.bribelia.module_func_profile.order.activity

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bribelia.module_api_login.listener.setOnDebouncedItemClick
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_profile.databinding.ActivityAftersaleNormalBinding
import com.bribelia.module_func_profile.databinding.ActivityAftersaleScaleBinding
import com.bribelia.module_func_profile.databinding.ProfileOrderAfterSaleBinding
import com.bribelia.module_func_profile.order.adapter.ProfileOrderAfterSaleAdapter
import com.bribelia.module_func_profile.order.dialog.ProfileOrderCancelTimeDialog
import com.bribelia.module_func_profile.order.dialog.RefundOrderApplyDialog
import com.bribelia.module_func_profile.order.event.RefundEventBean
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundQuestionAfterSaleBean
import com.bribelia.module_func_profile.order.mvvm.viewmodel.ProfileOrderRecordViewModel
import com.bribelia.module_func_profile.router.ProfileRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster

import java.util.WeakHashMap

import org.greenrobot.eventbus.EventBus

/**
 * 售后问题列表
 */
class ProfileOrderAfterSaleActivity : BaseActivity() {

    // 从外界获取的值
    var orderId: String? = null
    /**
     * When this equals 258, handleQuestionItem skips the afterSaleBtnApply report; the default 0
     * and null both let the report go out.
     */
    var secondLevelSource: Int? = 0

    private val profileBinding by lazy {
        ProfileOrderAfterSaleBinding.inflate(layoutInflater)
    }
    /**
     * Both layouts are inflated at most once and then reused, so a second showAfterSaleView
     * re-adds the same root after removeAllViews has detached it.
     */
    private val scaleBinding by lazy {
        ActivityAftersaleScaleBinding.inflate(layoutInflater)
    }
    private val normalBinding by lazy {
        ActivityAftersaleNormalBinding.inflate(layoutInflater)
    }
    /**
     * ViewModelProvider(this) scopes the view model to this activity, and getChildData returns
     * this same instance.
     */
    private val recordViewModel by lazy {
        ViewModelProvider(this)[ProfileOrderRecordViewModel::class.java]
    }
    /**
     * One adapter serves every normal layout; each setupNormalView call resubmits the list and
     * sets the click listener again.
     */
    private val orderAdapter by lazy {
        ProfileOrderAfterSaleAdapter()
    }

    override fun setCustomContentBindingView(): View {
        return profileBinding.root
    }

    override fun initEvent() {

    }

    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return recordViewModel
    }

    /**
     * orderId must be set before this runs; a null or empty value shows a toast and finishes
     * without any request.
     */
    override fun initData() {
        bindPageTitle("申请售后")
        defaultFeedbackMenu(false)
        if (orderId.isNullOrEmpty()) {
            Toaster.showShort("订单号暂时无法查到，请稍后再试")
            finish()
            return
        }

        recordViewModel.apply {
            afterSaleQuestionLiveData.observe(this@ProfileOrderAfterSaleActivity) {
                showAfterSaleView(it)
            }
            orderRefundCheckLiveData.observe(this@ProfileOrderAfterSaleActivity) {
                handleRefundCheck(it)
            }
            orderRefundApplyResultLiveData.observe(this@ProfileOrderAfterSaleActivity) {
                // 退款申请成功
                EventBus.getDefault().post(RefundEventBean())
                finish()
            }
        }
        // The observers above are registered first so the response to this request reaches
        // showAfterSaleView; orderId is non-empty here because of the check above.
        recordViewModel.afterSaleOptionList(orderId!!)
    }

    /**
     * removeAllViews keeps only one layout in the container: an orderType of "10" shows the scale
     * layout, and any other value, such as "1" or empty, shows the normal one.
     */
    private fun showAfterSaleView(it: RefundQuestionAfterSaleBean) {
        profileBinding.flContainer.apply {
            this.removeAllViews()
            if (it.orderType == "10") {
                this.addView(scaleBinding.root)
                setupScaleView(it)
            } else {
                this.addView(normalBinding.root)
                setupNormalView(it)
            }
        }
    }

    private fun showRefundStatus(it: RefundQuestionAfterSaleBean) {
        // The button and the info text are never visible together: refundEnable true shows only
        // the button, false shows only the explanation.
        normalBinding.refundApplyBtn.setVisibility(it.refundEnable)
        normalBinding.refundApplyInfo.apply {
            setVisibility(!it.refundEnable)
            if (!it.refundEnable) {
                // Builds two 14-size runs, disableTitle in red ending with a line break, then
                // disableMsg in dark grey, so the title sits on its own line.
                text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(
                            14, textContent = "${it.disableTitle}\n", textColor = "#FF3636", fontStyleBold = false
                        ), RichText(14, textContent = it.disableMsg, textColor = "#333333", fontStyleBold = false)
                    )
                )
            }
        }
    }

    /**
     * 普通类型布局
     * */
    private fun setupNormalView(bean: RefundQuestionAfterSaleBean) {
        //需要退款判断
        normalBinding.apply {
            afterRsvSale.layoutManager = LinearLayoutManager(afterRsvSale.context)
            afterRsvSale.adapter = orderAdapter
            orderAdapter.submitList(bean.question)
            // Clicks within 500 ms are dropped; getItem can return null for a stale position, and
            // then nothing happens.
            orderAdapter.setOnDebouncedItemClick(500) { _, _, position ->
                orderAdapter.getItem(position)?.let {
                    handleQuestionItem(it)
                }
            }
            // Nothing is sent when orderId is null; the check result arrives through
            // orderRefundCheckLiveData.
            refundApplyBtn.setOnDebouncedItemClick(500, {
                orderId?.let { it1 ->
                    //退款
                    recordViewModel.userRefundCheck(it1)
                }
            }, true)
            // 退款提示显示
            showRefundStatus(bean)
        }

    }

    /**
     * 按需分装布局
     * */
    private fun setupScaleView(bean: RefundQuestionAfterSaleBean) {
        scaleBinding.apply {
            // The tip text, the button label and the click action below all follow the same
            // refundEnable flag.
            scaleTipText.text =
                if (bean.refundEnable) "您可以点击下方「申请退款」入口，\n选择退款理由后即可完成退款" else "您的订单已超过7天/您已使用服务,暂不支持申请退款"
            btnRefund.text = if (bean.refundEnable) "申请退款" else "联系客服"
            // With refundEnable true the button starts the same refund check as the normal layout;
            // otherwise it opens the assistant page.
            btnRefund.setOnDebouncedItemClick(500, {
                if (bean.refundEnable) {
                    orderId?.let { it1 ->
                        //退款
                        recordViewModel.userRefundCheck(it1)
                    }
                } else {
                    //跳转到客服
                    ProfileRouterHelper.routeAssistantPage()
                }
            }, true)
        }
    }

    // 处理售后问题的返回类型
    private fun handleQuestionItem(bean: RefundQuestionAfterSaleBean.QuestionDataBean) {
        // orderId was checked non-empty in initData before any item could be shown.
        if (secondLevelSource != 258) {
            recordViewModel.afterSaleBtnApply(
                orderId!!,
                bean.id
            )
        }

        // Only the first target is read; an empty target list means only the report above is made.
        if (bean.target.isNotEmpty()) {
            when (bean.target.first().type) {
                "phone" -> {
                    showDialPrompt(
                        bean.target[0].text
                    )
                }

                "workUrl" -> {
                    ProfileRouterHelper.routeAssistantPage()
                }

                else -> {
                    Toaster.showShort("暂不支持类型")
                }
            }
        }
    }

    private fun showDialPrompt(it: String) {
        // The call is placed only if the user confirms in this dialog; cancelling does nothing.
        PromptDialog.newInstance(
            supportFragmentManager,
            "拨打电话",
            it,
            "确认呼叫",
            "取消",
            okCallback = {
                dialPhone(it)
            }
        )
    }

    //拨打电话
    private fun dialPhone(phone: String) {
        //检查权限
        if (XXPermissions.isGranted(this, arrayOf(Permission.CALL_PHONE))) {
            // 跳转拨号界面
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone))
            // ACTION_CALL places the call directly rather than opening the dialer, which is why
            // CALL_PHONE is checked first.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this@ProfileOrderAfterSaleActivity.startActivity(intent)
        } else {
            // Without the permission, the interceptor first shows a reason text, then the system
            // request runs.
            XXPermissions.with(this)
                .permission(arrayOf(Permission.CALL_PHONE))
                .interceptor(
                    PermissionInterceptor("为了确保您可以正常使用售后咨询服务，安禾需要访问您的打电话权限。允许后，您可以随时通过手机系统设置对授权进行管理。")
                )
                .request(object : OnPermissionCallback {
                    // Builds the same call intent as the already-granted branch.
                    override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                        // 跳转拨号界面
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone))
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        this@ProfileOrderAfterSaleActivity.startActivity(intent)
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Only a permanent denial gets a response: a toast and the system
                        // permission page. Either way the page stays open without dialing.
                        if (doNotAskAgain) {
                            Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                            XXPermissions.startPermissionActivity(
                                this@ProfileOrderAfterSaleActivity, permissions
                            )
                        }
                    }
                })
        }
    }

    //退款检查判断
    private fun handleRefundCheck(bean: ProfileOrderRefundCheckBean?) {
        // A null check result is ignored, so no dialog opens.
        if (bean == null) return
        // For example, three preCloseItems open the time dialog first, and the apply dialog
        // follows only through its callback; an empty list goes straight to the apply dialog.
        if (bean.preCloseItems.isNotEmpty()) {
            //有选择时间的就弹窗
            showCancelTimeDialog(bean)
        } else {
            // 退款 申请
            showRefundApplyDialog(bean)
        }
    }

    private fun showCancelTimeDialog(bean: ProfileOrderRefundCheckBean) {
        // The trailing lambda is given to the dialog, so the apply dialog opens only when the
        // cancel-time dialog calls it back.
        ProfileOrderCancelTimeDialog(this, bean) {
            // 退款 申请
            showRefundApplyDialog(bean)
        }.show()
    }

    private fun showRefundApplyDialog(bean: ProfileOrderRefundCheckBean) {
        // The callback's bean parameter hides the outer one, so the map uses the bean the dialog
        // hands back; the request sends the remaining count and amount with the chosen reasonId,
        // and a result posts the event and finishes the page.
        RefundOrderApplyDialog(this,
            bean,
            okCallback = { reasonId, bean ->
                // 退款申请
                val map = WeakHashMap<String, Any>()
                map["orderId"] = bean.orderInfo.orderId
                map["count"] = bean.orderInfo.remainingCnt
                map["amount"] = bean.orderInfo.remainingAmount
                map["reasonId"] = reasonId
                recordViewModel.userRefundApply(map)
            }).show()
    }

    /**
     * Maps the base class's loading hooks onto dismissLoading and popLoading.
     */
    override fun hideLoading() {
        dismissLoading()
    }

    override fun showLoading() {
        popLoading()
    }
}
