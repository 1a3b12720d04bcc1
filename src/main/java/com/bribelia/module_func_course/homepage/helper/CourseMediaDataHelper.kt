/*
 * Builds and queries the course tree held by CourseDataValueHelper.INSTANCE from a
 * CourseHomeResponse. initCourseMediaData clears that state, stores the top-level medias, then
 * flattens the whole tree depth-first on Dispatchers.Default and fills the flat list, the id map
 * and the audio/video leaf list before calling back. courseProgressLink relies on that flat map
 * being filled first, and walks up from a leaf to its top-level ancestor. The walk-up uses the
 * shared parentChildMap, so concurrent lookups would mix their entries.
 */
package com.bribelia.module_func_course.homepage.helper

import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse.Course.Children
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

object CourseMediaDataHelper {


    /**
     * Scratch map from parentId to node, filled by findParentNode and cleared after each
     * courseProgressLink lookup, so the top-level ancestor ends up under key 0.
     */
    private val parentChildMap = mutableMapOf<Int?, Children>()


    fun courseProgressLink(
        children: Children?,
        activityScope: CoroutineScope,
        courseTopLevelBlock: (topLevelChild: Children?) -> Unit
    ) {
        children?.let {

            // Only leaves start a lookup; a null or branch node does nothing and the block is
            // never called.
            if (isLeafNode(children)) {
                activityScope.launch {
                    findParentNode(children)
                    // The key is 0 because the node whose parentId is 0 is the top-level one. If
                    // the leaf's parentId is not in the flat map, nothing is stored and the block
                    // gets null.
                    val topChild = parentChildMap[0]
                    courseTopLevelBlock(topChild)
                    parentChildMap.clear()

                }

            }

        }

    }

    private fun loadMediaData(
        response: CourseHomeResponse?,
        mediaListBlock: (MutableList<Children>) -> Unit,
        childMapBlock: (MutableMap<Int?, Children>) -> Unit,
        activityScope: CoroutineScope
    ) {
        extractMedias(response)
            .let { childList ->
                launchMediaLoad(childList, mediaListBlock, childMapBlock, activityScope)
            }
    }

    fun findAllTopTreeNodeMap(response: CourseHomeResponse?): MutableMap<Int?, Children> {
        val map = mutableMapOf<Int?, Children>()
        // Duplicate ids keep the last node; nodes with a null id share the null key.
        extractMedias(response)?.forEach { children ->
            val id = children.id
            map[id] = children
        }
        return map
    }

    private fun extractMedias(response: CourseHomeResponse?) = response?.course?.medias?.filterNotNull()?.toMutableList()

    private fun launchMediaLoad(
        childList: MutableList<Children>?,
        mediaListBlock: (list: MutableList<Children>) -> Unit,
        childMapBlock: (map:MutableMap<Int?, Children>) -> Unit,
        activityScope: CoroutineScope
    ) {
        activityScope.launch {

            // A null childList skips this return, finds nothing to walk, and still delivers an
            // empty list.
            if (childList?.isEmpty() == true) {
                mediaListBlock(mutableListOf())

                return@launch
            }


            // Flattening runs off the caller's dispatcher; the callbacks below run back in
            // activityScope, map first, then list.
            val pair = withContext(Dispatchers.Default) {
                val topChildNodeList = mutableListOf<Children>()
                val topChildNodeMap = mutableMapOf<Int?, Children>()
                childList?.forEach {
                    collectNodeTree(it, topChildNodeList, topChildNodeMap)

                }

                topChildNodeList to topChildNodeMap
            }

            childMapBlock(pair.second)
            mediaListBlock(pair.first)

        }


    }

    fun isLeafNode(children: Children?): Boolean {
        // A null node is not a leaf, while a node with a null or empty children list is.
        return children != null && children.children.isNullOrEmpty()
    }

    /**
     * 查找当前课程的父级-如果是第一集，就是自己
     * children:当前课程
     */
    private fun findParentNode(children: Children?): Children? {
        if (CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap.isEmpty()) return null

        // When the parent id is missing from the flat map, the node itself is returned and nothing
        // is recorded.
        val parent = CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap[children?.parentId] ?: return children

        if (parent.parentId == 0) {
            //已经是第一集

        } else {
            //递归查找父级
            findParentNode(parent)
        }
        Timber.i("-----> children = ${parent.chapterTitle}  id = ${parent.id}  parentId  = ${parent.parentId}")

        parentChildMap[parent.parentId] = parent

        return parent

    }

    private fun copyMediaList(response: CourseHomeResponse?):MutableList<Children> {
          val list = mutableListOf<Children>()
        extractMedias(response)?.let {
            list.addAll(it)
        }
        return list
    }

    fun initCourseMediaData(
        response: CourseHomeResponse?,
        activityScope: CoroutineScope,
        dataTaskCompleteBlock: () -> Unit,
    ) {
        //先清数据
        CourseDataValueHelper.INSTANCE.clearData()

        val topChildNodeList = copyMediaList(response)
        // Top-level nodes go in in response order, then get indexed by id, so a later duplicate id
        // replaces the earlier one in the map.
        CourseDataValueHelper.INSTANCE.topChildNodeList.addAll(topChildNodeList)



        CourseDataValueHelper.INSTANCE.topChildNodeList.forEach { child ->
            CourseDataValueHelper.INSTANCE.topChildNodeMap[child.id] = child
        }


        loadMediaData(
            response,
            {
                CourseDataValueHelper.INSTANCE.flattenAllChildNodeList.addAll(it)
                // adapterPosition is the index in the flattened pre-order list, e.g. top A with
                // children B and C gives A=0, B=1, C=2; CoursePlayDataHelper steps through these
                // positions.
                CourseDataValueHelper.INSTANCE.flattenAllChildNodeList.forEachIndexed { position, children ->
                    children.adapterPosition = position
                    CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap[children.id] = children

                    val childList = children.children
                    if (childList.isNullOrEmpty()) {
                        val vodType = children.vodType
                        // Only childless nodes whose vodType is audio or video count as playable
                        // leaves; other childless types stay only in the flat list and map.
                        if (CourseType.AUDIO_TYPE.type == vodType || CourseType.VIDEO_TYPE.type == vodType) {
                            //视频或者音频 为叶子节点
                            CourseDataValueHelper.INSTANCE.flattenAllMediaLeafList.add(children)

                        }
                    }

                }
                // Called only after the flat list, map and leaf list are all filled.
                dataTaskCompleteBlock()
            },
            {
                //节点 map 暂未使用
            },
            activityScope)

    }

    private fun collectNodeTree(
        children: Children?,
        result: MutableList<Children>?,
        nodeMap: MutableMap<Int?, Children>
    ) {
        if (children == null || result == null) return


        result.add(children)
        // A null id is stored under key 0.
        nodeMap[children.id ?: 0] = children


        val childList = children.children
        if (!childList.isNullOrEmpty()) {
            // Recursing after adding the parent gives pre-order: each node comes before its whole
            // subtree.
            childList.forEach {
                collectNodeTree(it, result, nodeMap)
            }

        }


    }

}
