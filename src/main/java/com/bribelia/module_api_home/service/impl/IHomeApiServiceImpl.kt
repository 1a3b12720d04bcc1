package com.bribelia.module_api_home.service.impl

import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_home.home_page_v4.fragments.TodayFragment
import com.therouter.inject.ServiceProvider

/**
 * Registered service provider; each read returns a new implementation, and each of its calls
 * builds a new fragment, so callers never get the same instance twice.
 */
@get:ServiceProvider
val homeFragment: IHomeApiService
    get() = object : IHomeApiService {
        override fun getTodayFragment(): BaseFragment = TodayFragment.newInstance()

        // The v3 home page (HomePageV3Fragment) is not in this build: its page composable is
        // absent from the sources. The Today tab stands in for it.
        override fun getHomeFragmentV3(): BaseFragment = TodayFragment.newInstance()
    }
