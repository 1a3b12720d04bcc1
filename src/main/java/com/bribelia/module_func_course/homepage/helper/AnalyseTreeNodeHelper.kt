/*
 * Fills a course tree adapter and expands it along the path to the learning-progress child.
 * startAnalyse builds a tree list and an id-keyed node map from the flattened children on the
 * shared CourseDataValueHelper.INSTANCE, and submits the tree to the adapter. It then asks
 * CourseMediaDataHelper.courseProgressLink for the real clicked child, and the callback hands off
 * to handleCourseProgressLink. That method records the node's id chain in the adapter and expands
 * each ancestor by inserting its children right after it. It can also scroll to the progress node.
 * findCurrentLeafLinkIds records only the id chain.
 */
package com.bribelia.module_func_course.homepage.helper

import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_func_course.homepage.adaper.CourseTreeNodeAdapter
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_widget_treeview.helper.TreeDataHelper
import com.bribelia.module_widget_treeview.model.TreeNode
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

object AnalyseTreeNodeHelper {

    /**
     * 1、如果教程已经有正在学习的视频，就展示
     * 2、只要有教程展示，父级节点几乎一定是展开的
     */
    private fun handleCourseProgressLink(
        mockClickChild: CourseHomeResponse.Course.Children?,
        adapter: CourseTreeNodeAdapter?,
        mapNode: Map<String, TreeNode<CourseHomeResponse.Course.Children>>,
        needAutoScroll: Boolean,
        treeNodeDataList: List<TreeNode<CourseHomeResponse.Course.Children>>,
        treeNodeRecyclerView: RecyclerView,
        realClickChild: CourseHomeResponse.Course.Children?
    ) {
        // 查找当前真实点击视频的分支层级路线
        if (realClickChild == null) {
            // With no real child, only the id chain of mockClickChild is recorded here.
            findCurrentLeafLinkIds(mockClickChild?.id?.toString(), adapter)
        }

        // 遍历顶级节点
        CourseDataValueHelper.INSTANCE.topChildNodeList.forEachIndexed { index, topChild ->

            // 找到属于当前课程的顶级父节点
            if (topChild.id == realClickChild?.id) {
                var mockClickStartIndex: Int? = index

                // 根据 mock 进度视频id，组装 TreeId，通过 TreeNode Map，获取 TreeNode 节点对象
                val mockProgressParentNode = mapNode["${mockClickChild?.id}"]

                // A progress id missing from the map leaves the adapter exactly as submitted.
                if (mockProgressParentNode != null) {
                    // 获取当前点击到的叶子节点的父节点的 id 列表
                    val leafParentIdList = mutableListOf<String>()
                    // The chain is the ancestor ids followed by the node's own id. For example,
                    // ancestors ["12","5"] and node "30" give ["12","5","30"].
                    val leafParentIds = TreeDataHelper.getLeafParentIds(mockProgressParentNode, mapNode)
                    leafParentIdList.addAll(leafParentIds)
                    leafParentIdList.add(mockProgressParentNode.id)

                    if (adapter != null) {
                        // 将叶子节点及其父级节点的 id 列表数据存储起来
                        adapter.recordNodeLinkList(leafParentIdList)
                    }

                    // 开始构建 Adapter 的数据（使用数据源进行数据添加）
                    leafParentIds.reversed().forEach { sourceNodeId ->
                        if (sourceNodeId != "0") {

                            // Ids equal to "0" are skipped. Each remaining id is looked up in
                            // treeNodeDataList, the list given to submitList, rather than in
                            // mapNode.
                            val sourceNode = TreeDataHelper.traversalNodeTree(treeNodeDataList, sourceNodeId)

                            // 将每一级的父级节点，状态设置为"展开"状态
                            sourceNode?.expand = true

                            // An id that cannot be found gets no expand flag and no inserted
                            // children at that level.
                            if (sourceNode != null) {
                                // 获取每一级的父级节点的 子节点 列表
                                val sourceNodeChildren = TreeDataHelper.getNodeChildren(sourceNode)

                                // 根据每一级的子节点查找 Adapter 中当前节点的位置
                                val currentNodeIndexInAdapter = adapter?.findItemPositionById(sourceNode.id)
                                Timber.w("node_course------>findStartIndex = $currentNodeIndexInAdapter mockClickStartIndex = $mockClickStartIndex")

                                // 找到当前节点在 Adapter 中的位置，使用这个位置作为 添加子节点 的基准哦【添加到当前节点位置的下一位】
                                mockClickStartIndex = currentNodeIndexInAdapter
                                // Order matters here: a node that is itself a child is found in
                                // the adapter only after an earlier pass has inserted it.
                                // Otherwise this index is null and that level is skipped.
                                if (currentNodeIndexInAdapter != null) {

                                    // 往 Adapter 的指定位置，向后添加所有子节点
                                    adapter?.addAll(currentNodeIndexInAdapter + 1, sourceNodeChildren)

                                    // 通知 Adapter 数据更新了哦
                                    adapter?.notifyItemChanged(currentNodeIndexInAdapter)
                                    mockClickStartIndex = currentNodeIndexInAdapter + 1
                                }
                            }
                        }
                    }

                    // 是否在构建 Adapter 数据时，自动滚动到当前最新的一个节点
                    if (needAutoScroll) {
                        Timber.e("needAutoScroll--------------")
                        // Positions are taken after all insertions. Each matching row posts its
                        // own smooth scroll, delayed by 300 ms.
                        adapter?.items?.forEachIndexed { index, course ->
                            val lastCourseId = mockProgressParentNode.id
                            if (course.id == lastCourseId) {
                                // 使用 postDelayed，确保在 Adapter 数据更新 UI 之后，再进行滚动
                                treeNodeRecyclerView.postDelayed(
                                    { treeNodeRecyclerView.smoothScrollToPosition(index) },
                                    300
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 将指定节点及其所有父级节点的 id 链路记录到 Adapter 中
     */
    fun findCurrentLeafLinkIds(
        id: String?,
        adapter: CourseTreeNodeAdapter? = null
    ) {
        // 组装扁平化的节点 Map
        val flattenCourseDataList = CourseDataValueHelper.INSTANCE.flattenAllChildNodeList
        // Rebuilt on every call, so the chain reflects the shared flattened list as it is at call
        // time.
        val mapNode = TreeDataHelper.convertDataToFlattenMapNode(flattenCourseDataList, -1)
            // Nodes without an id are kept under a null key; the lookups below never ask for one.
            .let { @Suppress("UNCHECKED_CAST") (it as Map<String, TreeNode<CourseHomeResponse.Course.Children>>) }

        // 根据 mock 进度视频id，组装 TreeId，通过 TreeNode Map，获取 TreeNode 节点对象
        val mockProgressParentNode = id?.let { mapNode[it] }

        // A null or unknown id records nothing. With a null adapter the chain is computed and
        // dropped.
        if (mockProgressParentNode != null) {
            // 获取当前点击到的叶子节点的父节点的 id 列表
            val leafParentIdList = mutableListOf<String>()
            val leafParentIds = TreeDataHelper.getLeafParentIds(mockProgressParentNode, mapNode)
            leafParentIdList.addAll(leafParentIds)
            leafParentIdList.add(mockProgressParentNode.id)

            adapter?.recordNodeLinkList(leafParentIdList)
        }
    }

    /**
     * Without an adapter the method still stores courseProgressId and starts the link request.
     * Only the adapter updates are skipped.
     */
    fun startAnalyse(
        treeAdapter: CourseTreeNodeAdapter? = null,
        activityScope: CoroutineScope,
        treeNodeRecyclerView: RecyclerView,
        courseProgressId: Int?,
        handleAutoScrollStatus: Boolean,
    ) {
        // 1、组装默认进度视频树状数据源
        val flattenCourseDataList = CourseDataValueHelper.INSTANCE.flattenAllChildNodeList
        // The tree list and the map come from the same flattened list, and both are reused later
        // inside the callback.
        val treeNodeDataList = TreeDataHelper.convertDataToTreeNode(flattenCourseDataList)
        val mapNode = TreeDataHelper.convertDataToFlattenMapNode(flattenCourseDataList, -1)
            // Nodes without an id are kept under a null key; the lookups below never ask for one.
            .let { @Suppress("UNCHECKED_CAST") (it as Map<String, TreeNode<CourseHomeResponse.Course.Children>>) }

        // 2、开始构建 Adapter 数据【使用树状数据源进行展开节点】
        treeAdapter?.submitList(treeNodeDataList)

        // Stored on the shared singleton before progressChild is read and before the link request
        // starts.
        CourseDataValueHelper.INSTANCE.courseProgressId = courseProgressId

        val mockClickChild = CourseDataValueHelper.INSTANCE.progressChild

        // 设置当前默认的学习进度的课程ID
        // 需要根据当前课程获取当前课程的播放路径信息
        CourseMediaDataHelper.courseProgressLink(mockClickChild, activityScope) { realClickChild ->
            handleCourseProgressLink(
                mockClickChild,
                treeAdapter,
                mapNode,
                handleAutoScrollStatus,
                treeNodeDataList,
                treeNodeRecyclerView,
                realClickChild
            )
        }
    }
}
