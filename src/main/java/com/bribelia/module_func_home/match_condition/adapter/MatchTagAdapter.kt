/*
 * Renders a list of tag groups, each row showing a page title (first row only), a group heading
 * marked single or multiple choice, and a grid of child tag chips. Each outer row holder owns one
 * inner child adapter, which bindChildren points at the row's MatchTagInfo and wrapper before
 * submitting its children. Tapping a chip flips its uiSelected flag, keeps the outer adapter's
 * shared tagSelectedList in step, stamps the child with its group's id and title, and reports it
 * through currentTypeClickSelected. Single-choice groups (optionType 2) and a lowest-id "无" chip
 * in multiple-choice groups clear sibling selections.
 */
package com.bribelia.module_func_home.match_condition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemMatchTagBinding
import com.bribelia.module_func_home.databinding.HomeItemMatchTagChildBinding
import com.bribelia.module_func_home.match_condition.mvvm.response.MatchTagInfo
import com.bribelia.module_func_home.match_condition.mvvm.response.WrapperMatchTagInfo

/**
 * The callback receives the tapped child after its selection changes. One tagSelectedList belongs
 * to this adapter and is shared by every row's child adapter, so picks from all groups collect in
 * one list.
 */
class MatchTagAdapter(
    // 标签选中状态变化时回调
    private val currentTypeClickSelected: (MatchTagInfo.Children) -> Unit
) :
    BaseQuickAdapter<WrapperMatchTagInfo, MatchTagAdapter.MatchTagViewHolder>() {

    inner class MatchTagViewHolder(private val viewBinding: HomeItemMatchTagBinding) :
        BaseViewHolder<WrapperMatchTagInfo>(viewBinding) {

        /**
         * First accessed in init, so each row holder keeps a single child adapter for its lifetime
         * and rebinding only swaps its data.
         */
        private val childAdapter: MatchTagChildFlexAdapter by lazy { createChildAdapter() }

        init {
            // Row direction with FLEX_START lays chips left to right from the leading edge.
            val layoutManager = FlexboxLayoutManager(viewBinding.root.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            viewBinding.homeRlvSubTag.apply {
                this.layoutManager = layoutManager
                addItemDecoration(TagLabelDecoration())
                adapter = childAdapter
            }
        }

        private fun createChildAdapter(): MatchTagChildFlexAdapter {
            return MatchTagChildFlexAdapter()
        }

        private fun refreshChildAdapter() {
            childAdapter.notifyDataSetChanged()
        }

        inner class MatchTagChildFlexAdapter :
            BaseQuickAdapter<MatchTagInfo.Children, MatchTagChildFlexAdapter.MatchTagChildFlexViewHolder>() {

            /**
             * Set by bindChildren before each submitList. Click handlers read optionType from the
             * parent and id/title from the wrapper at tap time, so they reflect the row last
             * bound.
             */
            var tagParentInfo: MatchTagInfo? = null
            var tagParentWrapperInfo: WrapperMatchTagInfo? = null

            override fun onBindViewHolder(
                holder: MatchTagChildFlexViewHolder,
                position: Int,
                item: MatchTagInfo.Children?
            ) {
                item?.let(holder::bindHolderData)
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): MatchTagChildFlexViewHolder {
                return MatchTagChildFlexViewHolder(
                    HomeItemMatchTagChildBinding.inflate(
                        LayoutInflater.from(context),
                        parent, false
                    )
                )
            }

            inner class MatchTagChildFlexViewHolder(
                private val viewBinding: HomeItemMatchTagChildBinding
            ) : BaseViewHolder<MatchTagInfo.Children>(viewBinding) {
                @SuppressLint("NotifyDataSetChanged")
                override fun bindHolderData(data: MatchTagInfo.Children) {
                    viewBinding.apply {
                        homeTvTagChild.apply {
                            // A null uiSelected counts as unselected.
                            isSelected = data.uiSelected ?: false
                        }
                        homeTvTagChild.text = data.title
                        homeTvTagChild.setOnClickListener {
                            // This is the outer adapter's single list, so removals and additions
                            // here affect selections across all groups.
                            val userTagSelected = tagSelectedList
                            // The view's own selected state picks the branch. Tapping a selected
                            // chip only deselects it: siblings stay as they are, parentId and
                            // parentTitle are not set, and no full refresh runs.
                            if (it.isSelected) {
                                data.uiSelected = false
                                it.isSelected = false
                                userTagSelected.remove(data)
                                currentTypeClickSelected.invoke(data)
                            } else {
                                // Single choice, for example: with B selected among A, B and C,
                                // tapping C clears all three flags and removes A, B and C from the
                                // shared list. It then selects and adds only C, so the group holds
                                // at most one entry.
                                tagParentInfo?.let { parent ->
                                    if (parent.optionType == 2) {
                                        // 单选处理，重置当前所有选中状态
                                        this@MatchTagChildFlexAdapter.items.forEach { child ->
                                            child.uiSelected = false
                                        }
                                        userTagSelected.removeAll(this@MatchTagChildFlexAdapter.items)

                                        data.uiSelected = true
                                        it.isSelected = true
                                        userTagSelected.add(data)
                                        tagParentWrapperInfo?.let { parentWrapper ->
                                            data.parentId = parentWrapper.matchTagInfo?.id
                                            data.parentTitle = parentWrapper.matchTagInfo?.title
                                            currentTypeClickSelected.invoke(data)
                                        }
                                        // The full refresh redraws siblings whose flags were
                                        // cleared, since only the tapped view was updated
                                        // directly.
                                        notifyDataSetChanged()
                                        return@setOnClickListener
                                    }
                                }
                                // 多选处理
                                val childSortedById = this@MatchTagChildFlexAdapter.items.sortedBy {
                                    it.id
                                }
                                if (childSortedById[0].title == "无") {
                                    // Tapping "无" itself, for example: with X and Y selected, all
                                    // flags clear and X and Y leave the shared list, so only "无"
                                    // ends up selected.
                                    if (data.title.orEmpty() == "无") {
                                        // 重置当前所有选中状态
                                        this@MatchTagChildFlexAdapter.items.forEach { child ->
                                            child.uiSelected = false
                                        }
                                        userTagSelected.removeAll(this@MatchTagChildFlexAdapter.items)

                                        data.uiSelected = true
                                        it.isSelected = true

                                        userTagSelected.add(data)
                                        tagParentWrapperInfo?.let { parentWrapper ->
                                            data.parentId = parentWrapper.matchTagInfo?.id
                                            data.parentTitle = parentWrapper.matchTagInfo?.title
                                            currentTypeClickSelected.invoke(data)
                                        }
                                        notifyDataSetChanged()
                                        return@setOnClickListener
                                    } else {
                                        // Tapping any other chip deselects "无" and adds the tapped
                                        // child, while earlier picks stay selected.
                                        val firstChild = childSortedById[0]
                                        // 取消选中第一个 “无”
                                        firstChild.uiSelected = false
                                        data.uiSelected = true
                                        it.isSelected = true
                                        userTagSelected.remove(firstChild)
                                        userTagSelected.add(data)
                                        tagParentWrapperInfo?.let { parentWrapper ->
                                            data.parentId = parentWrapper.matchTagInfo?.id
                                            data.parentTitle = parentWrapper.matchTagInfo?.title
                                            currentTypeClickSelected.invoke(data)
                                        }
                                        notifyDataSetChanged()
                                        return@setOnClickListener
                                    }
                                } else {
                                    // Plain multiple choice with no leading "无". The tapped child
                                    // joins the existing picks and only its own view changes, so
                                    // no full refresh runs here.
                                    data.uiSelected = true
                                    it.isSelected = true
                                    userTagSelected.add(data)
                                }
                                // Stamps the child with its group's id and title before reporting
                                // it; this happens only when a wrapper has been bound.
                                tagParentWrapperInfo?.let { parentWrapper ->
                                    data.parentId = parentWrapper.matchTagInfo?.id
                                    data.parentTitle = parentWrapper.matchTagInfo?.title
                                    currentTypeClickSelected.invoke(data)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Header, heading and chips are all bound from the same wrapper.
         */
        override fun bindHolderData(data: WrapperMatchTagInfo) {
            bindMainTitle(data)
            bindTitle(data)
            bindChildren(data)
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun bindChildren(data: WrapperMatchTagInfo) {
            childAdapter.apply {
                tagParentInfo = data.matchTagInfo
                tagParentWrapperInfo = data
                // Children come straight from the row's MatchTagInfo; a null list leaves the chip
                // grid empty.
                submitList(data.matchTagInfo?.children)
                // Posting the refresh to the next frame rebinds every chip after the list is
                // submitted, so each chip's isSelected matches its current uiSelected flag.
                viewBinding.root.post {
                    refreshChildAdapter()
                }
            }
        }

        private fun bindTitle(data: WrapperMatchTagInfo) {
            // The heading is built from three parts: a red asterisk, the group title, and a
            // smaller grey suffix. The suffix reads 单选 when optionType is 2 and 多选 otherwise.
            viewBinding.homeTvSubTagTitle.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        textSize = 15, textContent = "*  ",
                        textColor = "#DF5957"
                    ),
                    RichText(
                        textSize = 15, textContent = "${data.matchTagInfo?.title}",
                        textColor = "#333333"
                    ),
                    RichText(
                        textSize = 12,
                        textContent = "（${if (data.matchTagInfo?.optionType == 2) "单选" else "多选"}）",
                        textColor = "#72767E"
                    ),
                )
            )
        }

        private fun bindMainTitle(data: WrapperMatchTagInfo) {
            viewBinding.homeTvMatchMainTitle.text = data.pageTitle
            // The page title shows only above the first row, so the list has a single header.
            if (bindingAdapterPosition == 0) {
                viewBinding.homeTvMatchMainTitle.visibility = View.VISIBLE
            } else {
                viewBinding.homeTvMatchMainTitle.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MatchTagViewHolder {
        return MatchTagViewHolder(
            viewBinding = HomeItemMatchTagBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * Created on first access of tagSelectedList and kept for the adapter's lifetime. It starts
     * empty and is filled only by chip taps.
     */
    private val selectedTagsLazy = lazy {
        createSelectedTagList()
    }

    private fun createSelectedTagList(): MutableList<MatchTagInfo.Children> {
        return mutableListOf()
    }

    val tagSelectedList: MutableList<MatchTagInfo.Children>
        get() = selectedTagsLazy.value

    override fun onBindViewHolder(
        holder: MatchTagViewHolder,
        position: Int,
        item: WrapperMatchTagInfo?
    ) {
        // Null items are skipped, so the holder is not rebound.
        item?.let(holder::bindHolderData)
    }

}
