/*
 * A bottom dialog that lets the user pick a payment method and confirm the payment. onCreate sets
 * up a non-scrolling list, requests instalment options for the price and wires the click
 * listeners. When that request succeeds, the result is stored in payAmounts and updateView builds
 * the rows: three if instalment data came back, two otherwise. While the "more" row is visible
 * only the first row is listed, and tapping that row reveals the rest. Opening, closing and
 * confirming each append a line to the pay log file on a background dispatcher, but only when a
 * scope was passed in.
 */
package com.bribelia.module_func_payment.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_base.util.file.FileUtils
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_func_payment.R
import com.bribelia.module_func_payment.adapter.PayWayDataAdapter
import com.bribelia.module_func_payment.databinding.PayWayDialogBinding
import com.bribelia.module_func_payment.mvvm.api.PaymentApiService
import com.bribelia.module_func_payment.mvvm.response.PayAmountBean
import com.bribelia.module_func_payment.mvvm.response.PayWayItemBean
import com.bribelia.module_func_payment.type.PayMethodType
import com.bribelia.module_net.AppLogConstant
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.retrofit.RetrofitFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 支付选择弹窗
 */
class PayWaySelectDialog(
    private val scope: CoroutineScope? = null,
    context: Context,//上下文
    var price: String,//价格
    private val goodsName: String? = null,//商品名称
    private val confirmPay: (PayMethodType, Int) -> Unit, // 立即支付点击事件
) :
    BaseDialog(
        context,
        com.bribelia.module_business_base.R.style.bbc_dialog_bottom,
        gravity = Gravity.BOTTOM,
    ) {


    /**
     * Inflated on first access, which happens at setContentView in onCreate. Later views are
     * reached through this same instance.
     */
    private val binding by lazy { PayWayDialogBinding.inflate(layoutInflater) }

    private val adapter by lazy { PayWayDataAdapter() }

    /**
     * Stays null until the request succeeds. Because the success handler launches inside scope, it
     * also stays null when scope is null.
     */
    var payAmounts: List<PayAmountBean>? = null // 支付分期数据
    /**
     * Assigned only in updateView, so it is uninitialised until the request has succeeded; the
     * click handler for the "more" row checks isInitialized before using it.
     */
    lateinit var payWayItemBeans: List<PayWayItemBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Together with setCancelable(false), outside taps and the back key cannot close the
        // dialog, so it closes only through the close button or the confirm button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Vertical scrolling is turned off for the list, so the rows cannot be scrolled inside the
        // dialog.
        binding.payWayRecycler.layoutManager = object : LinearLayoutManager(binding.payWayRecycler.context) {
            override fun canScrollVertically() = false
        }
        binding.payWayRecycler.adapter = adapter
        // The price and goods name are written only in updateView, so they stay unset until this
        // request succeeds.
        getPayAmounts()
        setListener()
    }

    override fun dismiss() {
        super.dismiss()
        // Appends (the final true argument) a close record with time and user id; nothing is
        // logged when scope is null.
        scope?.launch {
            withContext(Dispatchers.Default) {
                FileUtils.writeFile(AppLogConstant.LogForPay.payLogFile,"当前时间:${DateUtil.formatDate()}     用户:${AccountApiRouter.account?.userId}" +
                        "关闭了支付弹框\n",true)
            }
        }
    }

    override fun show() {
        super.show()
        scope?.launch {
            withContext(Dispatchers.Default) {
                FileUtils.writeFile(AppLogConstant.LogForPay.payLogFile,"当前时间:${DateUtil.formatDate()}     用户:${AccountApiRouter.account?.userId}" +
                        "打开了支付弹框\n",true)
            }
        }
    }


    private fun getPayAmounts() {
        // The success lambda receives the response; it is the only path that reaches updateView.
        NetWorkHelper.launchForeverResult({
            RetrofitFactory.getApiService(PaymentApiService::class.java).aliPayMountApi(price)
        }, success = {
            scope?.launch {
                withContext(Dispatchers.Main) {
                    payAmounts = it.responseData()
                    // 若获取支付分期数据后主动刷新页面
                    updateView()
                }
            }
        })
    }

    /**
     * 更新页面相关
     */
    private fun updateView() {
        binding?.payDialogPrice?.text = "￥$price"
        //商品名称为空时是不显示的
        binding?.payDialogGoodsName?.setVisibility(!goodsName.isNullOrEmpty())
        if (goodsName != null){
            binding?.payDialogGoodsName?.text = goodsName
        }
        if (!payAmounts.isNullOrEmpty()) {
            //商家承担比例为0的花呗分期项，没有时显示由商家承担利息
            val withoutRateItem = payAmounts?.filter { it.hbFgSellerPercent == 0 }?.size ?: 0
            // Rows are WeChat, instalments (which carries payAmounts) and plain Alipay. Both
            // Alipay rows use PayMethodType.ALI_PAY.
            payWayItemBeans = listOf(
                PayWayItemBean(
                    R.drawable.pay_wechat,
                    PayMethodType.WX_PAY,
                    SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                textSize = 14,
                                textContent = "微信支付",
                                textColor = "#333333",
                                fontStyleBold = true
                            )
                        )
                    )
                ), PayWayItemBean(
                    R.drawable.ali_pay_amount,
                    PayMethodType.ALI_PAY,
                    SpannableBuilderUtil.handleRichText(
                        if (withoutRateItem == 0) listOf(
                            RichText(
                                textSize = 14,
                                textContent = "花呗分期 0元分期(商家承担利息)",
                                textColor = "#333333",
                                fontStyleBold = true
                            ),
                        ) else listOf(
                            RichText(
                                textSize = 14,
                                textContent = "花呗分期",
                                textColor = "#333333",
                                fontStyleBold = true
                            ), RichText(
                                textSize = 12,
                                textContent = " （利息金额最终以花呗为准） ",
                                textColor = "#DF5957",
                                fontStyleBold = true,
                            ),
                        )
                    ),
                    payAmounts
                ), PayWayItemBean(
                    R.drawable.pay_ali,
                    PayMethodType.ALI_PAY,
                    SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                textSize = 14,
                                textContent = "支付宝支付",
                                textColor = "#333333",
                                fontStyleBold = true
                            )
                        )
                    )
                )
            )
        } else {
            // With no instalment data only WeChat and plain Alipay are offered.
            payWayItemBeans = listOf(
                PayWayItemBean(
                    R.drawable.pay_wechat,
                    PayMethodType.WX_PAY,
                    SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                textSize = 14,
                                textContent = "微信支付",
                                textColor = "#333333",
                                fontStyleBold = true
                            )
                        )
                    )
                ), PayWayItemBean(
                    R.drawable.pay_ali,
                    PayMethodType.ALI_PAY,
                    SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                textSize = 14,
                                textContent = "支付宝支付",
                                textColor = "#333333",
                                fontStyleBold = true
                            )
                        )
                    )
                )
            )
        }

        // While the "more" row is still visible, only the first row (WeChat) is submitted; once it
        // has been hidden, the full list is submitted.
        val visibility = binding?.llMorePay?.visibility
        if (visibility == View.VISIBLE) {
            adapter.submitList(payWayItemBeans.subList(0, 1))
        } else {
            adapter.submitList(payWayItemBeans)
        }
    }

    private fun setListener() {
        binding?.payDialogClose?.setOnClickListener {
            // Posts a PayStateEvent whose last argument is false before closing, so listeners
            // learn that the dialog was closed without paying.
            EventBus.getDefault().post(PayStateEvent("null",null,null,false))
            this.dismiss()
        }
        binding?.payDialogConfirmBtn?.setOnClickListener {
            // If the adapter returns no item at selectIndex, nothing is logged or invoked, but the
            // dialog still dismisses below.
            adapter.getItem(adapter.selectIndex)?.let {
                scope?.launch {
                    withContext(Dispatchers.Default) {
                        FileUtils.writeFile(AppLogConstant.LogForPay.payLogFile,"当前时间:${DateUtil.formatDate()}     用户:${AccountApiRouter.account?.userId}" +
                                "点击了支付\n" +
                                "选择的支付方式是:${it.payWayTitle}\n",true)
                    }
                }
                // The period count comes from adapter.periodsSelect for any ALI_PAY row, including
                // the plain Alipay row, and is 0 when nothing is selected; WeChat always gets 0.
                confirmPay.invoke(it.payWayType, if (it.payWayType == PayMethodType.ALI_PAY) adapter.periodsSelect?.periods?:0 else 0)
            }
            // Runs whether or not an item was selected, and dismiss writes its own close record,
            // so one confirm tap adds both a click line and a close line to the log.
            this.dismiss()
        }
        binding?.llMorePay?.let {
            it.setOnClickListener {
                // If the list has not been built yet, the tap only hides the row; updateView later
                // sees it hidden and submits every row.
                if (::payWayItemBeans.isInitialized) adapter.submitList(payWayItemBeans)
                it.setVisibility(false)
            }
        }
    }

}
