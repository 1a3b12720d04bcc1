/*
 * Shows recommended course cards in a RecyclerView, where each row is either a single course card
 * or a carousel of banner sub-cards. freshHomeCourseCard replaces the whole item list and redraws.
 * getItemViewType picks the row type from whether the item carries a non-empty homeBottomBanner,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder passes the item to that
 * holder's bindHolderData. The course holder fills text, images and price and routes taps through
 * AppGotoHelper, while the banner holder builds a looping carousel backed by
 * BottomBannerCardAdapter using the context given to the adapter.
 */
package om.gxlabj.module_func_course_content

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_resource.R
import com.youth.banner.indicator.CircleIndicator

import om.gxlabj.module_func_course_content.databinding.ItemCourseCardBinding
import om.gxlabj.module_func_course_content.databinding.ItemSubBannerCardBinding

class CourseContentCardAdapter(private val glideValidContext: Context): RecyclerView.Adapter<BaseViewHolder<CourseCardUiState>>() {
    /**
     * The adapter owns this list, and only freshHomeCourseCard changes it; every position lookup
     * reads from it.
     */
    private val items : MutableList<CourseCardUiState> by lazy {
         createItemList()
     }

    override fun onBindViewHolder(holder: BaseViewHolder<CourseCardUiState>, position: Int) {
        val data = items[position]
        holder.bindHolderData(data)
    }

    /**
     * These values must match both what getItemViewType returns and what onCreateViewHolder tests
     * for.
     */
    companion object ViewHolderType{
        const val viewTypeCourse = 0
        const val viewTypeBanner = 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CourseCardUiState> {
        // Any type other than the banner type, including unexpected values, gets the course card
        // layout.
        return if (viewType == viewTypeBanner) {
            val binding = ItemSubBannerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HomeBottomBannerViewHolder(binding)
        } else {
            val binding = ItemCourseCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CourseCardViewHolder(binding)
        }
    }
    private fun createItemList() : MutableList<CourseCardUiState> {
        return mutableListOf()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun freshHomeCourseCard(list: List<CourseCardUiState>?) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // are not seen; a null list leaves the adapter with zero rows.
        items.clear()
        list?.let { items.addAll(list) }
        // The whole list is redrawn because no per-item change information is computed.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun getItemViewType(position: Int): Int {
        val uiState = items[position]
        // A state whose homeBottomBanner has two entries gives type 1 (banner); a null or empty
        // one gives type 0 (course). This rule must agree with the span lookup in
        // CourseContentRender.
        return if (!uiState.homeBottomBanner.isNullOrEmpty() && (uiState.homeBottomBanner?.size ?: 0) > 0) {
            viewTypeBanner
        } else {
            viewTypeCourse
        }
    }

    /**
     * 如果是课程信息
     */
    inner class CourseCardViewHolder(viewBinding: ItemCourseCardBinding): BaseViewHolder<CourseCardUiState>(viewBinding) {
        private val binding = viewBinding
        /**
         * Every view is set on each bind so a recycled holder shows nothing left over from its
         * previous item.
         */
        override fun bindHolderData(data:CourseCardUiState) {
            bindPic(data)
            bindTopLabel(data)
            bindMainTitle(data)
            bindMainLabel(data)
            bindSubTitle(data)
            bindBottomLabel(data)
            bindPrice(data)
        }
        private fun bindPic(data: CourseCardUiState) {
            // The listener is set again on every bind so that a recycled card opens the goto of
            // its current item.
            binding.root.setOnClickListener {
                onCardClick(data, it)
            }
            binding.homeIvCoursePic.loadImageWithDefaults(data.courseCardPic)
        }

        private fun onCardClick(data: CourseCardUiState, view: View) {
            AppGotoHelper.handleGoto(data.gotoX)
        }

        private fun bindTopLabel(data: CourseCardUiState) {
            // The new-item tag is always hidden whatever the data.
            binding.homeTvNewTag.visibility = View.GONE
            // Each optional label is hidden when its text or picture is empty, and shown and
            // filled otherwise.
            if (TextUtils.isEmpty(data.courseCardTopLabel)) {
                binding.homeTvCourseType.visibility = View.GONE
            } else {
                binding.homeTvCourseType.visibility = View.VISIBLE
                binding.homeTvCourseType.text = data.courseCardTopLabel
            }
            if (TextUtils.isEmpty(data.courseCardTopLabelPic)) {
                binding.homeIvLabel.visibility = View.GONE
            } else {
                binding.homeIvLabel.visibility = View.VISIBLE
                binding.homeIvLabel.loadImageWithDefaults(data.courseCardTopLabelPic)
            }
        }

        private fun bindMainTitle(data: CourseCardUiState) {
            val title = data.courseCardMainTitle
            binding.homeTvCourseTitle.text = title
        }

        private fun bindMainLabel(data: CourseCardUiState) {
            if (TextUtils.isEmpty(data.courseCardMainLabel)) {
                binding.homeTvCourseTitleLabel.visibility = View.GONE
            } else {
                binding.homeTvCourseTitleLabel.text = data.courseCardMainLabel
                binding.homeTvCourseTitleLabel.visibility = View.VISIBLE
            }
        }

        private fun bindSubTitle(data: CourseCardUiState) {
            binding.homeTvCourseDetail.text = data.courseCardSubTitle
        }

        private fun bindBottomLabel(data: CourseCardUiState) {
            binding.homeTvBottomDesc.text = data.courseCardBottomLabel
        }

        private fun bindPrice(data: CourseCardUiState) {
            // freeFlag is nullable, and null is handled the same as false, so the card shows as
            // paid.
            if (data.freeFlag == true) {
                binding.homeTvFree.visibility = View.VISIBLE
                binding.homeTvAmount.visibility = View.GONE
            } else {
                binding.homeTvFree.visibility = View.GONE
                binding.homeTvAmount.visibility = View.VISIBLE
                // The amount is drawn as a small red currency sign (9dp) followed by the price
                // text at 12dp, both in the same red.
                binding.homeTvAmount.text = SpannableBuilderUtil.handleRichText(
                    listOf(
                        RichText(
                            9, R.dimen.dp_9, "￥", "#FF3636", true
                        ), RichText(
                            12, R.dimen.dp_12, data.coursePrice.toString(), "#FF3636", true
                        )
                    )
                )
            }
            // This line decides the final visibility of the free tag and overrides the earlier
            // branch. Example: freeFlag true with a new-user account hides the tag; freeFlag true
            // with no account shows it; freeFlag false or null always hides it.
            val account = AccountApiRouter.account
            val showNewUserFree = account != null && account.isNewUserFlag
            binding.homeTvFree.visibility = if (showNewUserFree || data.freeFlag != true) View.GONE else View.VISIBLE
        }
    }

    inner class HomeBottomBannerViewHolder(viewBinding: ItemSubBannerCardBinding): BaseViewHolder<CourseCardUiState>(viewBinding) {
        private val binding = viewBinding
        override fun bindHolderData(data:CourseCardUiState) {
            // The indicator is rebuilt on every bind, with normal and selected dots given the same
            // width of 5.
            binding.banner.setIndicator(CircleIndicator(glideValidContext).apply {
                indicatorConfig.setNormalWidth(5)
                indicatorConfig.setSelectedWidth(5)
            })
            // The carousel advances every 5000 ms.
            binding.banner.setLoopTime(5000)
            // A missing banner list becomes an empty list, so the carousel adapter always gets a
            // list.
            binding.banner.setAdapter(BottomBannerCardAdapter(glideValidContext, data.homeBottomBanner ?: emptyList()))
        }
    }

}
