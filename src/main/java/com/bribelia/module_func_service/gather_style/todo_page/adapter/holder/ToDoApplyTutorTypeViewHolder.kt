package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.databinding.ServiceItemTutorCardRecordBinding
import com.bribelia.module_func_service.gather_style.event.CancelDoctorOrTutorEvent
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord
import com.bribelia.module_func_service.gather_style.mvvm.response.RoleType
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class ToDoApplyTutorTypeViewHolder(viewBinding: ServiceItemTutorCardRecordBinding):BaseViewHolder<ToDoUiBean>(viewBinding) {
    val binding = viewBinding

    override fun bindHolderData(data: ToDoUiBean) {
        // When groupApply is null nothing is bound, so a recycled holder keeps whatever the
        // previous item set.
        data.groupApply?.let {
            bindAvatar(it)
            bindDoctorInfo(it)
            bindRecordDescription(it)
            bindVideoState(it)
            bindLabel(it)
            bindActionButtons(it)
            bindEvaluateButton(it)
            bindBottomVisibility(data)
        }
    }

    private fun bindBottomVisibility(bean: ToDoUiBean) {
        // A null showTopMargin counts as false and hides the bottom view.
        binding.serviceViewHolderBottom.setVisibility(bean.showTopMargin ?: false)
    }

    private fun bindEvaluateButton(record: DoctorAndTutorRecord.Record) {
        // Each branch sets visibility explicitly because holders are reused, and the listener is
        // replaced on every bind so it captures the current record.
        if (record.videoStatus == "2") {
            binding.serviceTvGoEvaluate.setVisibility(true)
            binding.serviceTvGoEvaluate.setOnClickListener { view ->
                openEvaluation(record, view)
            }
        } else {
            binding.serviceTvGoEvaluate.setVisibility(false)
        }
    }

    /**
     * After endAt, parsed by the China time zone helper, this opens the evaluation page with
     * fromPage "c". Before that, it opens the room calling page with from "TUTOR" and the worker
     * id as userId.
     */
    private fun enterRoomOrEvaluate(record: DoctorAndTutorRecord.Record) {
        val endStamp = DateUtil.dateToStampInChinaTimeZone(
            record.endAt.toString(),
            DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT
        )
        if (System.currentTimeMillis() > endStamp) {
            TheRouter.build("/home/consult_end_evaluation_path")
                .withString("applyId", record.id.toString())
                .withString("fromPage", "c")
                .navigation()
        } else {
            ServiceRouterHelper.routeRoomCallingPage(
                RoomCallingParams(
                    starTime = record.startAt.toString(),
                    endTime = record.endAt.toString(),
                    userId = record.workerId.toString(),
                    id = record.id.toString(),
                    from = "TUTOR"
                )
            )
        }
    }

    companion object {
        /**
         * Uses the same evaluation route as enterRoomOrEvaluate but passes fromPage "b", so the
         * two entry points send different values.
         */
        private fun openEvaluation(record: DoctorAndTutorRecord.Record, view: View) {
            TheRouter.build("/home/consult_end_evaluation_path")
                .withString("applyId", record.id)
                .withString("fromPage", "b")
                .navigation()
        }

        fun cancelTutorApply(record: DoctorAndTutorRecord.Record, view: View) {
            // This only posts the request with RoleType.TUTOR and the record id as a string, and
            // nothing here changes the card itself.
            EventBus.getDefault().post(CancelDoctorOrTutorEvent(RoleType.TUTOR, record.id.toString()))
        }

        fun onConfirmCallClick(holder: ToDoApplyTutorTypeViewHolder, record: DoctorAndTutorRecord.Record, view: View) {
            // It sits in the companion, so it needs the holder passed in to reach the private
            // enterRoomOrEvaluate.
            holder.enterRoomOrEvaluate(record)
        }
    }

    fun bindAvatar(record: DoctorAndTutorRecord.Record) {
        ShapeImageViewHelper.buildCornerMode(
            binding.serviceSivAvatar,
            8f
        )
        binding.serviceSivAvatar.loadImageWithDefaults(
            record.avatar
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindLabel(record: DoctorAndTutorRecord.Record) {
        val rv = binding.serviceTvLabel
        // Only the exact string "1" selects the family label, and null or any other value falls to
        // the main-account label.
        if (record.isRelation != "1") {
            rv.text = "主账号"
            rv.setTextColor(AppKit.getColor(R.color.mr_color_00D2AF))
            rv.helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_E5FAF7))
        } else {
            rv.text = "家庭号"
            rv.setTextColor(AppKit.getColor(R.color.mr_color_FEB13D))
            rv.helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_FFF7EC))
        }
    }

    fun bindVideoState(record: DoctorAndTutorRecord.Record) {
        // videoStateToColor feeds both the dot and the text, so it must return a string
        // Color.parseColor accepts, such as "#RRGGBB", or parseColor throws.
        binding.serviceRviewDot.helper.setBackgroundColorNormal(
            Color.parseColor(
                record.videoStateToColor()
            )
        )
        binding.serviceTvDoctorCardState.text = SpannableBuilderUtil.handleRichText(listOf(
            RichText(
                13,
                R.dimen.sp_13,
                record.videoStateToDesc(),
                record.videoStateToColor(),
                false
            )
        ))
    }

    fun bindRecordDescription(dataRecord: DoctorAndTutorRecord.Record) {
        ArrayList<RichText>().apply {
            add(RichText(14, R.dimen.sp_14, "姓名：", "#333333", true))
            add(RichText(14, R.dimen.sp_14, dataRecord.userName + "\n", "#666666", false))
            add(RichText(14, R.dimen.sp_14, "时间：", "#333333", true))
            add(RichText(14, R.dimen.sp_14, dataRecord.date + "\n", "#666666", false))
            // 判断线上线下
            val online = when (dataRecord.onlineState ?: 0) {
                1 -> "到店咨询"
                else -> "视频咨询"
            }
            // An empty address counts as missing, the same as null, and the fallback is shown only
            // for offline visits.
            val address = dataRecord.address.takeUnless { it.isNullOrEmpty() } ?: "暂无地址，请与助理或咨询师确认线下地址"
            val isOffline = when (dataRecord.onlineState ?: 0) {
                1 -> true
                else -> false
            }
            add(RichText(14, R.dimen.sp_14, "咨询方式：", "#333333", true))
            // The newline after the mode is added only when the address lines follow, so an online
            // card ends without a trailing blank line.
            add(RichText(14, R.dimen.sp_14, online.plus(if(isOffline) {"\n"} else {""}), "#666666", false))
            if (isOffline) {
                add(RichText(14, R.dimen.sp_14, "门店地址：", "#333333", true))
                add(RichText(14, R.dimen.sp_14, address, "#666666", false))
            }
        }.also {
            binding.serviceTvDoctorRecordDesc.text = SpannableBuilderUtil.handleRichText(it)
        }
    }

    fun bindDoctorInfo(dataRecord: DoctorAndTutorRecord.Record) {
        binding.serviceTvDoctorName.text = SpannableBuilderUtil.handleRichText(listOf(RichText(14, R.dimen.sp_14, dataRecord.workerName.toString(), "#000000", true)))
        binding.serviceTvDepartment.text = SpannableBuilderUtil.handleRichText(listOf(RichText(10, R.dimen.sp_10, dataRecord.department.toString(), "#666666", false)))
        binding.serviceTvNameAndDepartment.text = dataRecord.workerIntro ?: "这里需要服务端添加一个咨询师的介绍或者医生的介绍"
    }

    fun bindActionButtons(record: DoctorAndTutorRecord.Record) {
        // Cancel is shown only when isRefund is exactly "1", and the else branch hides it again on
        // reused holders.
        if (record.isRefund == "1") {
            binding.serviceTvCancelDoctor.setVisibility(true)
            binding.serviceTvCancelDoctor.setOnClickListener { view ->
                cancelTutorApply(record, view)
            }
        } else {
            binding.serviceTvCancelDoctor.setVisibility(false)
        }
        val onlineState = record.onlineState ?: 0
        // Offline visits (onlineState 1) never get the call button, even when videoButtonStatus is
        // "1".
        if (record.videoButtonStatus == "1" && onlineState != 1) {
            binding.serviceTvConfirmDoctor.setVisibility(true)
            // The enabled state is computed once per bind, so it changes only when the item is
            // bound again.
            binding.serviceTvConfirmDoctor.isEnabled = isWithinCallWindow(record)
            binding.serviceTvConfirmDoctor.setOnClickListener { view ->
                onConfirmCallClick(this, record, view)
            }
        } else {
            binding.serviceTvConfirmDoctor.setVisibility(false)
        }
    }

    /**
     * 时间在 [开始时间, 结束时间) 内，
     * 或者距开始时间不超过48小时都可以呼叫
     */
    fun isWithinCallWindow(record: DoctorAndTutorRecord.Record): Boolean {
        // A missing time, or a zero stamp from DateUtil, makes calling unavailable instead of
        // throwing.
        val startTime = record.startAt ?: return false
        val endTime = record.endAt ?: return false
        val start = DateUtil.dateToStampInChinaTimeZone(startTime, DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
        val end = DateUtil.dateToStampInChinaTimeZone(endTime, DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
        if (start == 0L || end == 0L) return false

        val now = System.currentTimeMillis()
        val twoDaysInMillis: Long = 48 * 60 * 60 * 1000L
        // Example: with start 47 hours ahead, start - now is 169,200,000 ms, under 172,800,000, so
        // the result is true. At 49 hours ahead it is false, and once now reaches end both tests
        // fail.
        return (now in start until end) || (now < start && (start - now) <= twoDaysInMillis)
    }
}
