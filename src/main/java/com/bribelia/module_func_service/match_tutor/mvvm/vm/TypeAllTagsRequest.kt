/*
 * Fetches all type tags for the view model's current order, with the repository and the order id
 * both taken from the view model.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.vm

import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeAllType
import com.bribelia.module_net.mvvm.response.CommonResponse

/**
 * 类型标签（所有）
 */
class TypeAllTagsRequest(private val model: ServiceMatchTutorViewModel) {
    suspend operator fun invoke(): CommonResponse<List<MatchTypeAllType>> {
        val repository = model.repositoryOf()
        // These are read on each invoke, not at construction, so every call uses the view model's
        // values at that moment.
        val orderId = model.orderIdOf()
        return repository.typeAllTags(orderId)
    }
}
