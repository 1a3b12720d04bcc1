/*
 * Picks the next playable audio or video node after the one whose id is in coursePlayId, using the
 * adapterPosition values and flat list that CourseMediaDataHelper fills. The result is written to
 * nextPlayCourse, which is null when nothing is found.
 */
package com.bribelia.module_func_course.homepage.helper

import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse.Course.Children

object CoursePlayDataHelper {

    //默认自动连播
    var singleCourseLoop = false
    /**
     * Must be set before findNextPlayCourse runs; null makes the search set nextPlayCourse to
     * null.
     */
    var coursePlayId: Int? = null
    var nextPlayCourse: Children? = null


     fun findNextPlayCourse(){
        val playId = coursePlayId
        if (playId!=null){
            val nowPlayChildren = CourseDataValueHelper.INSTANCE.flattenAllChildNodeMap[playId]
            val nowAdapterPosition = nowPlayChildren?.adapterPosition
            val lastPosition = CourseDataValueHelper.INSTANCE.flattenAllChildNodeList.size-1

            // Wraps only from the very last position: with 5 nodes and the current one at 4, the
            // search restarts from index 0. A current node at 2 scans only 3 and 4, with no wrap.
            if (nowAdapterPosition!=null && nowAdapterPosition == lastPosition){
                //是最后一节课,从头取第一个视频或音频节点
                for (nodeChildren in CourseDataValueHelper.INSTANCE.flattenAllChildNodeList) {
                    // The first node that passes nodeLeaf() and is audio or video wins.
                    if (nodeChildren.nodeLeaf() && (nodeChildren.vodType == CourseType.VIDEO_TYPE.type ||nodeChildren.vodType == CourseType. AUDIO_TYPE.type)){
                        nextPlayCourse = nodeChildren
                        return
                    }
                }


            }else{
                //不是最后一节课

                if (nowAdapterPosition!=null){
                    // When no later node qualifies, the loop ends and falls through to the null
                    // assignment below.
                    for (i in nowAdapterPosition+1 until  CourseDataValueHelper.INSTANCE.flattenAllChildNodeList.size) {
                        val nodeChildren = CourseDataValueHelper.INSTANCE.flattenAllChildNodeList[i]
                        if (nodeChildren.nodeLeaf() && (nodeChildren.vodType == CourseType.VIDEO_TYPE.type ||nodeChildren.vodType == CourseType. AUDIO_TYPE.type)){
                            nextPlayCourse = nodeChildren
                            return
                        }
                    }

                }

            }

        }
        //没有找到下一节课
        nextPlayCourse = null


    }
}
