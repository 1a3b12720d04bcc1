/*
 * Shows tutor consultation records as cards in a RecyclerView and turns taps on a card's buttons
 * into navigation or an EventBus message. The adapter owns one mutable list. It is created lazily,
 * and it is filled or replaced only through bindRecordList, which then refreshes every row. Each
 * row's holder runs bindHolderData, which calls seven bind steps in turn. Each step reads the same
 * record and sets its own group of views, so the steps do not depend on one another. Click
 * listeners capture the record bound at that moment, and visibility is set on both branches so a
 * recycled row never keeps a previous record's state.
 */
package com.bribelia.module_func_service.gather_style.tutor_page.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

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
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus

class TutorRecordCardAdapter :
    RecyclerView.Adapter<TutorRecordCardAdapter.TutorRecordCardViewHolder>() {

    /**
     * The backing list is built on first access through createRecordList, and Kotlin's default
     * synchronized lazy ensures it is created only once.
     */
    private val records = lazy { createRecordList() }

    /**
     * Every read and write of the data goes through this getter, so onBindViewHolder, getItemCount
     * and bindRecordList all share the same list instance.
     */
    private val recordList get() = records.value

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TutorRecordCardViewHolder {
        // The parent is passed so the item root's layout params resolve against the RecyclerView,
        // and attachToParent is false because the RecyclerView attaches item views itself.
        val binding = ServiceItemTutorCardRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return TutorRecordCardViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TutorRecordCardViewHolder,
        position: Int
    ) {
        // The position indexes straight into recordList, which stays consistent because the list
        // only changes inside bindRecordList, and that method notifies the adapter after every
        // change.
        holder.bindHolderData(recordList[position])
    }

    override fun getItemCount(): Int {
        // Before the first bindRecordList call, this reads the empty lazily created list and
        // returns zero.
        return recordList.size
    }

    inner class TutorRecordCardViewHolder(private val binding: ServiceItemTutorCardRecordBinding) :
        BaseViewHolder<DoctorAndTutorRecord.Record>(binding) {

        /**
         * The seven steps write to separate views and read only the record, so their order does
         * not affect the result.
         */
        override fun bindHolderData(data: DoctorAndTutorRecord.Record) {
            bindAvatar(data)
            bindNameAndDepartment(data)
            bindDescription(data)
            bindVideoState(data)
            bindLabel(data)
            bindActionButtons(data)
            bindEvaluateButton(data)
        }

        /** 视频状态为 "2" 时显示去评价/查看评价入口。 */
        private fun bindEvaluateButton(record: DoctorAndTutorRecord.Record) {
            if (record.videoStatus == "2") {
                // The button is hidden only when markStatus is "1". A value of "2" shows it with
                // one text, and any other value, including null, shows it with the other text.
                binding.serviceTvGoEvaluate.setVisibility(record.markStatus != "1")
                binding.serviceTvGoEvaluate.text = if (record.markStatus == "2") {
                    "查看评价"
                } else {
                    "去评价"
                }
                // The listener is replaced on every bind so that a recycled row opens the
                // evaluation for the record it currently shows.
                binding.serviceTvGoEvaluate.setOnClickListener { view -> openEvaluation(record, view) }
            } else {
                binding.serviceTvGoEvaluate.setVisibility(false)
            }
        }

        private fun openEvaluation(record: DoctorAndTutorRecord.Record, view: View) {
            // The route receives the record id under the key applyId and a fixed fromPage value.
            TheRouter.build("/home/consult_end_evaluation_path")
                .withString("applyId", record.id)
                .withString("fromPage", "b")
                .navigation()
        }

        private fun bindAvatar(record: DoctorAndTutorRecord.Record) {
            val shapeableImageView = binding.serviceSivAvatar
            // The 8f corner mode is applied again on every bind, so the avatar shape does not
            // depend on earlier state of the recycled view.
            ShapeImageViewHelper.buildCornerMode(shapeableImageView, 8f)
            shapeableImageView.loadImageWithDefaults(
                url = record.avatar,
            )
        }

        /**
         * The lint suppression covers the hard-coded label strings set below.
         */
        @SuppressLint("SetTextI18n")
        private fun bindLabel(record: DoctorAndTutorRecord.Record) {
            val label = binding.serviceTvLabel
            // Only the exact string "1" selects the second text and colour pair. Every other
            // value, including null, falls into this first branch.
            if (record.isRelation != "1") {
                label.text = "主账号"
                label.setTextColor(
                    AppKit.getColor(
                        com.bribelia.module_resource.R.color
                            .mr_color_00D2AF,
                    ),
                )
                label.helper.setBackgroundColorNormal(
                    AppKit.getColor(
                        com.bribelia.module_resource.R.color.mr_color_E5FAF7,
                    ),
                )
            } else {
                label.text = "家庭号"
                label.setTextColor(
                    AppKit.getColor(
                        com.bribelia.module_resource.R.color
                            .mr_color_FEB13D,
                    ),
                )
                label.helper.setBackgroundColorNormal(
                    AppKit.getColor(
                        com.bribelia.module_resource.R.color.mr_color_FFF7EC,
                    ),
                )
            }
        }

        private fun bindVideoState(record: DoctorAndTutorRecord.Record) {
            // videoStateToColor must return a string that Color.parseColor accepts, otherwise
            // parseColor throws IllegalArgumentException. The same colour is reused for the state
            // text just below.
            binding.serviceRviewDot.helper.setBackgroundColorNormal(Color.parseColor(record.videoStateToColor()))
            binding.serviceTvDoctorCardState.text =
                SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(
                            textSize = 13,
                            textColor = record.videoStateToColor(),
                            textContent = record.videoStateToDesc(),
                            fontStyleBold = false,
                        ),
                    ),
                )
        }

        private fun bindDescription(record: DoctorAndTutorRecord.Record) {
            // The description is built as label and value pairs. Each value ends with "\n" so the
            // next pair starts on a new line, and the final pair omits it so the text has no
            // trailing blank line.
            val richTextList = mutableListOf<RichText>()
            richTextList +=
                with(record) {
                    listOf(
                        RichText(
                            textSize = 14,
                            textSizePix = R.dimen.sp_14,
                            textContent = "姓名：",
                            textColor = "#333333",
                            fontStyleBold = true,
                        ),
                        RichText(
                            textSize = 14,
                            textSizePix = R.dimen.sp_14,
                            textContent = userName + "\n",
                            textColor = "#666666",
                            fontStyleBold = false,
                        ),
                    )
                }
            // The duration pair is added only when useNum is present and not "0". For example,
            // "30" adds a line showing 30, while "0" or null leaves the row out.
            if (record.useNum != null &&
                record.useNum != "0"
            ) {
                richTextList.add(
                    RichText(
                        textSize = 14,
                        textContent = "时长：",
                        textColor = "#333333",
                        fontStyleBold = true,
                    ),
                )
                richTextList.add(
                    RichText(
                        textSize = 14,
                        textContent = "${record.useNum}\n",
                        textColor = "#666666",
                        fontStyleBold = false,
                    ),
                )
            }
            richTextList +=
                with(record) {
                    listOf(
                        RichText(
                            textSize = 14,
                            textSizePix = R.dimen.sp_14,
                            textContent = "时间：",
                            textColor = "#333333",
                            fontStyleBold = true,
                        ),
                        RichText(
                            textSize = 14,
                            textSizePix = R.dimen.sp_14,
                            textContent = date + "\n",
                            textColor = "#666666",
                            fontStyleBold = false,
                        ),
                    )
                }

            // A null onlineState counts as 0. Only 1 selects the in-store text and the address
            // line, so 0, 2 and null all give the video text.
            val onlineStatus = record.onlineState ?: 0
            val onlineText = if (onlineStatus != 1) "视频咨询" else "到店咨询"
            // takeUnless swaps both null and "" for the fallback text, and the address is shown
            // only in the isLive branch below.
            val address = record.address.takeUnless { it.isNullOrEmpty() }
                ?: "暂无地址，请与助理或咨询师确认线下地址"

            // The same test picks the address pair and decides whether the mode value ends with
            // "\n". That way the text ends without a newline in both cases.
            val isLive = (onlineStatus == 1)

            richTextList +=
                listOf(
                    RichText(
                        textSize = 14,
                        textSizePix = R.dimen.sp_14,
                        textContent = "咨询方式：",
                        textColor = "#333333",
                        fontStyleBold = true,
                    ),
                    RichText(
                        textSize = 14,
                        textSizePix = R.dimen.sp_14,
                        textContent = onlineText + if (isLive.not()) "" else "\n",
                        textColor = "#666666",
                        fontStyleBold = false,
                    ),
                )

            // The address pair appears only for onlineState 1, the same case that receives the
            // in-store text above.
            if (isLive) {
                richTextList +=
                    listOf(
                        RichText(
                            textSize = 14,
                            textSizePix = R.dimen.sp_14,
                            textContent = "门店地址：",
                            textColor = "#333333",
                            fontStyleBold = true,
                        ),
                        RichText(
                            textSize = 14,
                            textSizePix = R.dimen.sp_14,
                            textContent = address,
                            textColor = "#666666",
                            fontStyleBold = false,
                        ),
                    )
            }
            // The whole list, with three to five pairs depending on useNum and onlineState, is
            // turned into one spannable for a single TextView.
            binding.serviceTvDoctorRecordDesc.text = SpannableBuilderUtil.handleRichText(richTextList)
        }

        private fun bindNameAndDepartment(record: DoctorAndTutorRecord.Record) {
            binding.serviceTvDoctorName.text = SpannableBuilderUtil.handleRichText(
                listOf<RichText>(
                    RichText(
                        textSize = 14,
                        textContent = "${record.workerName}",
                        textColor = "#000000",
                        fontStyleBold = true,
                    ),
                ),
            )
            binding.serviceTvDepartment.text = SpannableBuilderUtil.handleRichText(
                listOf<RichText>(
                    RichText(
                        textSize = 10,
                        textContent = "${record.department}",
                        textColor = "#666666",
                        fontStyleBold = false,
                    ),
                ),
            )
            // Only null falls back to the fixed text. An empty workerIntro is shown as an empty
            // string, unlike address, which treats empty as missing.
            binding.serviceTvNameAndDepartment.text =
                record.workerIntro ?: "这里需要服务端添加一个咨询师的介绍或者医生的介绍"
        }

        private fun bindActionButtons(record: DoctorAndTutorRecord.Record) {
            // The cancel button appears only when isRefund is exactly "1", and its listener is
            // rebound to the current record.
            if (record.isRefund == "1") {
                binding.serviceTvCancelDoctor.setVisibility(true)
                binding.serviceTvCancelDoctor.setOnClickListener { view -> postCancelEvent(record, view) }
            } else {
                binding.serviceTvCancelDoctor.setVisibility(false)
            }
            val onlineState = record.onlineState ?: 0
            // The call button requires videoButtonStatus "1" and a mode other than in-store, with
            // null treated as 0. When shown, it can still be disabled by the time window.
            if (record.videoButtonStatus == "1" &&
                onlineState != 1
            ) {
                binding.serviceTvConfirmDoctor.setVisibility(true)
                // isCallEnabled is evaluated only at bind time. A visible button does not enable
                // itself as the window opens until the row is bound again.
                binding.serviceTvConfirmDoctor.isEnabled = isCallEnabled(record)
                binding.serviceTvConfirmDoctor.setOnClickListener { view -> startRoomCalling(record, view) }
            } else {
                binding.serviceTvConfirmDoctor.setVisibility(false)
            }
        }

        private fun postCancelEvent(
            record: DoctorAndTutorRecord.Record,
            view: View
        ) {
            // The adapter only posts the event with the TUTOR role and the record id as a string.
            // Any actual cancellation is left to whichever subscriber receives it on the default
            // bus.
            EventBus.getDefault().post(CancelDoctorOrTutorEvent(RoleType.TUTOR, "${record.id}"))
        }

        fun startRoomCalling(
            record: DoctorAndTutorRecord.Record,
            view: View
        ) {
            // The call page receives the record's start and end times, the worker id as userId,
            // the record id, and a fixed source tag of "TUTOR".
            ServiceRouterHelper.routeRoomCallingPage(
                RoomCallingParams(
                    starTime = "${record.startAt}",
                    endTime = "${record.endAt}",
                    userId = "${record.workerId}",
                    id = "${record.id}",
                    from = "TUTOR",
                ),
            )
        }

        /**
         * 判断是否可以进入视频咨询
         */
        private fun isCallEnabled(data: DoctorAndTutorRecord.Record): Boolean {
            // Without both a start and an end time, the call stays disabled.
            val startAt = data.startAt ?: return false
            val endAt = data.endAt ?: return false
            val timeStart = DateUtil.dateToStampInChinaTimeZone(startAt, DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
            val timeOver = DateUtil.dateToStampInChinaTimeZone(endAt, DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
            // A 0 timestamp from either conversion is treated as unusable, which keeps the button
            // disabled.
            if (timeStart == 0L || timeOver == 0L) return false
            val currentTimeInMillis = System.currentTimeMillis()
            // 开始前两天（172800000 毫秒）内可进入
            val enterTimeBefore = currentTimeInMillis < timeStart && (
                timeStart - currentTimeInMillis <=
                    172800000L
            )
            // This range is half-open, so entry is allowed from the start time up to, but not
            // including, the end time.
            val inverseTimeEnterAfter =
                currentTimeInMillis in timeStart..<timeOver

            // Example with start S and end S+1h. At S-1h the gap is 3,600,000 ≤ 172,800,000, so
            // the result is true. At S-3 days both checks fail. At S+30min the range check passes.
            // At exactly S+1h the result is false.
            return inverseTimeEnterAfter || enterTimeBefore
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row after each change, including appends, rather
     * than notifying only the added range.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindRecordList(list: List<DoctorAndTutorRecord.Record>?, append: Boolean? = false) {
        // Only an explicit true appends to the end of the list. false or null clears the list
        // first, so a null list with append false leaves the adapter empty.
        if (append == true) {
            list?.let { recordList.addAll(it) }
        } else {
            recordList.clear()
            list?.let { recordList.addAll(it) }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new empty mutable list, used once by the lazy delegate as the adapter's only
     * backing store.
     */
    private fun createRecordList(): MutableList<DoctorAndTutorRecord.Record> = mutableListOf()
}
