/*
 * Shows a flattened tree as a list, with one row per TreeNode indented by its level. Tapping a
 * non-leaf row inserts its visible descendants directly below it, or removes them, and flips
 * isExpand. Subclasses create the view holders. Leaf and node taps go to the optional
 * OnTreeClickedListener after any list change.
 */
package com.bribelia.module_widget_treeview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_widget_treeview.helper.TreeDataHelper
import com.bribelia.module_widget_treeview.listener.OnTreeClickedListener
import com.bribelia.module_widget_treeview.model.NodeId
import com.bribelia.module_widget_treeview.model.TreeNode

/**
 * description: 树节点适配器
 */
abstract class TreeLayoutAdapter<T : NodeId>(
    private val indentWidth: Int,
    private val clickListener: OnTreeClickedListener<T>? = null
) : BaseQuickAdapter<TreeNode<T>, BaseViewHolder<TreeNode<T>>>() {

    /**
     * 创建viewholder
     */
    abstract fun onCreateTreeViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseViewHolder<TreeNode<T>>

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseViewHolder<TreeNode<T>> {
        // Delegates to the subclass, so concrete adapters choose row layouts by viewType.
        return onCreateTreeViewHolder(context, parent, viewType)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<TreeNode<T>>, position: Int, item: TreeNode<T>?
    ) {
        if (item == null) return
        applyIndent(holder, item, indentWidth)
        holder.bindHolderData(item)
        // The click listener is set on every bind, so a recycled row always refers to the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            handleItemClick(holder, item, this, it)
        }
    }

    /**
     * treeNode Item点击事件
     */
    private fun handleItemClick(
        holder: BaseViewHolder<TreeNode<T>>,
        item: TreeNode<T>,
        adapter: TreeLayoutAdapter<T>,
        itemView: View
    ) {
        // Read at click time rather than bind time, because earlier expansions or collapses shift
        // rows.
        val position = holder.bindingAdapterPosition
        if (item.isLeaf) {
            adapter.clickListener?.onLeafClicked(itemView, item, position)
        } else {
            //展开或收缩操作
            val childItemList = TreeDataHelper.getNodeChildren(item)
            // getNodeChildren returns the rows an expansion inserts, so collapsing removes the
            // currently expanded subtree.
            if (item.isExpand) {
                //收缩
                childItemList.forEach {
                    adapter.remove(it)
                }
                item.isExpand = false
            } else {
                //展开
                adapter.addAll(position + 1, childItemList)
                item.isExpand = true
            }
            // Called after isExpand changes, so the listener sees the new state.
            adapter.clickListener?.onNodeClicked(itemView, item, position)
        }
    }

    /**
     * 设置左缩进
     */
    private fun applyIndent(
        holder: BaseViewHolder<TreeNode<T>>, item: TreeNode<T>, indentWidth: Int
    ) {
        val level = item.level
        val lp = holder.itemView.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Example: level 2 with indentWidth 16 gives a margin of 2 × 16 dp in pixels.
            // Non-margin params keep their margins.
            lp.leftMargin = level * (indentWidth.dpToPx())
        }
        holder.itemView.layoutParams = lp
    }
}
