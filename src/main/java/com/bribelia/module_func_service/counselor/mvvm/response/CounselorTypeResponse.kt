/*
 * Maps consultation types and their children from JSON through Gson; findCounselorTabChildren
 * returns one type's children tagged with its id.
 */
package com.bribelia.module_func_service.counselor.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CounselorTypeResponse(
    @SerializedName("consult_type")
    var consultType: List<ConsultType>
) {
    @Keep
    data class ConsultType(
        @SerializedName("children")
        var children: List<Children>,
        @SerializedName("id")
        var id: Int,
        @SerializedName("title")
        var title: String,
        @SerializedName("type")
        var type: Int
    ) {
        /**
         * parentId has no SerializedName, so Gson reads it under its field name.
         */
        @Keep
        data class Children(
            @SerializedName("id")
            var id: Int,
            @SerializedName("title")
            var title: String,
            var parentId: String?
        )
    }

    /**
     * The first type whose id matches wins. That type's own children list is returned after each
     * child's parentId is overwritten, so counselorId 5 gives "5". No match returns an empty list.
     */
    fun findCounselorTabChildren(counselorId: Int): List<ConsultType.Children> {
        for (counselorTab in consultType) {
            if (counselorTab.id == counselorId) {
                val items =  counselorTab.children
                for (item in items) {
                    item.parentId = counselorId.toString()
                }
                return counselorTab.children
            }
        }
        return listOf()
    }
}
