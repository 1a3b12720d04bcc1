/*
 * Shows a list of feedback records, each row with a photo grid, the feedback text and an optional
 * reply block. onCreateViewHolder wraps an inflated row binding in FeedRecordVH, and
 * onBindViewHolder hands each non-null record to bindHolderData. Tapping a picture sends the
 * record and the tapped position to openImagePreview, which rebuilds the URL list and opens the
 * preview there.
 */
package com.bribelia.module_func_profile.feedback.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.router.ImagePreviewRouter
import com.bribelia.module_business_base.widget.photo_picker.PhotoPickerView
import com.bribelia.module_func_profile.databinding.ProfileItemFeedbackRecordBinding
import com.bribelia.module_func_profile.feedback.mvvm.response.FeedbackRecordBean

/**
 * columnCount becomes the span count of every row's picker, and activity is handed to each picker
 * binding.
 */
class ProfileFeedbackRecordAdapter(
    val activity: AppCompatActivity,
    val columnCount: Int
) : BaseQuickAdapter<FeedbackRecordBean, BaseViewHolder<FeedbackRecordBean>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FeedbackRecordBean> {
        // The row is inflated against parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        return FeedRecordVH(
            ProfileItemFeedbackRecordBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<FeedbackRecordBean>,
        position: Int,
        item: FeedbackRecordBean?
    ) {
        // A null item skips binding, so a reused holder keeps whatever the previous row left in
        // it.
        item?.let { holder.bindHolderData(it) }
    }

    val feedbackTypes by lazy {
        listOf(
            "其他", "APP使用体验", "商品、订单、支付相关", "课程、咨询、问诊服务相关"
        )
    }

    /**
     * Declared inner so binding can read the adapter's activity and columnCount.
     */
    inner class FeedRecordVH(
        val binding: ProfileItemFeedbackRecordBinding
    ) : BaseViewHolder<FeedbackRecordBean>(binding) {
        override fun bindHolderData(data: FeedbackRecordBean) {
            // Read-only picker showing the feedback's attached images
            binding.pickerView.bindPhotoPicker(
                activity,
                preLoadUrlList = data.imageUrl?.map { it.src ?: "" },
                maxCount = 4,
                spanCount = columnCount,
                pictureItemClick = { position, recyclerView ->
                    openImagePreview(data, position, recyclerView)
                }
            )
            binding.tvFeedTime.text = data.createAt
            binding.tvFeedFunc.text = data.title
            binding.tvFeedContent.text = data.content
            // Shown only for a non-null, non-empty reply, but the reply text below is still set
            // when it is hidden.
            binding.replyContainer.setVisibility(!data.reply.isNullOrEmpty())
            // orEmpty turns a null reply into an empty second span, so the prefix span is always
            // built.
            binding.tvReplyContent.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(textContent = "小澜回复: ", textColor = "#333333", textSize = 14, fontStyleBold = false),
                    RichText(textContent = data.reply.orEmpty(), textColor = "#666666", textSize = 14, fontStyleBold = false),
                )
            )
            binding.tvReplyTime.text = data.replyAt
        }
    }

    companion object {
        private fun openImagePreview(
            item: FeedbackRecordBean,
            position: Int,
            recyclerView: RecyclerView
        ) {
            // Null src maps to an empty string, as in the picker's preload list, so both lists
            // keep the same length and order and the picker's position selects the same entry
            // here.
            val display = arrayListOf<String>()
            item.imageUrl?.forEach {
                display.add(it.src ?: "")
            }
            ImagePreviewRouter.startPreview(position, display)
        }
    }


}
