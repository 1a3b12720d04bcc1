package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.databinding.ServiceItemDoctorCardRecordBinding
import com.bribelia.module_func_service.gather_style.event.CancelDoctorOrTutorEvent
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord.Record
import com.bribelia.module_func_service.gather_style.mvvm.response.RoleType
import com.bribelia.module_func_service.gather_style.todo_page.adapter.bean.ToDoUiBean
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.RecyclerViewUtils
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.TimeUtils
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.getParentRecyclerView
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_resource.R
import com.therouter.TheRouter

import java.util.Date

import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus

/**
 * Views are reused across records, so every bind sets both the shown and the hidden state of each
 * conditional view rather than relying on layout defaults.
 */
class ToDoApplyDoctorTypeViewHolder(val binding: ServiceItemDoctorCardRecordBinding) : BaseViewHolder<ToDoUiBean>(binding) {

    // Label from the layout, restored when the button opens the evaluation page.
    private val evaluateText: CharSequence = binding.serviceTvGoEvaluate.text

    // The running countdown, cancelled when the holder is bound again.
    private var countDownJob: Job? = null

    /**
     * Nothing is bound when groupApply is null; otherwise the steps run in this order, and
     * bindCountDown's finish callback can later overwrite what bindBottomStyle set.
     */
    override fun bindHolderData(data: ToDoUiBean) {
        data.groupApply?.let { dataBean ->
            bindAvatar(dataBean)
            bindDoctorInfo(dataBean)
            bindRecordDesc(dataBean)
            bindDoctorState(dataBean)
            bindLabel(dataBean)
            bindActionButtons(dataBean)
            bindEvaluateButton(dataBean)
            bindBottomStyle(data)
            bindCountDown(data)
            // Runs on every bind, so a visible card of type "2" logs one exposure each time it is
            // bound.
            trackExposure(data, this.getParentRecyclerView())
        }
    }

    private fun bindAvatar(dataBean: Record) {
        binding.serviceSivAvatar.apply {
            ShapeImageViewHelper.buildRoundMode(this)
            this.loadImageWithDefaults(dataBean.avatar)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindLabel(dataBean: Record) {
        binding.serviceTvLabel.apply {
            // Any value other than "1", null included, is treated as the main account.
            if (dataBean.isRelation != "1") {
                text = "主账号"
                setTextColor(AppKit.getColor(R.color.mr_color_00D2AF))
                helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_E5FAF7))
            } else {
                text = "家庭号"
                setTextColor(AppKit.getColor(R.color.mr_color_FEB13D))
                helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_FFF7EC))
            }
            // Text and colours are still applied, but the label ends hidden on every bind.
            visibility = View.GONE
        }
    }

    private fun bindDoctorState(dataBean: Record) {
        // The state colour string goes through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse; the same string also colours the
        // text.
        binding.serviceRviewDot.helper.setBackgroundColorNormal(Color.parseColor(dataBean.videoStateToColor()))
        val textColor = dataBean.videoStateToColor()
        val textSize = R.dimen.sp_13
        val contentText = dataBean.videoStateToDesc()
        val richTextList = listOf(
            RichText(8, R.dimen.sp_8, "", textColor, false),
            RichText(13, textSize, contentText, textColor, false)
        )

        val spannableText = SpannableBuilderUtil.handleRichText(richTextList)
        binding.serviceTvDoctorCardState.setText(spannableText)
    }

    private fun bindRecordDesc(dataBean: Record) {
        var textColor = "#333333"
        var textSize = R.dimen.sp_13
        var contentText = "姓名："
        // String templates turn a null userName or date into the text "null"; the newline after
        // the name puts the time on a second line.
        val richTextList1 = listOf(
            RichText(13, textSize, contentText, textColor, true),
            RichText(13, textSize, "${dataBean.userName}\n", "#666666", false),
            RichText(13, textSize, "时间：", "#333333", true),
            RichText(13, textSize, "${dataBean.date}", "#333333", false),
        )

        val spannableText = SpannableBuilderUtil.handleRichText(richTextList1)
        binding.serviceTvDoctorRecordDesc.setText(spannableText)
    }

    private fun bindDoctorInfo(dataBean: Record) {
        // A null workerIntro shows the fixed fallback text instead.
        binding.serviceTvNameAndDepartment.text = dataBean.workerIntro
            ?: "这里需要服务端添加一个者医生的介绍"

        val textColor = "#000000"
        val textSize = R.dimen.sp_14
        // As with the record text, a null workerName or levelTitle shows as "null".
        val contentText = "${dataBean.workerName}"
        val richTextList1 = listOf(RichText(14, textSize, contentText, textColor, true))

        val spannableText = SpannableBuilderUtil.handleRichText(richTextList1)
        binding.serviceTvDoctorName.setText(spannableText)


        val textColor1 = "#666666"
        val textSize1 = R.dimen.sp_10
        val contentText1 = "${dataBean.levelTitle}"
        val richTextList2 = listOf(RichText(10, textSize1, contentText1, textColor1, false))

        val spannableText1 = SpannableBuilderUtil.handleRichText(richTextList2)
        binding.serviceTvDepartment.setText(spannableText1)
    }

    private fun bindActionButtons(dataBean: Record) {
        // The cancel button appears only for isRefund "1"; its click posts a
        // CancelDoctorOrTutorEvent with the DOCTOR role and the record id for an EventBus
        // subscriber to handle.
        if (dataBean.isRefund == "1") {
            binding.serviceTvCancelDoctor.setVisibility(true)
            binding.serviceTvCancelDoctor.setOnClickListener {
                EventBus.getDefault().post(CancelDoctorOrTutorEvent(RoleType.DOCTOR, dataBean.id.toString()))
            }
        } else {
            binding.serviceTvCancelDoctor.setVisibility(false)
        }
        // The confirm button appears only for videoButtonStatus "1"; a click logs the tap and then
        // runs enterRoom's time check.
        if (dataBean.videoButtonStatus == "1") {
            binding.serviceTvConfirmDoctor.setVisibility(true)
            binding.serviceTvConfirmDoctor.setOnClickListener {
                Log164.myAppointmentLjjrButtonClick()
                enterRoom(dataBean)
            }
        } else {
            binding.serviceTvConfirmDoctor.setVisibility(false)
        }

    }

    private fun bindEvaluateButton(dataBean: Record) {
        // TextUtils.isEmpty is true for both null and "", so a missing accompany or an empty id
        // takes the evaluation branch.
        if (TextUtils.isEmpty(dataBean.accompany?.id)) {
            // For example, markStatus "0" with videoStatus "2" shows the button with its layout
            // label, while markStatus "1" hides it whatever the video status.
            if (dataBean.markStatus == "1") {
                binding.serviceTvGoEvaluate.setVisibility(false)
            } else {
                if (dataBean.videoStatus == "2") {
                    binding.serviceTvGoEvaluate.setVisibility(true)
                    // The label is restored because a recycled holder may still show the
                    // consult-result text set in the other branch.
                    binding.serviceTvGoEvaluate.text = evaluateText
                    binding.serviceTvGoEvaluate.setOnClickListener {
                        TheRouter.build("/home/consult_end_evaluation_path")
                            .withString("applyId", dataBean.id)
                            .withString("fromPage", "b")
                            .withString("pageType", "doctor")
                            .navigation()
                    }
                } else {
                    binding.serviceTvGoEvaluate.setVisibility(false)
                }
            }
        } else {
            // All three must hold, for example type 2, videoStatus "4" and isUserShow "1"; then
            // the same button becomes a consult-result link to the web record page for the
            // accompany id.
            if (dataBean.type == 2 && (dataBean.videoStatus == "2" || dataBean.videoStatus == "4") && dataBean.accompany?.isUserShow == "1") {
                binding.serviceTvGoEvaluate.setVisibility(true)
                binding.serviceTvGoEvaluate.text = "问诊结果"
                binding.serviceTvGoEvaluate.setOnClickListener {
                    val accompanyId = dataBean.accompany?.id.orEmpty()
                    WebRouterHelper.openWebPage(
                        url = H5PagePath.doctorRecordPage(accompanyId),
                        pageTitle = "问诊记录")
                }
            } else {
                binding.serviceTvGoEvaluate.setVisibility(false)
            }
        }
    }

    /**
     * appointmentType "2" hides the bottom spacer and rounds only two corners by 8dp; any other
     * type shows the spacer when showTopMargin is true, null counting as false, and rounds all
     * four corners.
     */
    fun bindBottomStyle(bean: ToDoUiBean) {
        val isTutorApply = bean.groupApply?.appointmentType == "2"

        if (isTutorApply) {
            // 去掉底部间距，去掉下方圆角
            binding.serviceViewHolderBottom.setVisibility(false)
            binding.serviceViewRoot.helper.setCornerRadius(
                8f.dpToPx(), 8f.dpToPx(), 0f, 0f
            )
        } else {
            // 按 showTopMargin 显示底部间距，恢复四角圆角
            binding.serviceViewHolderBottom.setVisibility(bean.showTopMargin ?: false)
            binding.serviceViewRoot.helper.setCornerRadius(8f.dpToPx())
        }
    }

    fun trackExposure(bean: ToDoUiBean, parentRecyclerView: RecyclerView?) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no adapter
        // position, and that value is passed on unchanged.
        val adapterPosition = bindingAdapterPosition
        val isTutorApply = bean.groupApply?.appointmentType == "2"

        if (isTutorApply && parentRecyclerView != null) {
            // 检查当前Item是否可见
            val isVisible = RecyclerViewUtils.isItemVisible(parentRecyclerView, adapterPosition)
            if (isVisible) {
                Log164.myAppointmentCardExposure()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindCountDown(bean: ToDoUiBean) {
        // Cancelling first keeps ticks from a previously bound record from writing into this
        // reused view.
        countDownJob?.cancel()
        val isTutorApply = bean.groupApply?.appointmentType == "2"

        if (isTutorApply) {
            binding.tvFreeDoctorTitle.visibility = View.VISIBLE
            binding.tvCountDown.visibility = View.VISIBLE

            // With a null startAt no countdown starts, although both countdown views were just
            // made visible.
            bean.groupApply?.startAt?.let {
                // 启动倒计时
                countDownJob = TimeUtils.startCountdownTimer(
                    targetTimeStr = it,
                    onTick = { countDownText ->
                        binding.tvCountDown.text = "距离问诊开始还有 ${countDownText}"
                    },
                    onFinish = {
                        // 倒计时结束后，隐藏倒计时文本，恢复底部间距和下方圆角
                        binding.tvCountDown.visibility = View.GONE
                        binding.serviceViewHolderBottom.setVisibility(bean.showTopMargin ?: false)
                        binding.serviceViewRoot.helper.setCornerRadius(8f.dpToPx())
                    }
                )
            }
        } else {
            // Other types hide both countdown views; no Job is started, so countDownJob still
            // holds the one just cancelled.
            binding.tvFreeDoctorTitle.visibility = View.GONE
            binding.tvCountDown.visibility = View.GONE
        }

    }

    fun enterRoom(dataBean: Record) {
        // endAt is parsed with the year-to-seconds pattern and compared in milliseconds against
        // the current time.
        val endTimeStamp =
            DateUtil.dateToStamp(
                date = dataBean.endAt.toString(),
                sf = DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT
            )
        // The check is strict: a timestamp equal to now still opens the calling page, while one
        // millisecond past it opens a finished page.
        if (Date().time > endTimeStamp) {
            // Expired type "2" appointments open the free-medical finished page with no arguments;
            // other types open the room finished page with the calling params and roomId.
            if (dataBean.appointmentType == "2") {
                TheRouter.build("/home/home_free_medical_finished_path").navigation()

            } else {
                // 如果当前时间大于endTimeStamp，说明 ——> 房间已失效
                TheRouter.build("/service/room_finished_path")
                    .withObject(
                        "callingParams", RoomCallingParams(
                            appointmentType = dataBean.appointmentType,
                            starTime = dataBean.startAt.toString(),
                            endTime = dataBean.endAt.toString(),
                            id = dataBean.id.toString(),
                            from = "DOCTOR",
                            userId = "${dataBean.workerId}"
                        )
                    )
                    .withString("roomId", dataBean.roomId)
                    .navigation()
            }
        } else {
            // 如果当前时间小于等于endTimeStamp，房间未失效，进入通话页面
            ServiceRouterHelper.routeRoomCallingPage(
                RoomCallingParams(
                    appointmentType = dataBean.appointmentType,
                    starTime = dataBean.startAt.toString(),
                    endTime = dataBean.endAt.toString(),
                    id = dataBean.id.toString(),
                    from = "DOCTOR",
                    userId = "${dataBean.workerId}"
                )
            )
        }

    }
}
