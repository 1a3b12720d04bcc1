/*
 * Walks the user through pages of matching tags before a tutor match: the view model supplies tag
 * pages and the current page index through LiveData, and this screen shows one page at a time in a
 * RecyclerView. Tag clicks update a per-page record of picked children grouped by parent title.
 * That record decides when the next-step buttons become selected and clickable. The next and
 * previous listeners clamp the page index, set the button label and post the index back.
 * Confirming on the last page sends the picked ids, and the filter result opens the tutor list and
 * finishes the screen.
 */
package com.bribelia.module_func_home.match_condition

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.databinding.HomeActivityMatchConditionBinding
import com.bribelia.module_func_home.match_condition.adapter.MatchTagAdapter
import com.bribelia.module_func_home.match_condition.mvvm.response.MatchTagInfo
import com.bribelia.module_func_home.match_condition.mvvm.viewmodel.MatchConditionViewModel
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired
import timber.log.Timber

@StabilityInferred(parameters = 0)
class MatchConditionActivity : BaseActivity() {
    /**
     * Set by the router's autowired injection and may stay null; logging then passes an empty
     * string, while routing passes the text "null" from toString().
     */
    @Autowired
    var matchOrderId: String? = null

    // 下一步按钮显示的文字
    private var nextStepText = "下一步"

    // UI
    private val binding: HomeActivityMatchConditionBinding by lazy {
        HomeActivityMatchConditionBinding.inflate(layoutInflater)
    }

    private val viewModel: MatchConditionViewModel by lazy {
        ViewModelProvider(this)[MatchConditionViewModel::class.java]
    }
    /**
     * Each tag click is forwarded to updateSelectedTags, which reads the tag's uiSelected flag to
     * decide whether to add or remove it.
     */
    private val tagAdapter: MatchTagAdapter by lazy {
        MatchTagAdapter {
            // 标签点击
            updateSelectedTags(it)
        }
    }

    // 每页各分组下选中的标签
    private val pageTagChildPosition = mutableMapOf<Int, MutableMap<String?, MutableList<MatchTagInfo.Children>>>()


    /**
     * Exposes this screen's view model to BaseActivity.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun setCustomContentBindingView(): View = binding.root


    override fun hideLoading() {
    }

    override fun initData() {
        // A filter result ends matching: open the tutor list with the result's consult type and
        // tutor ids (an empty list when null), and close this screen.
        viewModel.filterMatchLiveData.observe(this) {
            HomeRouterHelper.routeMatchTutorListPage(
                it.consultTypeId.toString(), matchOrderId.toString(), it.tutorIds ?: emptyList()
            )
            finish()
        }
        viewModel.wrapperTagTotalLiveData.observe(this) {
            // 配置标签
            it?.let { tagList ->
                for (i in tagList.indices) {
                    // One map per page, keyed by group title, each starting with an empty pick
                    // list; groups sharing a title, or with a null title, fall under one key.
                    val tagMap = mutableMapOf<String?, MutableList<MatchTagInfo.Children>>()
                    for (tag in tagList[i]) {
                        tagMap[tag.matchTagInfo?.title] = mutableListOf()
                    }
                    // Replaces any earlier map for this page, so a fresh tag list clears picks
                    // recorded before.
                    pageTagChildPosition[i] = tagMap
                }
            }
            dismissLoading()
            // 初始化展示页面信息
            if (!viewModel.wrapperTagTotalLiveData.value.isNullOrEmpty()) {
                val pageIndex = viewModel.pageTagIndexLiveData.value ?: 0
                // Clamp the stored page to the list bounds, e.g. index 5 with 2 pages shows page
                // 1, and a negative index shows page 0.
                val safeIndex = when {
                    pageIndex < 0 -> 0
                    pageIndex >= it.size -> it.size - 1
                    else -> pageIndex
                }
                tagAdapter.submitList(viewModel.wrapperTagTotalLiveData.value?.get(safeIndex))
            }
        }
        viewModel.pageTagIndexLiveData.observe(this) {
            // 配置标签
            val insFixIndex = when {
                // Same clamping, but it reads the index from the LiveData rather than the observer
                // argument.
                viewModel.pageTagIndexLiveData.value == null || viewModel.pageTagIndexLiveData.value!! < 0 -> 0
                viewModel.pageTagIndexLiveData.value!! >= (viewModel.wrapperTagTotalLiveData.value?.size ?: 0) -> (viewModel.wrapperTagTotalLiveData.value?.size
                    ?: 0) - 1

                else -> viewModel.pageTagIndexLiveData.value!!
            }
            tagAdapter.submitList(viewModel.wrapperTagTotalLiveData.value?.get(insFixIndex))
            // 上一步 下一步切换
            if (it == 0) {
                binding.homeClFullGroup.visibility = View.VISIBLE
                binding.homeClHalfGroup.visibility = View.GONE
            } else {
                binding.homeClFullGroup.visibility = View.GONE
                binding.homeClHalfGroup.visibility = View.VISIBLE
            }
            // The listeners set nextStepText before posting the index, so the label changes
            // together with the page.
            binding.homeTvHalfNextStep.setText(nextStepText)
            binding.homeTvFullNextStep.setText(nextStepText)
        }
        // Loading stays up until the tag pages arrive; that observer dismisses it.
        popLoading()
        viewModel.matchTagFilterCombo("2", "1")
        // Start on the first page once the tag request is sent.
        viewModel.pageTagIndexLiveData.postValue(0)
    }

    /**
     * Sends the step analytics event for page 0 or page 1; any other index logs nothing.
     */
    private fun logStep(step: Int) {
        when (step) {
            0 -> {
                Log153.matchConsultStep1(matchOrderId ?: "")
            }

            1 -> {
                Log153.matchConsultStep2(matchOrderId ?: "")
            }
        }
    }

    override fun initEvent() {
        // UI
        bindPageTitle("匹配咨询师")
        binding.homeRlvMatchTags.run {
            layoutManager = LinearLayoutManager(this@MatchConditionActivity)
            adapter = tagAdapter
        }
        // 按钮
        binding.homeTvHalfLastStep.isSelected = true
        // Next buttons start unclickable; updateSelectedTags enables them once the page's
        // selection rule is met.
        binding.homeTvFullNextStep.isClickable = false
        binding.homeTvHalfNextStep.isClickable = false
        binding.homeTvFullNextStep.setOnClickListener(nextStepListener)
        binding.homeTvHalfLastStep.setOnClickListener(lastStepListener)
        binding.homeTvHalfNextStep.setOnClickListener(nextStepListener)
    }


    /**
     * 各标签的选中状态
     */
    private fun updateSelectedTags(it: MatchTagInfo.Children) {
        // 记录/更新选中信息
        for (item in pageTagChildPosition) {
            // The tag is added to or removed from its parent-title list in every page map that has
            // that title; maps without that key ignore it.
            if (it.uiSelected == true) {
                item.value[it.parentTitle]?.add(it)
            } else {
                item.value[it.parentTitle]?.remove(it)
            }
        }
        // 更新按钮状态
        when (viewModel.pageTagIndexLiveData.value) {
            0 -> {
                // Page 0 rule: every group must hold at least one pick, e.g. groups with 1, 0 and
                // 2 picks keep the button off.
                var everySelect = true
                pageTagChildPosition[0]?.iterator()?.forEach { child ->
                    if (child.value.isEmpty()) {
                        everySelect = false
                    }
                }
                binding.homeTvFullNextStep.isSelected = everySelect
                binding.homeTvFullNextStep.isClickable = everySelect
            }
            1 -> {
                val select = binding.homeTvHalfNextStep.isSelected
                // Page 1 rule: at least three picks summed over all groups, e.g. 2 + 1 = 3 enables
                // the button, 2 + 0 does not.
                val size = pageTagChildPosition[1]?.values?.fold(0) { acc, list ->
                    acc + list.size
                } ?: 0
                var everySelect = true
                if (size < 3) {
                    everySelect = false
                }
                binding.homeTvHalfNextStep.isSelected = everySelect
                binding.homeTvHalfNextStep.isClickable = everySelect
            }
        }
        Timber.w("选中:${tagAdapter.tagSelectedList}")
    }


    /**
     * 下一步
     */
    private val nextStepListener: View.OnClickListener by lazy {
        View.OnClickListener {
            // Clicks do nothing until the selection rule has marked the button selected.
            if (!it.isSelected) {
                return@OnClickListener
            }
            var pageTotalCount = viewModel.wrapperTagTotalLiveData.value?.size ?: 0
            var next: Int = viewModel.pageTagIndexLiveData.value ?: 0
            // 进行页面跳转打点
            if (next == 0 && binding.homeTvFullNextStep.isClickable) {
                Log153.matchConsultStep1Submit(matchOrderId ?: "")
            }
            next++
            val safeIndex = when {
                next <= 0 -> {
                    nextStepText = "下一步"
                    0
                }

                // Reaching or passing the last page clamps to it and labels the button confirm;
                // with 2 pages, leaving page 0 gives next = 1, which is at least 1, so page 1
                // shows "确定".
                next >= pageTotalCount - 1 -> {
                    nextStepText = "确定"
                    pageTotalCount - 1
                }

                else -> {
                    nextStepText = "下一步"
                    next
                }
            }
            // postValue delivers on a later main-thread pass, so the page observer and its label
            // update run after the check below, not before it.
            viewModel.pageTagIndexLiveData.postValue(safeIndex)
            logStep(safeIndex)
            // Submits only when the half-width next button was clicked while it already showed the
            // confirm label and was selected; the ids come from the adapter's picks with null ids
            // dropped.
            if (binding.homeTvHalfNextStep.text == "确定" && binding.homeTvHalfNextStep.isSelected && binding.homeTvHalfNextStep.id == it.id) {
                viewModel.startMatchTutorBody(
                    matchOrderId,
                    tagAdapter.tagSelectedList.filter { p -> p.id != null }.map { p -> p.id ?: 0 }
                )
                // 提交标签点击打点
                Log153.matchConsultStep2Submit(
                    matchOrderId ?: "",
                    if (binding.homeTvHalfNextStep.isClickable) "1" else "2"
                )
            }
            Timber.w("选中:${tagAdapter.tagSelectedList}")
        }
    }

    /**
     * 上一步
     */
    private val lastStepListener: View.OnClickListener by lazy {
        View.OnClickListener {
            var pageTotalCount = viewModel.wrapperTagTotalLiveData.value?.size ?: 0
            var next: Int = viewModel.pageTagIndexLiveData.value ?: 0
            // Going back from page 1 gives next = 0, which lands on page 0 and resets the label to
            // "下一步".
            next--
            val safeIndex = when {
                next <= 0 -> {
                    nextStepText = "下一步"
                    0
                }

                next >= pageTotalCount - 1 -> {
                    nextStepText = "确定"
                    pageTotalCount - 1
                }

                else -> {
                    nextStepText = "下一步"
                    next
                }
            }
            viewModel.pageTagIndexLiveData.postValue(safeIndex)
            logStep(safeIndex)
        }
    }

    override fun showLoading() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observers that initData registered with this activity.
        viewModel.wrapperTagTotalLiveData.removeObservers(this)
        viewModel.filterMatchLiveData.removeObservers(this)
        viewModel.pageTagIndexLiveData.removeObservers(this)
    }

    override fun onResume() {
        // Logs the current step each time the screen comes back to the foreground, using page 0
        // before any index is set.
        logStep(viewModel.pageTagIndexLiveData.value ?: 0)
        super.onResume()
    }
}
