/*
 * Fetches the order rule list from the view model's repository; unlike the tag requests, it passes
 * no order id.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.vm

import com.bribelia.module_func_service.match_tutor.mvvm.repository.ServiceMatchTutorRepository
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchOrderRuleItemBean
import com.bribelia.module_net.mvvm.response.CommonResponse

/**
 * 订单规则
 */
class OrderRulesRequest(private val model: ServiceMatchTutorViewModel) {
    suspend operator fun invoke(): CommonResponse<List<MatchOrderRuleItemBean>> {
        val repository: ServiceMatchTutorRepository = model.repositoryOf()
        // This suspends until the repository returns, so it must be invoked from a coroutine, and
        // the CommonResponse is handed back as-is.
        return repository.getOrderRules()
    }
}
