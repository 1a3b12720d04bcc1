package com.bribelia.module_func_mall.iml

import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.router_di.mall.IMallService
import com.bribelia.module_func_mall.ui.fragments.MallFragment
import com.therouter.inject.ServiceProvider

/**
 * Registered with TheRouter as the IMallService implementation. Each mallFragment() call gives a
 * new MallFragment.
 */
@ServiceProvider
fun mallService(): IMallService = object : IMallService {
    override fun mallFragment(): BaseFragment = MallFragment.newInstance()
}
