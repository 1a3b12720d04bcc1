/*
 * Shows one tutor card for each TutorBean in a multitype list. bind fills the avatar, name,
 * availability badge, region, score, comment tag chips, years, hours and specialties. It then puts
 * a debounced click on the card, which passes the bean to onItemClick and logs a click event. It
 * also registers the card root with exposureManager, so a show event is logged when the card is
 * exposed. Both events carry orderId, the tutor id and minSchedule, with an empty string in place
 * of a null minSchedule. Holders are recycled, so each optional view is set to shown or hidden on
 * every bind, and the tag row is cleared before it is filled again.
 */
package com.bribelia.module_func_service.match_tutor.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemMatchTutorContentBinding
import com.bribelia.module_func_service.mvvm.response.TutorBean
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_resource.R
import com.ruffian.library.widget.RTextView

/**
 * 匹配辅导，内容列表
 */
class ItemMatchTutorContentViewBinder(
    private val orderId: String,
    private val exposureManager: ExposureManager,
    private val onItemClick: (TutorBean) -> Unit
) : ItemViewBinder<TutorBean, ItemMatchTutorContentViewBinder.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ServiceItemMatchTutorContentBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: TutorBean) {
        holder.bind(item)
    }

    inner class VH(private val binding: ServiceItemMatchTutorContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: TutorBean) {
            binding.serviceSivAvatar.loadImageWithDefaults(data.avatar)
            binding.serviceTvDoctorName.text = data.realname
            // Only the exact string "0" takes the "已约满" branch: the badge gets all four corners
            // rounded at 2dp and the time label is hidden. Any other value, null included, takes
            // the "可约" branch: the left corners are set to 0, the right corners to 2dp, and the
            // time label is shown with minSchedule.
            if (data.isSetSchedule == "0") {
                binding.serviceTvEarliestState.helper.setCornerRadiusTopLeft(2.dpToPx().toFloat())
                binding.serviceTvEarliestState.helper.setCornerRadiusTopRight(2.dpToPx().toFloat())
                binding.serviceTvEarliestState.helper.setCornerRadiusBottomLeft(2.dpToPx().toFloat())
                binding.serviceTvEarliestState.helper.setCornerRadiusBottomRight(2.dpToPx().toFloat())
                binding.serviceTvEarliestState.text = "已约满"
                binding.serviceTvEarliestTime.visibility = View.GONE
            } else {
                binding.serviceTvEarliestState.helper.setCornerRadiusTopLeft(0.dpToPx().toFloat())
                binding.serviceTvEarliestState.helper.setCornerRadiusTopRight(2.dpToPx().toFloat())
                binding.serviceTvEarliestState.helper.setCornerRadiusBottomLeft(0.dpToPx().toFloat())
                binding.serviceTvEarliestState.helper.setCornerRadiusBottomRight(2.dpToPx().toFloat())
                binding.serviceTvEarliestState.text = "可约"
                binding.serviceTvEarliestTime.visibility = View.VISIBLE
                binding.serviceTvEarliestTime.text = data.minSchedule
            }

            // A null or empty region hides the location group. The text is still assigned below,
            // so the label never keeps an old card's region.
            binding.serviceGroupLocation.visibility = if (data.region.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.serviceTvLocation.text = data.region
            // Only a literal true shows the score group; false and null both hide it.
            if (data.commentScoreShow == true) {
                binding.groupScore.visibility = View.VISIBLE
                // A missing score gives the rating bar 0f.
                val score = data.commentScore ?: 0f
                binding.serviceRatingBar.setProgress(score)
                binding.serviceTvRatingScore.text = "${data.commentScore}分"
            } else {
                binding.groupScore.visibility = View.GONE
            }
            // 清除之前的标签
            binding.llTags.removeAllViews()
            // Each tag becomes an RTextView chip with 11sp text, 6dp by 3dp padding, a 4dp rounded
            // tag background and a 10dp end margin. The chips are added in list order to llTags,
            // which the line above has just emptied.
            if (data.commentTags.isNullOrEmpty().not()) {
                binding.hsTags.visibility = View.VISIBLE
                data.commentTags?.forEach { tag ->
                    val tagView = RTextView(binding.root.context)
                        .apply tagView@{
                            text = tag
                            // getDimension already returns pixels scaled for the display, so the
                            // size is given in COMPLEX_UNIT_PX. Passing it as sp would scale it a
                            // second time.
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_11)
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context, R.color.gx_text_primary_color
                                )
                            )
                            setPadding(6.dpToPx(), 3.dpToPx(), 6.dpToPx(), 3.dpToPx())
                            helper?.apply {
                                setCornerRadius(resources.getDimension(R.dimen.dp_4))
                                setBackgroundColorNormal(
                                    ContextCompat.getColor(
                                        this@tagView.context, R.color.gx_tag_bg_color
                                    )
                                )
                            }
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                marginEnd = 10.dpToPx()
                            }
                        }
                    binding.llTags.addView(tagView)
                }
            } else {
                binding.hsTags.visibility = View.GONE
            }


            // For example, years 5 shows "5年+" and serviceDuration 300 shows "300+".
            binding.serviceTvEmploymentLength.text = "${data.years}年+"
            binding.serviceTvConsultationHours.text = "${data.serviceDuration}+"

            // 拼接“坐诊病种”
            val realTags = mutableListOf<String>()
            // hitTags is copied into a local list. If it is null, the list stays empty and the
            // specialties line is hidden.
            data.hitTags?.apply {
                realTags.addAll(this)
            }
            if (realTags.isNotEmpty()) {
                // The tags are joined with a full-width comma, so ["A", "B"] gives "擅长诊断：A，B".
                // joinToString adds no trailing separator, so removeSuffix only drops a comma that
                // the last tag itself ends with.
                binding.serviceTvSpecialties.text =
                    "擅长诊断：${realTags.joinToString("，").removeSuffix("，")}"
                binding.serviceTvSpecialties.visibility = View.VISIBLE
            } else {
                binding.serviceTvSpecialties.text = ""
                binding.serviceTvSpecialties.visibility = View.GONE
            }

            // The click lambda captures this bind's bean, so a recycled holder reports the tutor
            // it is showing now.
            binding.root.setDebouncedClickListener(onClick = { view ->
                onCardClick(data, view)
            })

            // The show event is logged from exposureManager's onShowAction. The elapsed-time
            // argument it receives is not passed on to the log.
            exposureManager.regView(
                binding.root,
                onShowAction = { elapseRealTime ->
                    Log153.matchConsultCardShow(
                        orderId,
                        data.id,
                        data.minSchedule.orEmpty()
                    )
                }
            )
        }

        /**
         * The callback runs before the click is logged, so the log call happens after whatever
         * onItemClick does.
         */
        private fun onCardClick(data: TutorBean, view: View) {
            onItemClick(data)
            Log153.matchConsultCardClick(
                orderId,
                data.id,
                data.minSchedule.orEmpty()
            )
        }
    }
}
