/*
 * Supplies the estimate page fragments to TheRouter through a provider getter. Each read yields a
 * fresh implementation, whose methods create new fragment instances.
 */
package com.bribelia.module_api_estimate.service.impl

import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_estimate.fragment.EstimateV3ComposeFragment
import com.bribelia.module_func_estimate.fragment.EstimateV4Fragment
import com.therouter.inject.ServiceProvider

/**
 * Registered service provider; each call builds a new anonymous implementation.
 */
@get:ServiceProvider
val estimateFragment: IEstimateApiService
    get() = object : IEstimateApiService {
        // Each call returns a new V3 fragment, and the V4 method below does the same.
        override fun getEstimateFragment(): BaseFragment = EstimateV3ComposeFragment.newInstance()

        override fun getEstimateV4Fragment(): BaseFragment = EstimateV4Fragment.newInstance()
    }
