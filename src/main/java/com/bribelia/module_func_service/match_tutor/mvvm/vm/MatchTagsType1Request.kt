/*
 * Fetches type-1 match tags for the view model's current order by calling its repository through
 * an invoke operator.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.vm

import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTagInfo
import com.bribelia.module_net.mvvm.response.CommonResponse

/**
 * 匹配标签（类型1）
 */
class MatchTagsType1Request(private val model: ServiceMatchTutorViewModel) {
    suspend operator fun invoke(): CommonResponse<List<MatchTagInfo>> {
        val repository = model.repositoryOf()
        val orderId = model.orderIdOf()
        // The type-2 request makes the same call with "2" in place of "1".
        return repository.matchTags("1", orderId)
    }
}
