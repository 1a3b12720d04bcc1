/*
 * Router-injected singleton whose homeMoreProductPage returns composable content for a tid and the
 * caller's view model.
 */
package com.bribelia.module_business_base.router_di.home

import androidx.compose.runtime.Composable
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.inject.Singleton

@Singleton
interface IHomeService {

    fun homeMoreProductPage(tid: String, viewModel: BaseViewModel<*>): @Composable () -> Unit

}
