/*
 * Bottom dialog that shows a refund summary and a list of refund reasons, then hands the chosen
 * reason ids back to the caller. bindData builds the info rows and submits the bean's refundReason
 * to reasonAdapter. Each reason's selected field holds its selection state and is read back only
 * when confirm is pressed. Confirm needs at least one selected reason; otherwise it shows a toast
 * and the dialog stays open.
 */
package com.bribelia.module_func_profile.order.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.listener.setOnDebouncedItemClick
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.dialog.BaseDialog
import com.bribelia.module_func_profile.databinding.ProfileDialogRefundApplyBinding
import com.bribelia.module_func_profile.order.dialog.adapter.RefundApplyReasonAdapter
import com.bribelia.module_func_profile.order.dialog.adapter.RefundDetailInfoDataAdapter
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderRefundCheckBean
import com.bribelia.module_func_profile.order.mvvm.response.RefundDialogInfoBean
import com.hjq.toast.Toaster

internal class RefundOrderApplyDialog(context: Context, private val refundCheckBean: ProfileOrderRefundCheckBean, private val okCallback: (MutableList<Int>, ProfileOrderRefundCheckBean)-> Unit) : BaseDialog(context,R.style.bbc_dialog_bottom,Gravity.BOTTOM) {
    private val binding:ProfileDialogRefundApplyBinding by lazy {ProfileDialogRefundApplyBinding.inflate(layoutInflater)  }
    /**
     * The adapter is created empty and filled by submitList in bindData. The confirm handler reads
     * its items, so it must be the same instance that is attached to refundReasonRecycler.
     */
    private val reasonAdapter by lazy {
        RefundApplyReasonAdapter(emptyList())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot dismiss the dialog; only the close icon or a
        // valid confirm does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        bindData()
        bindListeners()

    }

    /**
     * 绑定数据
     */
    private fun bindData() {
        val dataList = mutableListOf<RefundDialogInfoBean>()
        //商品名
        dataList.add(RefundDialogInfoBean(label = "商品名", stringValue = refundCheckBean.goodsInfo.goodsName))
        dataList.add(RefundDialogInfoBean(label = "退款金额", stringValue = refundCheckBean.orderInfo.remainingAmount))
        // The remaining-count row is added only for orderType 1 or 2, so other orders show just
        // two rows: goods name and refund amount.
        if(refundCheckBean.orderInfo.orderType==1 ||refundCheckBean.orderInfo.orderType==2) {
            dataList.add(RefundDialogInfoBean(label = "剩余次数", stringValue = refundCheckBean.orderInfo.remainingCnt.toString()))
        }
        //刷新适配器数
        reasonAdapter.submitList(refundCheckBean.refundReason)

        //设置适配器
        binding.refundInfoRecycler.apply {
            // Vertical scrolling is turned off in both lists' layout managers, so neither recycler
            // scrolls its own rows.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean =false
            }
            adapter = RefundDetailInfoDataAdapter(dataList)
        }

        //填享受理由数据
        binding.refundReasonRecycler.apply {

            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean =false
            }
            adapter = reasonAdapter
        }


    }

    private fun bindListeners(){
        //关闭按钮
        binding.dialogIvClose.setOnClickListener {
            dismiss()
        }
        //确认按钮
        binding.dialogConfirm.setOnDebouncedItemClick(500L, {
            //退款原因判断
            val selectedReason = reasonAdapter.items.firstOrNull { it.selected == 1 }
            // The check looks only for a reason whose selected equals 1; any other value counts as
            // unselected.
            if(selectedReason==null){
                Toaster.showShort("请选择退款原因")
            }else{
                var reasonIds  = mutableListOf<Int>()
                // Every selected reason is collected in list order: ids 3, 5, 9 with selected 1,
                // 0, 1 give [3, 9]. The callback receives them together with the original bean,
                // and the dialog is dismissed afterwards.
                reasonAdapter.items.forEach { reason->
                    if(reason.selected==1){
                        reasonIds.add(reason.id)
                    }
                }

                okCallback.invoke(reasonIds,refundCheckBean)
                dismiss()
            }

        }, true)
    }







}
