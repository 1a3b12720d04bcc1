/*
 * Turns loaded XinYa entries into UI items: each non-null entry gets its daily tasks sorted into
 * buckets without the hidden IDs, plus the shared growth figures.
 */
package com.bribelia.module_func_discover.ui.viewmodels

import com.bribelia.module_func_discover.data.models.XinYaEntriesData
import com.bribelia.module_func_discover.data.models.XinYaEntryV3Ui
import com.bribelia.module_func_discover.data.models.flattenDailyTasks
import com.bribelia.module_func_discover.data.models.toXinYaV3DailyTaskBuckets

/**
 * 由已加载的 [XinYaEntriesData] 与隐藏任务 ID 集合构建 UI 条目。
 */
internal class XinYaEntryUiMapper(
    private val xinYaEntriesData: XinYaEntriesData?,
    private val hiddenIds: Set<Int>,
) {
    operator fun invoke(): List<XinYaEntryV3Ui> {
        val growth = xinYaEntriesData?.growthInfo
        // A null data object or a null entry list gives an empty result.
        val beans = xinYaEntriesData?.entries.orEmpty()
        return beans.mapNotNull { bean ->
            if (bean == null) return@mapNotNull null
            // Buckets are null when course info is missing or has no daily tasks after flattening.
            val daily = bean.courseInfo
                ?.takeIf { it.flattenDailyTasks().isNotEmpty() }
                ?.toXinYaV3DailyTaskBuckets()
                ?.withoutTaskIds(hiddenIds)
            XinYaEntryV3Ui(
                bean = bean,
                taskBuckets = daily,
                dailyExpLimit = growth?.dailyExpLimit ?: 0,
                dailyExperience = growth?.dailyExperience ?: 0,
                totalExperience = growth?.totalExperience ?: 0,
            )
        }
    }
}
