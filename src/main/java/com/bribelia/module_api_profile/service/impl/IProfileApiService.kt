package com.bribelia.module_api_profile.service.impl

import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_profile.fragment.ProfileFragment
import com.bribelia.module_func_profile.fragment.ProfileV4Fragment
import com.therouter.inject.ServiceProvider

/**
 * The profile tab for the app shell: every read builds a new service, and each call a new page.
 */
val profileFragment: IProfileApiService
    @ServiceProvider get() = object : IProfileApiService {
        override fun getProfileFragment(): BaseFragment = ProfileFragment.newInstance()

        override fun getProfileV4Fragment(): BaseFragment = ProfileV4Fragment.newInstance()
    }
