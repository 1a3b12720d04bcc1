/*
 * Binds a tree of course rows, where each row is either a top-level chapter, a second-level
 * chapter or a task leaf, by showing one of three included layouts in the same item view and
 * hiding the other two. The chosen row kind decides what gets bound, and task rows also read
 * shared play and progress state from CoursePlayDataHelper and CourseDataValueHelper.INSTANCE.
 * Title colouring relies on two inputs that callers set before rows are bound: the companion
 * searchLeafKeyWord and the id list stored through recordNodeLinkList. The two lookup methods turn
 * a node id into an adapter position, and they differ only in what they return when nothing
 * matches.
 */
package com.bribelia.module_func_course.homepage.adaper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_func_course.databinding.CourseItemTreeNodeBinding
import com.bribelia.module_func_course.homepage.helper.CourseContentTypeHelper
import com.bribelia.module_func_course.homepage.helper.CourseDataValueHelper
import com.bribelia.module_func_course.homepage.helper.CoursePlayDataHelper
import com.bribelia.module_func_course.homepage.helper.CourseType
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse.Course.Children
import com.bribelia.module_resource.R
import com.bribelia.module_widget_treeview.adapter.TreeLayoutAdapter
import com.bribelia.module_widget_treeview.listener.OnTreeClickedListener
import com.bribelia.module_widget_treeview.model.TreeNode

/**
 * Passes layoutId and the optional click listener straight to TreeLayoutAdapter, with Children as
 * the payload type of every TreeNode.
 */
class CourseTreeNodeAdapter(
    val glideValidContext: Context,
    layoutId: Int,
    listener: OnTreeClickedListener<Children>? = null
) :
    TreeLayoutAdapter<Children>(layoutId, listener) {
    companion object {
        /**
         * Lives in the companion, so one value is shared by every adapter instance and stays set
         * until it is changed. A null or empty value turns off the split-and-colour path in
         * highlightKeyword.
         */
        var searchLeafKeyWord: String? = null
    }

    /**
     * Scans items in order and returns the index of the first node whose id equals the argument.
     * When nothing matches it returns 0, which looks the same as a match on the first row;
     * findTopNodePosition returns null in that case instead.
     */
    fun findItemPositionById(id: String?): Int {
        items.forEachIndexed { index, treeNode ->
            if (treeNode.id == id) {
                return index
            }
        }
        return 0
    }

    override fun onCreateTreeViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TreeNode<Children>> {
        // attachToRoot is false, so parent only supplies layout params, and the inflated root is
        // wrapped in the holder without being added to parent here.
        val binding =
            CourseItemTreeNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseTreeNodeViewHolder(binding)
    }

    /**
     * Created on first access. highlightKeyword checks node ids against this list: an id in the
     * list gets the first colour passed in, and any other id gets the second.
     */
    val recordLinkLazy = lazy { mutableListOf<String>() }

    /**
     * 记录返回的 子节点列表 id 值
     */
    fun recordNodeLinkList(recordLinkList: List<String>) {
        // Clearing before adding replaces the whole list rather than merging into it. An empty
        // argument clears it, and duplicates are kept. Rows already on screen keep their old
        // colours until they are bound again.
        getRecordLinkList().clear()
        getRecordLinkList().addAll(recordLinkList)
    }

    private fun getRecordLinkList() = recordLinkLazy.value

    /**
     * Declared inner so it can reach the adapter's highlightKeyword, getRecordLinkList and
     * formatFileSize.
     */
    inner class CourseTreeNodeViewHolder(viewBinding: CourseItemTreeNodeBinding) :
        BaseViewHolder<TreeNode<Children>>(viewBinding) {
        val binding = viewBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: TreeNode<Children>) {
            data.apply {
                // Order matters here: isLeaf is tested first, so a leaf with no parent or with pId
                // "0" is still bound as a task and not as a top-level title.
                when {
                    isLeaf -> {  // 任务内容
                        bindLeafContent(this)
                    }

                    isRootNode(this) -> { // 一级标题
                        bindLeaf(this)
                    }

                    else -> {  // 二级标题
                        bindLeafChild(this)
                    }
                }
            }
        }

        /**
         * 是否是一级标题（无父节点或父 id 为 "0"）
         */
        private fun isRootNode(currentNode: TreeNode<Children>) =
            currentNode.parent == null || currentNode.pId == "0"


        /**
         * 绑定一级标题
         */
        private fun bindLeaf(currentNode: TreeNode<Children>) {
            binding.run {
                // No isPlaying argument is passed, so it defaults to false and only the text
                // colour is set, based on whether the node id is in the recorded list. An id that
                // is null or "0" leaves the colour as it was.
                highlightKeyword(
                    currentNode.id,
                    courseIncludeLeaf.courseTvLeafTitle, R.color.gx_text_primary_green_color, R.color.gx_text_primary_color
                )
                // All three include visibilities are set on every bind because holders are reused,
                // and a holder that last showed another row kind would otherwise keep that layout
                // visible.
                courseIncludeLeaf.root.visibility = View.VISIBLE
                courseIncludeLeafChild.root.visibility = View.GONE
                courseIncludeLeafChildContent.root.visibility = View.GONE
                courseIncludeLeaf.courseTvLeafTitle.text = currentNode.data?.chapterTitle

                // A down arrow marks an expanded chapter and a right arrow a collapsed one. The
                // icon is reset on each bind to match isExpand.
                if (currentNode.isExpand) {
                    courseIncludeLeaf.courseIvCommonArrow.setImageResource(com.bribelia.module_func_course.R.drawable.course_icon_leaf_down_arrow)
                } else {
                    courseIncludeLeaf.courseIvCommonArrow.setImageResource(com.bribelia.module_func_course.R.drawable.course_icon_leaf_right_arrow)
                }
            }
        }

        /**
         * 绑定二级标题
         */
        private fun bindLeafChild(currentNode: TreeNode<Children>) {
            binding.run {
                // Follows the same steps as bindLeaf, but colours and fills the second-level
                // include and leaves only that include visible.
                highlightKeyword(
                    currentNode.id,
                    courseIncludeLeafChild.courseTvLeafChildTitle, R.color.gx_text_primary_green_color, R.color.gx_text_primary_color
                )
                courseIncludeLeaf.root.visibility = View.GONE
                courseIncludeLeafChild.root.visibility = View.VISIBLE
                courseIncludeLeafChildContent.root.visibility = View.GONE
                courseIncludeLeafChild.courseTvLeafChildTitle.text = currentNode.data?.chapterTitle

                val currentStatus = currentNode.isExpand
                if (currentStatus) {
                    courseIncludeLeafChild.courseIvCommonArrow.setImageResource(com.bribelia.module_func_course.R.drawable.course_icon_leaf_down_arrow)
                } else {
                    courseIncludeLeafChild.courseIvCommonArrow.setImageResource(com.bribelia.module_func_course.R.drawable.course_icon_leaf_right_arrow)
                }
            }
        }

        /**
         * 绑定任务数据
         */
        @SuppressLint("SetTextI18n")
        private fun bindLeafContent(currentNode: TreeNode<Children>) {
            // The mapped CourseType drives every later choice in this method: the play state, the
            // lock and progress views, the progress text and the live or homework tag.
            val courseType: CourseType = CourseContentTypeHelper.courseTypeMapping(currentNode.data)
            binding.run {
                // The title must be set before highlightKeyword runs, because the search path
                // reads contentTv.text to find and split on the keyword.
                courseIncludeLeafChildContent.courseTvContentTitle.text =
                    currentNode.data?.chapterTitle

                // Here isPlaying = true only opens the search-highlight path in highlightKeyword;
                // it is unrelated to playback state.
                highlightKeyword(
                    currentNode.id,
                    courseIncludeLeafChildContent.courseTvContentTitle,
                    R.color.gx_text_primary_green_color,
                    R.color.gx_text_primary_color,
                    isPlaying = true
                )

                // A locked task has its title colour reset to the primary colour after
                // highlightKeyword runs. For NONE types, the grey set further down replaces it
                // again.
                currentNode.data?.apply {
                    // 任务锁定
                    if (locked == 1) {
                        courseIncludeLeafChildContent.courseTvContentTitle.setTextColor(
                            AppKit.getColor(
                                R.color.gx_text_primary_color
                            )
                        )
                    }
                }

                courseIncludeLeaf.root.visibility = View.GONE
                courseIncludeLeafChild.root.visibility = View.GONE
                courseIncludeLeafChildContent.root.visibility = View.VISIBLE

                // NONE types and locked tasks never count as playing. Otherwise the task is
                // playing only when its id equals CoursePlayDataHelper.coursePlayId.
                val isPlaying = when (courseType.typValue) {
                    CourseType.NONE_TYPE.typValue -> false
                    else -> if (currentNode.data?.locked == 1) false else {
                        currentNode.data?.id == CoursePlayDataHelper.coursePlayId
                    }
                }
                // Writes the computed flag back into the model, and the play icon and last-study
                // checks below read data.playing rather than the local value.
                currentNode.data?.playing = isPlaying

                // 任务播放播放图标
                courseIncludeLeafChildContent.courseIvContentPlay.loadImageByResourceWithDefaults(
                    com.bribelia.module_func_course.R.drawable.course_icon_audio
                )

                // 正在播放状态
                val isVisible = if (currentNode.data?.playing == true) {
                    when (courseType.typValue) {
                        CourseType.VIDEO_TYPE.typValue -> true
                        CourseType.AUDIO_TYPE.typValue -> true
                        else -> false
                    }
                } else {
                    false
                }
                courseIncludeLeafChildContent.courseIvContentPlay.visibility =
                    if (isVisible) View.VISIBLE else View.GONE

                // 【上次学习】文案
                courseIncludeLeafChildContent.courseTvContentLastPlan.text = "上次学习"

                // 存在 上次学习的 ，某一个任务
                if (CourseDataValueHelper.INSTANCE.courseProgressId == null) {  // 是没有【 上次学习】
                    courseIncludeLeafChildContent.courseTvContentLastPlan.visibility = View.GONE
                } else {
                    val currentProgressId = CourseDataValueHelper.INSTANCE.courseProgressId
                    if (currentProgressId != currentNode.data?.id) {  // 【 上次学习】所属的task是否是当前的 task
                        courseIncludeLeafChildContent.courseTvContentLastPlan.visibility = View.GONE
                    } else {  // 【 上次学习】所属的task是当前的 task
                        if (currentNode.data?.playing == true) {  // 处于【 上次学习】所属的task是当前的 task， 且当前又在播放状态
                            courseIncludeLeafChildContent.courseTvContentLastPlan.visibility = View.GONE
                        } else {
                            // 非 NONE 类型且未锁定时显示【 上次学习】
                            if (courseType.typValue != CourseType.NONE_TYPE.typValue) {
                                val isLock = currentNode.data?.locked == 1
                                if (isLock.not()) {
                                    courseIncludeLeafChildContent.courseTvContentLastPlan.visibility =
                                        View.VISIBLE
                                } else {
                                    courseIncludeLeafChildContent.courseTvContentLastPlan.visibility =
                                        View.GONE
                                }
                            } else {     // NONE 类型不显示
                                courseIncludeLeafChildContent.courseTvContentLastPlan.visibility =
                                    View.GONE
                            }
                        }
                    }
                }

                // NONE tasks always get the grey title and never show the progress view. The lock
                // icon appears when the task is locked or when titleIcon is "null_task".
                if (courseType.typValue == CourseType.NONE_TYPE.typValue) {
                    val isResolveColor = if (currentNode.data?.locked == 1) true
                    else (currentNode.data?.titleIcon == "null_task")

                    courseIncludeLeafChildContent.courseTvContentTitle.setTextColor(
                        AppKit.getColor(
                            R.color.mr_color_72767E
                        )
                    )
                    courseIncludeLeafChildContent.run {
                        // 锁定图标
                        if (isResolveColor) {
                            courseIvLock.setVisibility(true)
                            // 进度数据
                            courseTvContentProgress.setVisibility(false)
                        } else {
                            courseIvLock.setVisibility(false)
                            // 进度数据
                            courseTvContentProgress.setVisibility(false)
                        }
                    }
                } else {  // 定时解锁
                    // For all other types, a locked task shows the lock icon and shows the
                    // progress view only if unLockAutoTime is non-empty, so the unlock time text
                    // below is visible. An unlocked task hides the lock and always shows progress.
                    val isResolveColor = currentNode.data?.locked == 1
                    if (isResolveColor) {
                        // 锁定图标
                        courseIncludeLeafChildContent.courseIvLock.setVisibility(true)
                        // 进度数据
                        courseIncludeLeafChildContent.courseTvContentProgress.setVisibility(
                            currentNode.data?.unLockAutoTime.isNullOrEmpty().not()
                        )
                    } else {
                        // 锁定图标
                        courseIncludeLeafChildContent.courseIvLock.setVisibility(false)
                        // 进度数据
                        courseIncludeLeafChildContent.courseTvContentProgress.setVisibility(true)
                    }
                }

                // Locked tasks of any type get the unlock time text. For a NONE task this text is
                // set even though its view stays hidden.
                val isResolveColor = currentNode.data?.locked == 1
                if (isResolveColor) {
                    courseIncludeLeafChildContent.courseTvContentProgress.text =
                        "解锁时间  ${currentNode.data?.unLockAutoTime.orEmpty()}"
                } else {
                    // 进度数据
                    val details = when (courseType) {
                        CourseType.NONE_TYPE -> {
                            ""
                        }

                        CourseType.HOMEWORK_TYPE -> {
                            when (currentNode.data?.homework?.status) {
                                "0" -> "未提交"
                                "1" -> "已提交"
                                "5" -> "已评论"
                                else -> "未知状态"
                            }
                        }

                        CourseType.TEXT_TYPE -> {
                            ""
                        }

                        CourseType.AUDIO_TYPE -> {
                            currentNode.data?.minutes
                        }

                        CourseType.VIDEO_TYPE -> {
                            currentNode.data?.minutes
                        }

                        CourseType.FILE_TYPE -> {
                            formatFileSize(currentNode.data?.size?.toLong())
                        }

                        CourseType.LIVE_TYPE -> {
                            currentNode.data?.live?.liveTime
                        }
                    }

                    // This match uses CourseDataValueHelper.INSTANCE.currentPlayChild(), not the play id
                    // used for isPlaying above. While it matches, the progress suffix is shown
                    // even at 0 or null progress. For example, video with minutes "12:30" and
                    // progress 40 gives "<typValue> 12:30 | 40%", and progress 100 gives "... |
                    // 已学完".
                    val currentPlayChild = CourseDataValueHelper.INSTANCE.currentPlayChild()
                    // 播放时
                    if (currentPlayChild?.id == currentNode.data?.id) {
                        val parameters =
                            if (currentNode.data?.progress == 100) " | 已学完" else if (courseType != CourseType.LIVE_TYPE) " | ${currentNode.data?.progress}%" else ""
                        courseIncludeLeafChildContent.courseTvContentProgress.text =
                            if (courseType == CourseType.HOMEWORK_TYPE) {
                                "$details"
                            } else {
                                "${courseType.typValue} $details${parameters}"
                            }
                    } else {
                        // For a task that is not the current play child, zero or null progress
                        // drops the suffix. For example, audio with minutes "05:00" and progress 0
                        // shows "<typValue> 05:00".
                        if (currentNode.data?.progress == 0 || currentNode.data?.progress == null) {
                            courseIncludeLeafChildContent.courseTvContentProgress.text =
                                if (courseType == CourseType.HOMEWORK_TYPE) {
                                    "$details"
                                } else {
                                    "${courseType.typValue} $details"
                                }
                        } else {
                            // A non-zero progress uses the same suffix rule as the current task.
                            // LIVE gets no percentage, so live at progress 50 shows only
                            // "<typValue> <liveTime>", but at progress 100 it still gets " | 已学完".
                            val parameters =
                                if (currentNode.data?.progress == 100) " | 已学完" else if (courseType != CourseType.LIVE_TYPE) " | ${currentNode.data?.progress}%" else ""
                            courseIncludeLeafChildContent.courseTvContentProgress.text =
                                if (courseType == CourseType.HOMEWORK_TYPE) {
                                    "$details | ${parameters}"
                                } else {
                                    "${courseType.typValue} $details${parameters}"
                                }
                        }
                    }
                }

                // ============直播，作业=================
                when (courseType) {
                    CourseType.HOMEWORK_TYPE -> {
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.visibility = View.VISIBLE
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.helper.setBackgroundColorNormal(
                            Color.parseColor("#F4F5F9")
                        )
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.setTextColor(Color.parseColor("#666666"))
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.text = "作业"
                    }

                    CourseType.LIVE_TYPE -> {
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.visibility = View.VISIBLE
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.helper.setBackgroundColorNormal(
                            Color.parseColor("#FFEBEB")
                        )
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.setTextColor(Color.parseColor("#FF3636"))
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.text = "直播"
                    }

                    else -> {
                        binding.courseIncludeLeafChildContent.tvLiveOrHomeWork.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Returns "0 B" for null or negative sizes. Otherwise it divides by 1024 until the value is
     * below 1024 and steps one unit each time. For example, 1536 gives "1.50 KB" and 1048576 gives
     * "1.00 MB". Long.MAX_VALUE reaches only index 6 (EB), so the units array cannot be overrun.
     * String.format uses the default locale, so the decimal separator follows the device settings.
     */
    @SuppressLint("DefaultLocale")
    private fun formatFileSize(size: Long?): String {
        if (size == null || size < 0) {
            return "0 B"
        }

        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
        var index = 0
        var formattedSize = size.toFloat()

        while (formattedSize >= 1024) {
            formattedSize /= 1024
            index++
        }

        return String.format("%.2f %s", formattedSize, units[index])
    }

    /**
     * 高亮关键字
     */
    private fun highlightKeyword(
        keyWord: String?,
        contentTv: AppCompatTextView,
        @ColorRes colorOne: Int,
        @ColorRes colorTwo: Int,
        isPlaying: Boolean? = false
    ) {
        // 在跟节点下
        if (keyWord == null || keyWord == "0") {
            // A null id or the id "0" returns before anything is touched, so the text colour stays
            // whatever it was before this call.
            return
        }
        // The search path runs only when the caller passes isPlaying = true, as task rows do, and
        // a keyword is set. Chapter rows and the no-keyword case fall to the final else, which
        // only sets the colour by membership in the recorded list.
        if (isPlaying == true && !TextUtils.isEmpty(searchLeafKeyWord)) {
            val searchKey = searchLeafKeyWord ?: return
            val content = contentTv.text.toString()
            // A title without the keyword gets the same plain membership colour as the non-search
            // path, and the method returns without adding spans.
            if (content.contains(searchKey).not()) {
                if (getRecordLinkList().contains(keyWord)) {
                    contentTv.setTextColor(AppKit.getColor(colorOne))
                } else {
                    contentTv.setTextColor(AppKit.getColor(colorTwo))
                }
                return
            }
            // Once contains has passed, split yields at least two pieces, so a single occurrence
            // gives prefix, keyword, suffix. For example, title "第一课 导读" with key "导" splits into
            // "第一课 " and "读". When the keyword occurs more than once, the size matches neither
            // case and the title keeps its current text and colour.
            val suffix = content.split(searchKey)
            // Membership in the recorded list chooses which hex colour the text around the keyword
            // gets. The keyword itself uses the same hex colour in both branches, and all spans
            // use size 14.
            if (getRecordLinkList().contains(keyWord)) {
                when (suffix.size) {
                    1 -> {
                        val contentList =
                            listOf(
                                RichText(
                                    textSize = 14,
                                    textContent = suffix[0],
                                    textColor = "#00C2A1"
                                ),
                                RichText(
                                    textSize = 14,
                                    textContent = searchKey,
                                    textColor = "#F65160"
                                )
                            )
                        contentTv.text = SpannableBuilderUtil.handleRichText(contentList)
                    }

                    2 -> {
                        val contentList =
                            listOf(
                                RichText(
                                    textSize = 14,
                                    textContent = suffix[0],
                                    textColor = "#00C2A1"
                                ),
                                RichText(
                                    textSize = 14,
                                    textContent = searchKey,
                                    textColor = "#F65160"
                                ),
                                RichText(
                                    textSize = 14,
                                    textContent = suffix[1],
                                    textColor = "#00C2A1"
                                )
                            )
                        contentTv.text = SpannableBuilderUtil.handleRichText(contentList)
                    }
                }
            } else {
                // These branches are the non-recorded counterpart of the ones above: the same span
                // layout, with a different hex colour for the text around the keyword.
                when (suffix.size) {
                    1 -> {
                        val contentList =
                            listOf(
                                RichText(
                                    textSize = 14,
                                    textContent = suffix[0],
                                    textColor = "#72767E"
                                ),
                                RichText(
                                    textSize = 14,
                                    textContent = searchKey,
                                    textColor = "#F65160"
                                )
                            )
                        contentTv.text = SpannableBuilderUtil.handleRichText(contentList)
                    }

                    2 -> {
                        val contentList =
                            listOf(
                                RichText(
                                    textSize = 14,
                                    textContent = suffix[0],
                                    textColor = "#72767E"
                                ),
                                RichText(
                                    textSize = 14,
                                    textContent = searchKey,
                                    textColor = "#F65160"
                                ),
                                RichText(
                                    textSize = 14,
                                    textContent = suffix[1],
                                    textColor = "#72767E"
                                )
                            )
                        contentTv.text = SpannableBuilderUtil.handleRichText(contentList)
                    }
                }
            }
        } else {
            // Outside search mode a node in the recorded list gets colorOne and any other node
            // gets colorTwo. Callers pass the green and primary colour resources as these two.
            if (getRecordLinkList().contains(keyWord)) {
                contentTv.setTextColor(AppKit.getColor(colorOne))
            } else {
                contentTv.setTextColor(AppKit.getColor(colorTwo))
            }
        }
    }

    /**
     * Matches by id, not by reference, so a different TreeNode instance with the same id still
     * finds the row. It returns the first matching index, or null when no item matches, unlike
     * findItemPositionById, which returns 0.
     */
    fun findTopNodePosition(topChildNode: TreeNode<Children>): Int? {
        items.forEachIndexed { itemIndex, treeNode ->
            if (treeNode.id == topChildNode.id) {
                return itemIndex
            }
        }
        return null
    }
}
