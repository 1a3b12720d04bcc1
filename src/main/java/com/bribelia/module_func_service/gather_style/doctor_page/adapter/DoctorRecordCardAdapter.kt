/*
 * Shows doctor consultation records as cards in a RecyclerView. The host passes records to
 * bindRecordList, which replaces or appends to a lazily created list and redraws every row. Each
 * position is then filled by a view holder that binds the card in steps: avatar, text, status,
 * buttons, corners and a countdown. Buttons lead out of the list: entering the call room and
 * evaluating go through routers, the result opens a web page, and cancelling is posted on the
 * default EventBus for a subscriber to handle. Each holder keeps its own countdown job, and every
 * rebind cancels that job first.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.ktextention.setVisibility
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
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord
import com.bribelia.module_func_service.gather_style.mvvm.response.RoleType
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.RecyclerViewUtils
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.TimeUtils
import com.bribelia.module_func_service.gather_style.todo_page.adapter.helper.getParentRecyclerView
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_resource.R
import com.therouter.TheRouter
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

/**
 * 医生就诊记录 RecyclerView 适配器
 */
class DoctorRecordCardAdapter(private val glideValidContext: Context) :
    RecyclerView.Adapter<DoctorRecordCardAdapter.DoctorRecordCardViewHolder>() {


    // 数据列表
    private val recordsLazy = lazy {
        // The list is created on the first read of the records property below, and that one
        // instance is reused for every later update.
        mutableListOf<DoctorAndTutorRecord.Record>()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DoctorRecordCardViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches the view
        // itself.
        val binding = ServiceItemDoctorCardRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DoctorRecordCardViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: DoctorRecordCardViewHolder,
        position: Int
    ) {
        // The position comes from the same list that getItemCount measures, so it stays in range
        // as long as the list only changes through bindRecordList.
        val record = records[position]
        holder.bindHolderData(record)
    }

    override fun getItemCount(): Int = records.size

    /**
     * 更新数据列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindRecordList(
        newList: List<DoctorAndTutorRecord.Record>?,
        hasAppend: Boolean? = false
    ) {
        // Only an explicit true appends; false or null replaces the list. For example, with 3
        // records shown, appending 2 gives 5, while replacing with null leaves 0 and empties the
        // card list.
        if (true == hasAppend) {
            newList?.let {
                records.addAll(it)
            }
        } else {
            records.clear()
            newList?.let {
                records.addAll(it)
            }
        }
        // The whole list is redrawn, so both paths rebind every visible holder and restart their
        // countdowns.
        notifyDataSetChanged()
    }

    /**
     * Reads through the lazy delegate so that every member uses the same backing list.
     */
    private val records: MutableList<DoctorAndTutorRecord.Record>
        get() = recordsLazy.value

    inner class DoctorRecordCardViewHolder(viewBinding: ServiceItemDoctorCardRecordBinding) :
        BaseViewHolder<DoctorAndTutorRecord.Record>(viewBinding) {

        val binding: ServiceItemDoctorCardRecordBinding = viewBinding

        /**
         * This is the layout's original label, captured once per holder, so a holder that last
         * showed "问诊结果" gets its evaluate text back when it is rebound to a record that needs
         * evaluation.
         */
        private val evaluateDefaultText: CharSequence = viewBinding.serviceTvGoEvaluate.text

        // The running countdown, cancelled when the holder is bound again.
        private var countDownJob: Job? = null

        /**
         * Holders are recycled, so each step sets both the shown and hidden state and replaces
         * click listeners, which then refer to the record currently bound. Corners are set before
         * bindCountDown, whose finish callback can round them again.
         */
        override fun bindHolderData(data: DoctorAndTutorRecord.Record) {
            bindAvatar(data)
            bindNameAndDepartment(data)
            bindRecordDesc(data)
            bindDoctorState(data)
            bindLabel(data)
            bindButtons(data)
            bindEvaluateButton(data)
            updateBottomCorners(data)
            bindCountDown(data)
            reportExposure(data, this.getParentRecyclerView())
        }

        /**
         * The exposure is logged on every bind that meets all three conditions, so scrolling a
         * matching card back into view logs it again.
         */
        private fun reportExposure(data: DoctorAndTutorRecord.Record, recyclerView: RecyclerView?) {
            if (recyclerView != null
                && "2" == data.appointmentType
                && RecyclerViewUtils.isItemVisible(recyclerView, bindingAdapterPosition)
            ) {
                Log164.myAppointmentCardExposure()
            }
        }

        /**
         * For appointmentType "2" the bottom strip is hidden and only the first two corner
         * arguments get 8dp, presumably because the countdown area sits below. Every other record
         * gets 8dp on all corners.
         */
        private fun updateBottomCorners(data: DoctorAndTutorRecord.Record) {
            if (data.appointmentType == "2") {
                binding.serviceViewHolderBottom.setVisibility(false)
                binding.serviceViewRoot.helper.setCornerRadius(
                    8f.dpToPx(),
                    8f.dpToPx(),
                    0f,
                    0f
                )
            } else {
                binding.serviceViewRoot.helper.setCornerRadius(8f.dpToPx())
            }
        }

        /**
         * With no accompany id, the button shows the evaluate text only when markStatus is not "1"
         * and videoStatus is "2". With an id, it shows "问诊结果" only when type is 2, videoStatus is
         * "2" or "4", and isUserShow is "1". For example, id present, type 2, videoStatus "4",
         * isUserShow "0" hides the button.
         */
        private fun bindEvaluateButton(data: DoctorAndTutorRecord.Record) {
            val accompany = data.accompany
            if (TextUtils.isEmpty(accompany?.id)) {
                if (data.markStatus == "1") {
                    binding.serviceTvGoEvaluate.setVisibility(false)
                } else if (data.videoStatus == "2") {
                    binding.serviceTvGoEvaluate.setVisibility(true)
                    binding.serviceTvGoEvaluate.text = evaluateDefaultText
                    binding.serviceTvGoEvaluate.setOnClickListener { view ->
                        onEvaluateClick(data, view)
                    }
                } else {
                    binding.serviceTvGoEvaluate.setVisibility(false)
                }
            } else if (data.type == 2 && (data.videoStatus == "2" || data.videoStatus == "4")) {
                if (data.accompany?.isUserShow == "1") {
                    binding.serviceTvGoEvaluate.setVisibility(true)
                    binding.serviceTvGoEvaluate.text = "问诊结果"
                    binding.serviceTvGoEvaluate.setOnClickListener { view ->
                        onResultClick(data, view)
                    }
                } else {
                    binding.serviceTvGoEvaluate.setVisibility(false)
                }
            } else {
                binding.serviceTvGoEvaluate.setVisibility(false)
            }
        }

        /**
         * Opens the evaluation page by route path. It passes the record id as applyId along with
         * fixed fromPage and pageType values.
         */
        private fun onEvaluateClick(data: DoctorAndTutorRecord.Record, view: View) {
            // 路由传参
            TheRouter.build("/home/consult_end_evaluation_path")
                .withString("applyId", data.id).withString("fromPage", "b")
                .withString("pageType", "doctor")
                .navigation()
        }

        /**
         * A null accompany id is passed on as an empty string when the web page path is built.
         */
        private fun onResultClick(data: DoctorAndTutorRecord.Record, view: View) {
            WebRouterHelper.openWebPage(
                H5PagePath.doctorRecordPage(
                    data.accompany?.id ?: ""
                ),
                "问诊记录",
                showTitleBar = true,
            )
        }

        /**
         * The returned job is stored so the next bind of this holder can cancel it. Without that,
         * a timer left over from an earlier record would keep writing its time into this reused
         * card.
         */
        private fun bindCountDown(data: DoctorAndTutorRecord.Record) {
            countDownJob?.cancel()
            if (data.appointmentType == "2") {
                binding.tvFreeDoctorTitle.visibility = View.VISIBLE
                binding.tvCountDown.visibility = View.VISIBLE
                // When startAt is null no timer starts, but the title and countdown views stay
                // visible with whatever text they last held.
                data.startAt?.let {
                    countDownJob = TimeUtils.startCountdownTimer(
                        it,
                        onTick = { format ->
                            updateCountDown(format)
                        },
                        onFinish = {
                            hideCountDown()
                        })
                }
            } else {
                binding.tvFreeDoctorTitle.visibility = View.GONE
                binding.tvCountDown.visibility = View.GONE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun updateCountDown(format: String) {
            binding.tvCountDown.text = "距离问诊开始还有 $format"
        }

        /**
         * Once the timer finishes, the countdown line is removed and all four corners are rounded
         * again, undoing the partial rounding from updateBottomCorners.
         */
        private fun hideCountDown() {
            binding.tvCountDown.visibility = View.GONE
            binding.serviceViewRoot.helper.setCornerRadius(8f.dpToPx())
        }

        /**
         * 绑定按钮状态
         */
        private fun bindButtons(data: DoctorAndTutorRecord.Record) {
            // 取消按钮
            if (data.isRefund == "1") {
                // The cancel button is shown only when isRefund is "1". Any other value, including
                // null, hides it.
                binding.serviceTvCancelDoctor.setVisibility(true)
                binding.serviceTvCancelDoctor.setOnClickListener {
                    this.onCancelClick(data, it)
                }
            } else {
                binding.serviceTvCancelDoctor.setVisibility(false)
            }

            // 进入房间按钮
            if (data.videoButtonStatus == "1") {
                // The enter-room button depends only on videoButtonStatus being "1", independent
                // of the countdown.
                binding.serviceTvConfirmDoctor.setVisibility(true)
                binding.serviceTvConfirmDoctor.setOnClickListener {
                    onEnterRoomClick(data, it)
                }
            } else {
                binding.serviceTvConfirmDoctor.setVisibility(false)
            }
        }

        /**
         * Each field is built with a string template, so a null startAt, endAt, id or workerId
         * reaches the calling page as the text "null". The role is always "DOCTOR".
         */
        private fun onEnterRoomClick(data: DoctorAndTutorRecord.Record, view: View) {
            ServiceRouterHelper.routeRoomCallingPage(
                RoomCallingParams(
                    data.appointmentType,
                    "${data.startAt}",
                    "${data.endAt}",
                    "${data.id}",
                    "DOCTOR",
                    "${data.workerId}"
                )
            )
        }

        /**
         * The adapter does not remove the card itself. Any change to the list has to come back
         * through bindRecordList from whoever handles the event.
         */
        private fun onCancelClick(data: DoctorAndTutorRecord.Record, view: View) {
            // 执行取消逻辑
            EventBus.getDefault()
                .post(CancelDoctorOrTutorEvent(RoleType.DOCTOR, "${data.id}"))
        }

        /**
         * 绑定标签
         */
        @SuppressLint("SetTextI18n")
        private fun bindLabel(data: DoctorAndTutorRecord.Record) {
            // A relation value other than "1", including null, is styled as the main account. Only
            // "1" is styled as a family account.
            binding.serviceTvLabel.apply {
                if (data.isRelation != "1") {
                    text = "主账号"
                    setTextColor(AppKit.getColor(R.color.mr_color_00D2AF))
                    helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_E5FAF7))
                } else {
                    text = "家庭号"
                    setTextColor(AppKit.getColor(R.color.mr_color_FEB13D))
                    helper.setBackgroundColorNormal(AppKit.getColor(R.color.mr_color_FFF7EC))
                }
                visibility = View.GONE
            }
        }

        /**
         * 绑定医生状态
         */
        private fun bindDoctorState(data: DoctorAndTutorRecord.Record) {
            // The same color string styles both the dot and the status text. Color.parseColor
            // throws IllegalArgumentException if that string is not a parseable color.
            binding.serviceRviewDot.helper.setBackgroundColorNormal(
                Color.parseColor(data.videoStateToColor())
            )
            binding.serviceTvDoctorCardState.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        textSize = 14,
                        textContent = "",
                        textColor = data.videoStateToColor(),
                        fontStyleBold = false
                    ),
                    RichText(
                        textSize = 13,
                        textContent = data.videoStateToDesc(),
                        textColor = data.videoStateToColor(),
                        fontStyleBold = false
                    )
                )
            )
        }

        /**
         * 绑定记录描述
         */
        private fun bindRecordDesc(data: DoctorAndTutorRecord.Record) {
            // Two lines are built in one text view: a bold label then a gray value for the name,
            // then the same for the time, with the newline appended to the name value.
            binding.serviceTvDoctorRecordDesc.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        textSize = 14,
                        textContent = "姓名：",
                        textColor = "#333333",
                        fontStyleBold = true
                    ),
                    RichText(
                        textSize = 14,
                        textContent = data.userName + "\n",
                        textColor = "#666666",
                        fontStyleBold = false
                    ),
                    RichText(
                        textSize = 14,
                        textContent = "时间：",
                        textColor = "#333333",
                        fontStyleBold = true
                    ),
                    RichText(
                        textSize = 14,
                        textContent = "${data.date}",
                        textColor = "#666666",
                        fontStyleBold = false
                    ),
                )
            )
        }

        /**
         * 绑定医生姓名和科室
         */
        private fun bindNameAndDepartment(data: DoctorAndTutorRecord.Record) {
            // A null workerIntro falls back to the fixed text that follows.
            binding.serviceTvNameAndDepartment.text = data.workerIntro
                ?: "这里需要服务端添加一个者医生的介绍"
            binding.serviceTvDoctorName.text =
                SpannableBuilderUtil.handleRichText(
                    list = listOf(
                        RichText(
                            textSize = 14,
                            textContent = "${data.workerName}",
                            textColor = "#000000",
                            fontStyleBold = true
                        )
                    )
                )
            // The level title is drawn at size 10 in gray, below the size-14 bold name.
            binding.serviceTvDepartment.text =
                SpannableBuilderUtil.handleRichText(
                    list = listOf(
                        RichText(
                            textSize = 10,
                            textContent = "${data.levelTitle}",
                            textColor = "#666666",
                            fontStyleBold = false
                        )
                    )
                )
        }

        /**
         * 加载头像
         */
        private fun bindAvatar(data: DoctorAndTutorRecord.Record) {
            // 设置圆角
            ShapeImageViewHelper.buildCornerMode(binding.serviceSivAvatar, 8.0f)
            // 加载图片
            binding.serviceSivAvatar.loadImageWithDefaults(data.avatar)
        }
    }
}
