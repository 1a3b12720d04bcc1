/*
 * Forwards each call unchanged to one of two Retrofit service interfaces and returns whatever that
 * service's suspend function returns, with no caching, mapping or error handling here. Token,
 * family, order, theme, config and practice calls go to adhdApi, while the code, brain-service and
 * both report-list calls go to mainApi.
 */
package com.eltetec.module_func_adhd.data.resp

import com.eltetec.module_func_adhd.data.bean.OpenBrainServiceParam
import com.eltetec.module_func_adhd.data.bean.UserOrderAssignParam
import com.eltetec.module_func_adhd.data.net.AdhdApiService
import com.eltetec.module_func_adhd.data.net.AdhdMainApiService
import com.eltetec.module_func_adhd.data.net.AdhdRetrofitFactory
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.retrofit.RetrofitFactory

/**
 * The ADHD calls: the ADHD service through AdhdRetrofitFactory (its token added by
 * AdhdHeaderInterceptor), the app's back end through RetrofitFactory. Both services are built on
 * first use.
 */
class AdhdRepository : BaseRepository() {

    /**
     * Kotlin's default lazy is synchronized, so coroutines that touch the property at the same
     * moment still share one service instance.
     */
    private val adhdApi by lazy { AdhdRetrofitFactory.getApiService(AdhdApiService::class.java) }

    private val mainApi by lazy { RetrofitFactory.getApiService(AdhdMainApiService::class.java) }

    /**
     * getCode goes through mainApi while oauthToken, which takes the same phone plus the code,
     * goes through adhdApi, so these two calls reach different services.
     */
    suspend fun getCode(phone: String) = mainApi.getCode(phone)

    suspend fun oauthToken(phone: String, code: String) = adhdApi.oauthToken(phone, code)

    suspend fun getUserFamily() = adhdApi.getUserFamily()

    suspend fun getOrderServicePackagesPlan(ospId: Int) = adhdApi.getOrderServicePackagesPlan(ospId)

    suspend fun userOrderAssign(param: UserOrderAssignParam) = adhdApi.userOrderAssign(param)

    suspend fun userOrderStart(ospId: Int) = adhdApi.userOrderStart(ospId)

    suspend fun openBrainService(param: OpenBrainServiceParam) = mainApi.openBrainService(param)

    suspend fun reportTheme(userProgramId: Int) = adhdApi.reportTheme(userProgramId)

    suspend fun reportConfig(userProgramId: Int) = adhdApi.reportConfig(userProgramId)

    suspend fun userPractices(userProgramId: Int) = adhdApi.userPractices(userProgramId)

    /**
     * page and perPage are passed through with no range check, so their numbering base is whatever
     * the back end uses.
     */
    suspend fun reportList(page: Int, perPage: Int) = mainApi.reportList(page, perPage)

    suspend fun consultPlanReportList(page: Int, perPage: Int) = mainApi.consultPlanReportList(page, perPage)
}
