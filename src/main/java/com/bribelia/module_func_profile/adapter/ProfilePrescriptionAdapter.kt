/*
 * Binds prescription orders into rows showing doctor, order time, total fee, up to four nested
 * lists (drugs, treatments, scales, checks) and a status line with action buttons. Each
 * PrescriptionHolder owns one lazily created child adapter per nested list. It attaches that
 * adapter to its RecyclerView the first time the list is non-empty; after that it only submits new
 * data. bindStatus builds the status text from orderStatus: expired orders hide their buttons,
 * unpaid or partly paid orders show a countdown to expireTime, and other orders read
 * orderStatusMap. Because the countdown is computed from the current clock at bind time,
 * updateCounter refreshes it by rebinding every row.
 */
package com.bribelia.module_func_profile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.formatSeconds
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_profile.databinding.ProfileItemPrecriptionBinding
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean
import java.util.Date

/**
 * glideValidContext is handed only to the drug list adapter, not used for inflation.
 */
class ProfilePrescriptionAdapter(private val glideValidContext: Context) :
    BaseQuickAdapter<ProfilePrescriptionBean.Order, ProfilePrescriptionAdapter.PrescriptionHolder>() {

    /**
     * With a non-empty list, calls notifyDataSetChanged so every visible row rebinds and
     * bindStatus recomputes its countdown from the current time. With an empty list nothing
     * happens.
     */
    fun updateCounter() {

        if (items.isNotEmpty()) {
            items.map {

                it.expireTime - 1000
            }.let {

                notifyDataSetChanged()
            }

        }
    }

    /**
     * Keyed by prescriptionStatus and read only when orderStatus is 0. A key outside 1 to 5 yields
     * null.
     */
    val auditStatusMap: Map<Int, String> by lazy {
        mutableMapOf(
            1 to "审核中",
            2 to "审核通过",
            3 to "审核中",
            4 to "审核取消",
            5 to "无需审核",
        )
    }
    /**
     * Keyed by orderStatus. There is no entry for 0, which bindStatus handles through
     * auditStatusMap instead.
     */
    val orderStatusMap: Map<Int, String> by lazy {
        mutableMapOf(
            1 to "待支付",
            2 to "已支付",
            3 to "已取消",
            4 to "退款中",
            5 to "已退款",
            6 to "已完成",
            7 to "已发货",
            8 to "部分支付",
            9 to "已失效"
        )
    }

    override fun onBindViewHolder(
        holder: PrescriptionHolder,
        position: Int,
        item: ProfilePrescriptionBean.Order?
    ) {

        item ?: return
        holder.bindHolderData(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): PrescriptionHolder {

        return PrescriptionHolder(
            ProfileItemPrecriptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PrescriptionHolder(val mBinding: ProfileItemPrecriptionBinding) :
        BaseViewHolder<ProfilePrescriptionBean.Order>(mBinding) {

        //各列表的布局管理器和适配器是否已设置
        private var drugAdapterAttached = false
        private var treatAdapterAttached = false
        private var scaleAdapterAttached = false
        private var checkAdapterAttached = false

        /**
         * Created lazily per holder, so a recycled row reuses the same child adapter across
         * different orders.
         */
        val drugAdapter by lazy {

            PrescriptionDrugDataAdapter(glideValidContext)
        }

        val treatAdapter by lazy {

            PrescriptionTreatDataAdapter()
        }

        val scaleAdapter by lazy {

            PrescriptionScaleDataAdapter()
        }

        val checkAdapter by lazy {

            PrescriptionCheckDataAdapter()
        }

        /**
         * Each list binder hides its group when its list is empty. The info and status binders
         * then overwrite every text the row shows.
         */
        override fun bindHolderData(data: ProfilePrescriptionBean.Order) {

            bindDrugList(data)
            bindTreatList(data)
            bindScaleList(data)
            bindCheckList(data)

            bindPrescriptionInfo(data)
            bindStatus(mBinding, data)
        }

        private fun bindPrescriptionInfo(data: ProfilePrescriptionBean.Order) {

            mBinding.run {

                proPrescTvDoctorTv.text = "开方医生:"
                proPrescTvDoctorValue.text = data.doctorName

                proPrescTvDateTv.text = "开方时间:"
                proPrescTvDateValue.text = data.orderTime

                proPrescTotalTv.text = "合计金额"
                proPrescTotalTvValue.text = "￥${data.totalFee}"
            }
        }

        private fun bindCheckList(data: ProfilePrescriptionBean.Order) {

            // A null checklist is treated as empty, so its group is hidden instead of failing.
            val checklist = data.checklist.orEmpty()
            mBinding.run {

                proPrescCheckListGroup.setVisibility(checklist.isNotEmpty())

                // The early return leaves the child adapter holding the previous order's items,
                // but the hidden group keeps them off screen.
                if (checklist.isEmpty()) return@run

                // The flag is per holder, so the layout manager and adapter are set once per
                // RecyclerView and not replaced on every rebind.
                if (!checkAdapterAttached) {

                    proPrescCheckListRsv.layoutManager =
                        LinearLayoutManager(proPrescCheckListRsv.context)
                    proPrescCheckListRsv.adapter = checkAdapter

                    checkAdapterAttached = true
                }

                checkAdapter.submitList(checklist)
            }
        }

        private fun bindDrugList(data: ProfilePrescriptionBean.Order) {

            mBinding.run {

                // medicines is read without orEmpty, unlike checklist.
                proPrescDrugGroup.setVisibility(data.medicines.isNotEmpty())

                if (data.medicines.isEmpty()) return@run

                if (!drugAdapterAttached) {

                    proPrescDrugRsv.layoutManager =
                        LinearLayoutManager(proPrescDrugRsv.context)
                    proPrescDrugRsv.adapter = drugAdapter

                    drugAdapterAttached = true
                }

                drugAdapter.submitList(data.medicines)
            }
        }

        private fun bindScaleList(data: ProfilePrescriptionBean.Order) {

            mBinding.run {

                proPrescScaleListGroup.setVisibility(data.scaleGoods.isNotEmpty())

                if (data.scaleGoods.isEmpty()) return@run

                if (!scaleAdapterAttached) {

                    proPrescScaleListRsv.layoutManager =
                        LinearLayoutManager(proPrescScaleListRsv.context)
                    proPrescScaleListRsv.adapter = scaleAdapter

                    scaleAdapterAttached = true
                }

                scaleAdapter.submitList(data.scaleGoods)
            }
        }

        private fun bindTreatList(data: ProfilePrescriptionBean.Order) {

            mBinding.run {

                proPrescTreatGroup.setVisibility(data.treatment.isNotEmpty())

                if (data.treatment.isEmpty()) return@run

                if (!treatAdapterAttached) {

                    proPrescTreatRsv.layoutManager =
                        LinearLayoutManager(proPrescTreatRsv.context)
                    proPrescTreatRsv.adapter = treatAdapter

                    treatAdapterAttached = true
                }

                treatAdapter.submitList(data.treatment)
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindStatus(
            binding: ProfileItemPrecriptionBinding,
            data: ProfilePrescriptionBean.Order
        ) {

            //已失效 则按钮不显示
            //0,
            //1,  待支付
            //2,  已支付
            //3,  已取消
            //4,  退款中
            //5,  已退款
            //6,  已完成
            //7,  已发货
            //8,  部分支付
            //9,  已失效

            binding.run {

                // Status 9 short-circuits: the whole button container is hidden and the inner
                // button visibilities keep their last bound values.
                if (data.orderStatus == 9) {

                    proPrescBtnContainer.visibility = View.GONE

                    proPrescTvStatus.text =
                        orderStatusMap[data.orderStatus] ?: "状态未知"

                    return@run
                } else {
                    proPrescBtnContainer.visibility = View.VISIBLE
                }

                //处方审核状态
                if (data.orderStatus == 0) {

                    // Order status 0 shows the prescription audit label; an unmapped
                    // prescriptionStatus passes null as the text.
                    proPrescTvStatus.text = auditStatusMap[data.prescriptionStatus]
                } else if (
                    (data.orderStatus == 1 || data.orderStatus == 8) &&
                    data.prescriptionType != 2
                ) {

                    //防止负数
                    val counterTime =
                        maxOf(data.expireTime - Date().time, 0L)

                    // Example: 5,000,000 ms left gives time 5000 s, so 5000 / 3600 = 1 hour and
                    // 5000 % 3600 / 60 = 23 minutes. Seconds are dropped, and a past deadline is
                    // clamped to show zero. A prescriptionType of 2 skips this branch and shows
                    // the map label.
                    val time = counterTime / 1000

                    //待付款 倒计时
                    proPrescTvStatus.text = SpannableBuilderUtil.handleRichText(
                        listOf(
                            RichText(
                                14,
                                null,
                                "待付款:  ",
                                "#72767E",
                                false
                            ),
                            RichText(
                                14,
                                null,
                                "${(time / 3600).formatSeconds(time / 3600)}: " +
                                        (time % 3600 / 60).formatSeconds(time % 3600 / 60), "#DF5957",
                                false
                            )
                        )
                    )


                } else {
                    // Codes missing from orderStatusMap show empty text.
                    proPrescTvStatus.text = orderStatusMap[data.orderStatus] ?: ""
                }

                // The view button is hidden only for status 0.
                proPrescBtnLook.visibility =
                    if (data.orderStatus == 0) View.GONE else View.VISIBLE

                // Example: status 1 with an empty totalFee hides the buy button, while status 0,
                // status 8, or status 1 with a fee shows it.
                proPrescBtnBuy.visibility =
                    if (data.orderStatus == 0 ||
                        (data.totalFee.isNotEmpty() && data.orderStatus == 1) ||
                        data.orderStatus == 8
                    ) View.VISIBLE else View.GONE

                // For status 0 the buy button is visible but disabled.
                proPrescBtnBuy.setEnabled(data.orderStatus != 0)

                //物流按钮
                proPrescBtnLogistics.setVisibility(data.deliveryStatus == 1 || data.orderStatus == 7)
            }
        }
    }
}
