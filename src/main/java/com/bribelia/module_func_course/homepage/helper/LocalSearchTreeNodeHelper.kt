/*
 * Works on the course tree cached in CourseDataValueHelper.INSTANCE. autoFlattenAllNode turns the
 * flattened child list into tree nodes and submits them to the adapter. It then expands every node
 * listed under each top-level node and inserts its children right after that node's stored
 * adapterPosition. filterTreeLeafWithSearchKey scans the same flat list for leaves and returns the
 * stored position of the first title match.
 */
package com.bribelia.module_func_course.homepage.helper

import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_func_course.homepage.adaper.CourseTreeNodeAdapter
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_widget_treeview.helper.TreeDataHelper
import kotlinx.coroutines.CoroutineScope

object LocalSearchTreeNodeHelper {

    fun autoFlattenAllNode(
        adapter: CourseTreeNodeAdapter? = null,
        activityScope: CoroutineScope,
        treeNodeRecyclerView: RecyclerView,
    ) {
        val list =
            TreeDataHelper.convertDataToTreeNode(CourseDataValueHelper.INSTANCE.flattenAllChildNodeList)
        // Lookup by id string, used to find each top-level node's tree node and its list of
        // descendant ids.
        val originArrayMap =
            TreeDataHelper.convertDataToFlattenMapNode(
                CourseDataValueHelper.INSTANCE.flattenAllChildNodeList,
                -1
            )
        adapter?.submitList(list)
        CourseDataValueHelper.INSTANCE.topChildNodeList.forEachIndexed { _, topNode ->
            val children = CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap[topNode.id]
            children?.adapterPosition
            val topTreeNode = originArrayMap[topNode.id.toString()]
            if (topTreeNode != null) {
                for (idString in TreeDataHelper.getTreeNodeIdList(topTreeNode)) {
                    // An id of "0" is skipped and never expanded.
                    if (idString != "0") {
                        val flattenAllChildNode =
                            CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap[idString.toInt()]
                        // When the id is not in the map, the position falls back to 0, so the
                        // children are inserted at index 1.
                        val adapterPosition =
                            flattenAllChildNode?.adapterPosition?.toInt() ?: 0
                        val traversalNodeTree =
                            TreeDataHelper.traversalNodeTree(list, idString)
                        traversalNodeTree?.setExpand(true)
                        if (traversalNodeTree != null) {
                            val nodeChildren =
                                TreeDataHelper.getNodeChildren(traversalNodeTree)
                            adapter?.addAll(adapterPosition + 1, nodeChildren)
                            // Refreshes the parent row so its expanded state is redrawn after its
                            // children were inserted.
                            adapter?.notifyItemChanged(adapterPosition)
                        }
                    }
                }
            }
        }
    }

    /*查找标题包含关键字的叶子节点，返回第一个匹配节点的位置*/
    fun filterTreeLeafWithSearchKey(searchKey: String?): Int? {
        val childList = lazy { mutableListOf<CourseHomeResponse.Course.Children>() }
        searchKey?.let {
            // Only leaves whose title contains the key, case-sensitive, are kept; a null title
            // never matches.
            val nodeList = CourseDataValueHelper.INSTANCE.flattenAllChildNodeList
                .filter { it.nodeLeaf() }
                .filter { it.chapterTitle?.contains(searchKey) == true }
            childList.value.addAll(nodeList)
        }
        // Null when the key is null or nothing matches; for example, matching leaves with stored
        // positions 7 and 12 give 7, the first in list order.
        return if (childList.value.size == 0) {
            null
        } else {
            childList.value[0].adapterPosition
        }
    }
}
