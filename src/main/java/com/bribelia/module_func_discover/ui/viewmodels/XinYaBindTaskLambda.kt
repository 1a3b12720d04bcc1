/*
 * Sends a XinYa bind-task request for one task through the model's discover repository.
 */
package com.bribelia.module_func_discover.ui.viewmodels

import com.bribelia.module_func_discover.data.models.XinYaBindTaskRequest
import com.bribelia.module_net.mvvm.response.CommonResponse

/**
 * XinYa 认领任务。
 */
internal class XinYaBindTaskLambda(
    private val taskId: Int,
    private val code: String,
    private val model: DiscoverViewModel,
) {
    suspend operator fun invoke(): CommonResponse<Any> {
        // toInt throws NumberFormatException for non-numeric code, before the repository is
        // reached.
        return model.getDiscoverRepository().xinYaBindTask(XinYaBindTaskRequest(taskId, code.toInt()))
    }
}
