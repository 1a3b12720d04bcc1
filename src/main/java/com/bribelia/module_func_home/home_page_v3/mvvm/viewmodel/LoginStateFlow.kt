/*
 * Emits the current login state once into the collector, then returns.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel

import com.bribelia.module_api_login.router.AccountApiRouter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Login is read only at call time, so later changes are not emitted.
 */
internal suspend fun LoginStateFlow(collector: FlowCollector<Boolean>) { collector.emit(AccountApiRouter.hasLogin()) }
