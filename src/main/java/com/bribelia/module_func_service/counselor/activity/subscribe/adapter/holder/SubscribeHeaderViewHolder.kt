/*
 * Binds the header row of a subscribe list and shows one of two layouts, chosen by the holder's
 * source. When source equals the match source value, it fills a tutor card: a banner pager, a
 * name/level/rating line and three stats. Otherwise it fills a normal header: an avatar, a name
 * and a flexbox of label chips. Every branch reads its values from the bound WrapperBean's
 * headerInfoData. The rating line is measured once, after its first layout pass, and its
 * constraints are then rewritten so the line wraps when it is too wide. The banner pager is built
 * only when an activity is present, and its delayed page jump runs only when a scope is present.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bribelia.module_base.ktextention.dp
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.BasePagerAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.LevelMapperHelper
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.counselor.activity.subscribe.entity.SubscribeSource
import com.bribelia.module_func_service.counselor.adapter.SkillLabelDecoration
import com.bribelia.module_func_service.counselor.fragment.CounselorPicFragment
import com.bribelia.module_func_service.counselor.fragment.CounselorVideoFragment
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemFlexChildBinding
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeHeaderBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity and scope are nullable and are used only by the banner pager. A null source, the
 * default, selects the normal header.
 */
class SubscribeHeaderViewHolder(
    val binding: ServiceItemSubscribeTypeHeaderBinding,
    val activity: BaseActivity?,
    val scope: CoroutineScope?,
    val source: String? = null
) :
    BaseViewHolder<WrapperBean>(binding) {

    /**
     * Created on first access, which happens in the init block below, so it exists before the
     * first bind.
     */
    private val labelAdapter by lazy {
        LabelAdapter()
    }

    init {
        // 初始化标签adapter
        val flexManager = object : FlexboxLayoutManager(binding.root.context) {}
        // Chips are laid out along a horizontal main axis, starting from the start edge, and
        // spaced by SkillLabelDecoration.
        flexManager.flexDirection = FlexDirection.ROW
        flexManager.justifyContent = JustifyContent.FLEX_START
        binding.serviceRlvSubscribeLabel.apply {
            layoutManager = flexManager
            addItemDecoration(SkillLabelDecoration())
            adapter = labelAdapter
        }
    }

    override fun bindHolderData(data: WrapperBean) {
        // The two visibility calls use complementary conditions, so exactly one header is visible
        // for any source. For example, a null source hides the match header and shows the normal
        // one.
        binding.serviceTutorMatchHeader.setVisibility(source != null && SubscribeSource.FROM_MATCH.source == source)
        binding.serviceTutorNormalHeader.setVisibility(source == null || SubscribeSource.FROM_MATCH.source != source)
        if (source != null && SubscribeSource.FROM_MATCH.source == source) {
            // When headerInfoData is null, none of the match views are touched on this bind.
            data.headerInfoData?.apply {
                bindCounselorBanner(banner)
                bindTutorInfo(this)
                bindStats(this)
            }
        } else {
            bindAvatar(data)
            bindSubscribeName(data)
            bindTags(data)
        }
    }

    private fun bindAvatar(bean: WrapperBean) {
        binding.serviceSivSubscribeAvatar.apply {
            // The rounded shape mode is set before the image load starts.
            ShapeImageViewHelper.buildRoundMode(this)
            loadImageWithDefaults(bean.headerInfoData?.avatar)
        }
    }

    /**
     * Builds one page provider for each banner, as a picture page or a video page. A banner that
     * is neither kind gets no page. Each fragment is created only when the pager invokes the
     * provider's lambda.
     */
    private fun bindCounselorBanner(list: List<CounselorHomeResponse.Tutor.Banner>) {
        val contentBody by lazy {
            mutableListOf<BasePagerAdapter.PageProvider>()
        }
        for (banner in list) {
            if (banner.picBanner()) {
                contentBody.add(object : BasePagerAdapter.PageProvider {

                    override val tabTargetPage: () -> Fragment = { CounselorPicFragment.newInstance(banner) }
                })
            } else if (banner.videoBanner()) {
                contentBody.add(object : BasePagerAdapter.PageProvider {

                    override val tabTargetPage: () -> Fragment = {
                        CounselorVideoFragment.newInstance(banner).also {
                            // Muting is applied each time a video fragment is created, not when
                            // the provider is built.
                            GSYVideoManager.instance().setNeedMute(true)
                        }
                    }
                })
            }
        }
        // Without an activity no adapter is set, and the pager keeps whatever it showed before.
        activity?.let {
            val pagerAdapter = BasePagerAdapter(it, contentBody)
            binding.serviceVp2TutorIntro.apply {
                // Keeps every banner page alive off screen, so 3 banners give a limit of 3. An
                // empty list falls back to the default, because ViewPager2 rejects a limit of 0.
                offscreenPageLimit = if (contentBody.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else contentBody.size
                // Turns off change animations on the pager's inner RecyclerView. The page
                // transformer is also cleared, so pages move without extra effects.
                setPagerChangeAnimations(this, false)
                setPageTransformer(null)
                adapter = pagerAdapter
                // With two or more pages, the pager jumps to index 1 without smooth scrolling
                // after a 2 second delay. withContext(Dispatchers.Main) keeps the view call on the
                // main thread, whatever dispatcher the scope uses.
                if (currentItem != 1 && pagerAdapter.itemCount > 1) scope?.launch {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        setCurrentItem(1, false)
                    }
                }
            }
        }
    }

    /**
     * Each stat is a bold 16-size number followed by a smaller 14-size unit. For example,
     * serviceNum 200 renders as "200+人" and serviceDuration 30 as "30+小时".
     */
    private fun bindStats(tutor: CounselorHomeResponse.Tutor) {
        with(SpannableBuilderUtil) {
            binding.serviceTvYearValue.text = handleRichText(listOf(
                RichText(16, textContent = tutor.years.toString(), textColor = "#333333", fontStyleBold = true),
                RichText(14, textContent = "年", textColor = "#666666", fontStyleBold = false)
            ))
            binding.serviceTvCountValue.text = handleRichText(listOf(
                RichText(16, textContent = tutor.serviceNum.toString(), textColor = "#333333", fontStyleBold = true),
                RichText(14, textContent = "+", textColor = "#333333", fontStyleBold = true),
                RichText(14, textContent = "人", textColor = "#666666", fontStyleBold = false)
            ))
            binding.serviceTvExpValue.text = handleRichText(listOf(
                RichText(
                    16,
                    textContent = tutor.serviceDuration.toString(),
                    textColor = "#333333",
                    fontStyleBold = true
                ),
                RichText(14, textContent = "+", textColor = "#333333", fontStyleBold = true),
                RichText(14, textContent = "小时", textColor = "#666666", fontStyleBold = false)
            ))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTutorInfo(tutor: CounselorHomeResponse.Tutor) {
        binding.serviceTvCounselorName.text = tutor.realname
        binding.serviceTvCounselorLevelName.text = LevelMapperHelper.getTitleByLevel(tutor.level)
        // A null commentScoreShow counts as false and hides both rating views. A null score shows
        // as an empty bar and the text "0.0分".
        if (tutor.commentScoreShow == true) {
            binding.serviceRatingBar.visibility = View.VISIBLE
            binding.serviceTvRatingScore.visibility = View.VISIBLE
            binding.serviceRatingBar.setProgress(tutor.commentScore ?: 0f)
            binding.serviceTvRatingScore.text = "${tutor.commentScore ?: 0f}分"
        } else {
            binding.serviceRatingBar.visibility = View.GONE
            binding.serviceTvRatingScore.visibility = View.GONE
        }
        // The view tag works as a flag that is set before the listener is registered. This means a
        // single intro view gets the listener only once, however often the holder is rebound.
        val haveListened = binding.serviceViewCounselorIntro.tag == true
        if (tutor.commentScoreShow == true && !haveListened) {
            binding.serviceViewCounselorIntro.tag = true
            binding.serviceViewCounselorIntro.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so the measuring below runs for a
                        // single layout pass only.
                        binding.serviceViewCounselorIntro.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        val lineWidth = binding.serviceViewCounselorIntro.measuredWidth
                        val nameTextWidth = binding.serviceTvCounselorName.measuredWidth
                        val levelTextWidth = binding.serviceTvCounselorLevelName.measuredWidth
                        val ratingBarWidth = binding.serviceRatingBar.measuredWidth
                        val scoreTextWidth = binding.serviceTvRatingScore.measuredWidth
                        val levelNameMargin =
                            (binding.serviceTvCounselorName.layoutParams as ViewGroup.MarginLayoutParams).let { it.leftMargin + it.rightMargin }
                        val levelCountMargin =
                            (binding.serviceTvCounselorLevelName.layoutParams as ViewGroup.MarginLayoutParams).let { it.leftMargin + it.rightMargin }
                        val scoreNameMargin =
                            (binding.serviceRatingBar.layoutParams as ViewGroup.MarginLayoutParams).let { it.leftMargin + it.rightMargin }
                        val scoreCountMargin =
                            (binding.serviceTvRatingScore.layoutParams as ViewGroup.MarginLayoutParams).let { it.leftMargin + it.rightMargin }
                        // Adds the measured widths of the name, level, bar and score to their
                        // horizontal margins. For example, widths 120+60+80+40 plus margins 8+8
                        // give 316, which is wider than a 300 line, so the wrap branch runs.
                        val reloadScore = (nameTextWidth + levelTextWidth + ratingBarWidth + scoreTextWidth) +
                                levelNameMargin + levelCountMargin + scoreNameMargin + scoreCountMargin
                        // In the wrap branch the score moves under the name with a 10dp gap, and
                        // the level moves to the start edge, centred on the score. The intro text
                        // then moves below the score.
                        if (reloadScore > lineWidth) {
                            (binding.serviceTvRatingScore.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    // Clears the centring on the name row, so that only
                                    // topToBottom places the score.
                                    topToTop =
                                        ConstraintLayout.LayoutParams.UNSET
                                    bottomToBottom =
                                        ConstraintLayout.LayoutParams.UNSET
                                    topToBottom = binding.serviceTvCounselorName.id
                                    topMargin = 10.dp()
                                }
                                .let { binding.serviceTvRatingScore.layoutParams = it }
                            (binding.serviceTvCounselorLevelName.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    topToBottom = binding.serviceTvCounselorName.id
                                    topToTop = binding.serviceTvRatingScore.id
                                    bottomToBottom = binding.serviceTvRatingScore.id
                                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                                    startToStart = binding.serviceTvCounselorName.id
                                    marginStart = 0.dp()
                                }
                                .let { binding.serviceTvCounselorLevelName.layoutParams = it }
                            (binding.serviceTvCounselorNameSub.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    topToBottom = binding.serviceTvRatingScore.id
                                }
                                .let { binding.serviceTvCounselorNameSub.layoutParams = it }
                        } else {
                            (binding.serviceTvRatingScore.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    topToTop = binding.serviceTvCounselorName.id
                                    bottomToBottom = binding.serviceTvCounselorName.id
                                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                                    topMargin = 0.dp()
                                }
                                .let { binding.serviceTvRatingScore.layoutParams = it }
                            (binding.serviceTvCounselorLevelName.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                                    topToTop = binding.serviceTvCounselorName.id
                                    bottomToBottom = binding.serviceTvCounselorName.id
                                    startToStart = ConstraintLayout.LayoutParams.UNSET
                                    startToEnd = binding.serviceTvCounselorName.id
                                    marginStart = 8.dp()
                                }
                                .let { binding.serviceTvCounselorLevelName.layoutParams = it }
                            (binding.serviceTvCounselorNameSub.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    topToBottom = binding.serviceTvCounselorName.id
                                }
                                .let { binding.serviceTvCounselorNameSub.layoutParams = it }
                        }
                    }
                }
            )
        }
        // A singlePrice of 99 renders as "¥99/起".
        binding.serviceTvCounselorPrice.text = "¥${tutor.singlePrice}/起"
        binding.serviceTvCounselorNameSub.text = tutor.intro
    }

    private fun bindTags(bean: WrapperBean) {
        // Replaces all chips with the header's tags.
        labelAdapter.submitList(bean.headerInfoData?.tags)
    }

    private fun bindSubscribeName(bean: WrapperBean) {
        binding.serviceTvSubscribeName.text = bean.headerInfoData?.realname
    }

    inner class LabelAdapter : BaseQuickAdapter<String, LabelViewHolder>() {

        override fun onBindViewHolder(holder: LabelViewHolder, position: Int, item: String?) {
            // A null item leaves the holder unbound, so it keeps any text from an earlier bind.
            item?.let { holder.bindHolderData(it) }
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): LabelViewHolder {
            // The view is not attached to the parent here, because the RecyclerView attaches it
            // itself.
            val viewBinding = ServiceItemFlexChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LabelViewHolder(viewBinding)
        }

    }

    inner class LabelViewHolder(val binding: ServiceItemFlexChildBinding) :
        BaseViewHolder<String>(binding) {
        override fun bindHolderData(data: String) = binding.serviceTvLabel.setText(data)
    }



    /**
     * ViewPager2 hosts a RecyclerView as a child view. The loop finds the first such child, sets
     * supportsChangeAnimations on its item animator and then stops. The cast expects a
     * SimpleItemAnimator, which the default item animator extends, and a null animator is skipped.
     */
    @Suppress("SameParameterValue")
    private fun setPagerChangeAnimations(vpLay: ViewPager2, active: Boolean) {
        for (i in 0 until vpLay.childCount) {
            val view: View = vpLay.getChildAt(i)
            if (view is RecyclerView) {
                val itemAnimator: RecyclerView.ItemAnimator? = view.itemAnimator
                itemAnimator?.let { (it as SimpleItemAnimator).supportsChangeAnimations = active }
                break
            }
        }
    }

}
