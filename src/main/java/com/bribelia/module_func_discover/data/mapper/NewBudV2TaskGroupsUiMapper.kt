package com.bribelia.module_func_discover.data.mapper

import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean
import com.bribelia.module_func_discover.data.models.NewBudTaskResult

/**
 * 启示新手任务 V2：在进入 UI 前做 **显示层兼容**。
 *
 * - `points <= 0` 统一修正为 `points == 5`。
 * - `fromApi == true`：将所有分组下的任务打平到 **单个** 展示分组；`isBackend == true` 时组名为「倾听师布置任务」，否则为「系统设置任务」。
 * - `fromApi == false`：**保持接口返回的原有分组结构**，仅对每条任务做 `points` 修正。
 */
object NewBudV2TaskGroupsUiMapper {

    /** 后端布置任务分组标题 */
    const val backendLabel: String = "倾听师布置任务"

    /** 非后端模式下的分组标题 */
    const val systemLabel: String = "系统设置任务"

    private fun NewBudTaskGroupBean.Task.sanitized(): NewBudTaskGroupBean.Task {
        // Zero or negative points become 5, so -3 and 0 both show 5 while 7 stays 7.
        return if (points <= 0) copy(points = 5) else this
    }

    private fun NewBudTaskGroupBean.sanitized(): NewBudTaskGroupBean {
        // A null task list stays null, and null entries are kept rather than dropped.
        val list = tasks?.map { it?.sanitized() }
        return copy(tasks = list)
    }

    /**
     * @param fromApi 为 true 时将所有分组下的任务打平为单个展示分组，否则保持原有分组结构。
     */
    fun mapForUi(result: NewBudTaskResult?, fromApi: Boolean): List<NewBudTaskGroupBean>? {
        result ?: return null

        if (!fromApi) {
            // Null groups give null, and null group entries are dropped.
            return result.groups?.mapNotNull { it?.sanitized() }
        }

        val groups = result.groups ?: emptyList()
        // Null groups and null task lists add nothing, but null tasks inside a list are kept.
        val allTasks = groups.flatMap { g -> g?.tasks.orEmpty() }
            .map { it?.sanitized() }

        val label = if (result.isBackend == true) backendLabel else systemLabel
        // Takes the first non-blank icon, or else the first group's icon even if blank or null.
        val icon = groups.firstOrNull { !it?.icon.isNullOrBlank() }?.icon ?: groups.firstOrNull()?.icon

        // Always exactly one group, with tasks null when nothing was flattened.
        return listOf(
            NewBudTaskGroupBean(
                icon = icon,
                level = 1,
                name = label,
                tasks = allTasks.ifEmpty { null },
            ),
        )
    }
}
