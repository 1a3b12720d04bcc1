/*
 * Builds TreeNode trees from flat NodeId lists by linking each node to the item whose nId equals
 * its pId. It can return either the root nodes or a map holding every node. Other helpers walk a
 * built tree: downward through children depth first, to find nodes, collect IDs or list the rows
 * to show, or upward through pId with a lookup map. The adapter uses the visible-descendant list
 * to expand and collapse rows.
 */
package com.bribelia.module_widget_treeview.helper

import android.text.TextUtils
import com.bribelia.module_widget_treeview.model.NodeId
import com.bribelia.module_widget_treeview.model.TreeNode

/**
 * description: 树节点数据处理帮助类
 */
object TreeDataHelper {

    /**
     * 构建树结构（核心抽离）
     * @return 根节点列表
     */
    private fun <T : NodeId> buildTree(dataList: List<T?>, level: Int): List<TreeNode<T>> {
        val treeNodeList = mutableListOf<TreeNode<T>>()
        val nodeMap = mutableMapOf<String?, TreeNode<T>>()

        // 第一步：转换所有数据为TreeNode
        dataList.forEach { data ->
            val node = TreeNode(data, level)
            treeNodeList.add(node)
            // Items sharing an nId overwrite each other, so only the last of them can act as a
            // parent. A null item is keyed by null.
            nodeMap[data?.nId] = node
        }

        // 第二步：构建父子关系
        val iterator = treeNodeList.iterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            // Example: if node B's pId equals item A's nId, B is appended to A.children in input
            // order and dropped from the list. Only nodes without a matching parent are returned
            // as roots.
            val parent = nodeMap[node.pId]
            if (parent != null) {
                parent.children.add(node)
                node.parent = parent
                // 移除已作为子节点的节点，剩余的就是root节点
                iterator.remove()
            }
        }

        return treeNodeList
    }

    /**
     * 递归收集非叶子节点的 ID（包含当前节点）
     */
    private fun <T : NodeId> collectNonLeafIds(
        result: MutableList<String>, node: TreeNode<T>
    ) {
        // Leaves end the recursion, so a leaf passed in adds nothing.
        if (node.isLeaf) return
        result.add(node.id)
        node.children.forEach { child ->
            collectNonLeafIds(result, child)
        }
    }

    /**
     * 递归收集祖先节点的ID
     */
    private fun <T : NodeId> collectAncestorIds(
        result: MutableList<String>, node: TreeNode<T>, map: Map<String, TreeNode<T>>
    ) {
        // A null or empty pId stops the walk. A pId missing from the map is still added, and the
        // walk ends there.
        if (TextUtils.isEmpty(node.pId)) {
            return
        }
        node.pId?.let { result.add(it) }
        val parentNode: TreeNode<T>? = map[node.pId]
        if (parentNode != null) {
            collectAncestorIds(result, parentNode, map)
        }
    }

    /**
     * 数据列表扁平树状结构Map节点
     */
    fun <T : NodeId> convertDataToFlattenMapNode(
        dataList: List<T?>, level: Int
    ): Map<String?, TreeNode<T>> {
        val root = mutableMapOf<String?, TreeNode<T>>()
        val treeNodeList = mutableListOf<TreeNode<T>>() // 树节点集合
        val nodeMap = mutableMapOf<String?, TreeNode<T>>() // 所有节点的映射
        dataList.forEach {
            val wrapper = TreeNode(it, level)
            treeNodeList.add(wrapper)
            nodeMap[it?.nId] = wrapper
            // Every item is stored here first, so the returned map holds all nodes, not only the
            // roots.
            root[it?.nId] = wrapper
        }

        // 构建树关系
        val iterator = treeNodeList.iterator()
        while (iterator.hasNext()) {
            val currentNode = iterator.next()
            val parentNode = nodeMap[currentNode.pId]
            if (parentNode != null) {
                parentNode.children.add(currentNode)
                currentNode.parent = parentNode
                root[currentNode.id] = currentNode
                iterator.remove() // 使用iterator安全移除
            }
        }

        return root
    }

    /**
     * 数据列表转树TreeNode
     */
    fun <T : NodeId> convertDataToTreeNode(dataList: List<T?>): List<TreeNode<T>> {
        // Every node gets level -1, because buildTree uses one level for all nodes.
        return buildTree(dataList, -1)
    }

    /**
     * 收集树TreeNode中非叶子节点的ID
     */
    fun <T : NodeId> getTreeNodeIdList(node: TreeNode<T>): List<String> {
        val result = mutableListOf<String>()
        collectNonLeafIds(result, node)
        return result
    }

    /**
     * 树TreeList转MapTree
     */
    fun <T : NodeId> convertTreeNodeList2Map(sourceList: List<TreeNode<T>>?): Map<String, TreeNode<T>> {
        // A null list skips both this check and the forEach, so it also yields an empty map. Only
        // the listed nodes are indexed, not their descendants, and a repeated id keeps the last
        // node.
        if (sourceList?.isEmpty() == true) {
            return mutableMapOf()
        }
        val treeMap = mutableMapOf<String, TreeNode<T>>() // 新的节点Map
        sourceList?.forEach {
            treeMap[it.id] = it
        }
        return treeMap
    }

    /**
     * 递归展开的子条目数据，主要给treeview的adapter获取children数据使用
     */
    fun <T : NodeId> getNodeChildren(node: TreeNode<T>): List<TreeNode<T>> {
        val children = mutableListOf<TreeNode<T>>()
        collectExpandedChildren(children, node)
        return children
    }

    /**
     * 收集直接子节点，并递归收集已展开的非叶子子节点的子节点
     */
    private fun <T : NodeId> collectExpandedChildren(
        result: MutableList<TreeNode<T>>, node: TreeNode<T>
    ) {
        // The order matches display order: each child is followed by its expanded subtree.
        // Example: if A has children B and D, and B is expanded with child C, the result is [B, C,
        // D].
        node.children.forEach { child ->
            result.add(child)
            if (child.isExpand && !child.isLeaf) {
                collectExpandedChildren(result, child)
            }
        }
    }

    /**
     * 查找目标节点
     */
    private fun <T : NodeId> findNodeById(node: TreeNode<T>, targetId: String?): TreeNode<T>? {
        if (targetId == null) {
            return null
        }
        // The search is depth first in child order and returns the first node whose id matches.
        if (node.id == targetId) {
            return node
        }
        // 递归进子节点查找,逐层检测ID相等的节点
        if (node.children.isEmpty())
            return null

        node.children.forEach {
            if (it.id == targetId) {
                return it
            }
            val found = findNodeById(it, targetId)
            if (found != null) {
                return found
            }
        }

        return null
    }

    /**
     * 遍历树结构，找到目标节点
     */
    fun <T : NodeId> traversalNodeTree(nodeTree: List<TreeNode<T>>, targetId: String?): TreeNode<T>? {
        // Roots are searched in list order, so an id found under two roots resolves to the node
        // under the first root.
        for (node in nodeTree) {
            val target = findNodeById(node, targetId)
            if (target != null) {
                return target
            }
        }
        return null
    }

    /**
     * 获取节点的所有祖先节点ID
     */
    fun <T : NodeId> getLeafParentIds(
        node: TreeNode<T>, wrapperMap: Map<String, TreeNode<T>>
    ): List<String> {
        // The result runs from the direct parent upward: [parent, grandparent, …].
        val parentIds = mutableListOf<String>()
        collectAncestorIds(parentIds, node, wrapperMap)
        return parentIds
    }
}
