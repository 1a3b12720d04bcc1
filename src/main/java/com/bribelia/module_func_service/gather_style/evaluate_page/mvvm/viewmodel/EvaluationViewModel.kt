/*
 * Loads one page of the user's service evaluation papers and publishes the result through
 * paperLiveData. userServicePaper reads the current page index and size from their LiveData and
 * passes singleLoadWithCache three things: the repository call, a map describing the request (base
 * URL, path, GET, page, size) and a success callback that posts the response data.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.repository.ServiceEvaluationRepository
import com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.response.ServiceEvaluationPageResponse
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class EvaluationViewModel(app: Application) : BaseViewModel<ServiceEvaluationRepository>(app) {

    val paperLiveData: MutableLiveData<ServiceEvaluationPageResponse> by lazy {
        MutableLiveData<ServiceEvaluationPageResponse>()
    }

    val pageSizeData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(20)
    }

    val pageIndexData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(1)
    }

    override fun initRepository(): ServiceEvaluationRepository {
        return ServiceEvaluationRepository()
    }

    fun userServicePaper() {
        // When the user is not logged in, nothing is requested and paperLiveData keeps its last
        // value.
        if (!AccountApiRouter.hasLogin()) return
        // A null value falls back to the same starting values the LiveData fields hold: page 1 and
        // size 20.
        val pageIndex = pageIndexData.value?:1
        val pageSize = pageSizeData.value?:20
        singleLoadWithCache(ServiceEvaluationPageResponse::class.java, { repository.userServicePaper(pageIndex, pageSize) },
            mutableMapOf("base_url" to AppEnvHelper.APP.getAppBaseUrl(), "method" to "user-service/paper",
                "method_type" to "GET", "page" to pageIndex,"size" to pageSize),
            { paperLiveData.postValue(it.responseData()) })
    }
}
