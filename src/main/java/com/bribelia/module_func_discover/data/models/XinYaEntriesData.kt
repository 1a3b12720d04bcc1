/*
 * Models the entry list response, which Gson fills from the "entries" and "growth_info" keys;
 * either may be null. The companion turns a course phase string into a Chinese display label. The
 * nested Phase and PhaseStatus objects hold the raw string values that the label lookup and other
 * callers compare against.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class XinYaEntriesData(
    @SerializedName("entries")
    val entries: List<XinYaEntryBean>?,
    @SerializedName("growth_info")
    val growthInfo: GrowthInfo?
) {
    companion object {
        /**
         * 获取入口状态文本
         */
        fun getEntryStatus(phase: String?): String {
            // Matching is exact and case-sensitive against the Phase constants. A null phase or
            // any unlisted value, such as "Unit_Task", falls to the else label.
            return when (phase) {
                Phase.PRE_PURCHASE_ASSESSMENT -> "购买前评估"
                Phase.PRE_COURSE_TEST -> "课前测"
                Phase.UNIT_TASK -> "单元任务"
                Phase.STAGE_TEST -> "阶段测"
                Phase.FINAL_TEST -> "结课测"
                Phase.COMPLETED -> "全部完成"
                else -> "未开启"
            }
        }
        object Phase {
            /**
             * 购买前评估
             */
            const val PRE_PURCHASE_ASSESSMENT = "pre_purchase_assessment"

            /**
             * 课前测
             */
            const val PRE_COURSE_TEST = "pre_course_test"

            /**
             * 单元任务
             */
            const val UNIT_TASK = "unit_task"

            /**
             * 阶段测
             */
            const val STAGE_TEST = "stage_test"

            /**
             * 结课测
             */
            const val FINAL_TEST = "final_test"

            /**
             * 已完成
             */
            const val COMPLETED = "completed"
        }

        /**
         * These values overlap with Phase: both COMPLETED constants are "completed", so a raw
         * string alone does not show which set it belongs to.
         */
        object PhaseStatus {
            /**
             * 未开始
             */
            const val NOT_STARTED = "not_started"

            /**
             * 进行中
             */
            const val IN_PROGRESS = "in_progress"

            /**
             * 已完成
             */
            const val COMPLETED = "completed"
        }
    }
}
