/*
 * Registers a cross-module IHomeService through TheRouter's ServiceProvider; its one method
 * returns a composable lambda that renders HomeMoreProductPage with the given product type and
 * view model.
 */
package com.bribelia.module_func_home.iml

import androidx.compose.runtime.Composable
import com.bribelia.module_business_base.router_di.home.IHomeService
import com.bribelia.module_func_home.home_page_v3.compose_ui.HomeMoreProductPage
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.inject.ServiceProvider

/**
 * 首页服务实现
 *
 * 作用：实现首页跨模块服务接口
 *
 */
@ServiceProvider
fun homeService(): IHomeService = object : IHomeService {
    override fun homeMoreProductPage(
        productType: String,
        baseViewModel: BaseViewModel<*>
    ): @Composable () -> Unit = {
        HomeMoreProductPage(
            productType = productType,
            baseViewModel = baseViewModel
        )
    }

}
