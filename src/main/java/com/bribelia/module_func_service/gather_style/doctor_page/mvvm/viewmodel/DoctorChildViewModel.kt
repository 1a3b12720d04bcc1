/*
 * Produces tab lists and doctor data for the doctor page and publishes them through lazily created
 * LiveData. Tab methods post the repository's locally generated tabs straight away. The two query
 * methods return early when no user is logged in. Otherwise they pass a repository call to the
 * base class's singleLoadWithCache, together with a map describing the request, and post the
 * response's data on success.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_service.gather_style.doctor_page.mvvm.repository.DoctorChildRepository
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 医生子页面视图模型
 */
class DoctorChildViewModel(application: Application) : BaseViewModel<DoctorChildRepository>(application) {

    /**
     * 初始化数据仓库
     * @return 数据仓库
     */
    override fun initRepository(): DoctorChildRepository {
        return DoctorChildRepository()
    }

    /**
     * 医生页面的Tab信息
     */
    val doctorChildTabLiveData by lazy { MutableLiveData<List<ServiceGatherTabBean>>() }

    /**
     * 创建医生页面Tab
     */
    fun createChildTab() {
        // postValue can be called from any thread, and observers receive only the latest posted
        // list.
        doctorChildTabLiveData.postValue(repository.generateLocalTab())
    }


    /**
     * 医生申请记录页面的Tab信息
     */
    val doctorRecordTabLiveData by lazy { MutableLiveData<List<ServiceGatherTabBean>>() }

    /**
     * 创建医生申请记录页面Tab
     */
    fun createRecordTab() {
        doctorRecordTabLiveData.postValue(repository.generateDoctorTab())
    }

    /**
     * 医生角色信息
     */
    val doctorRoleLiveData by lazy { MutableLiveData<DoctorAndTutorInfo>() }

    /**
     * 查询医生列表
     */
    fun doctorList(
        page: Int?,
        size: Int?
    ) {

        //未登录
        if (!AccountApiRouter.hasLogin()) {
            // Nothing is posted when not logged in, so observers keep whatever value they last
            // had, or none.
            return
        }

        // The map records the base URL, path, method and paging; a null page becomes the string
        // "null" because Int?.toString() returns "null" for null.
        singleLoadWithCache(
            DoctorAndTutorInfo::class.java,
            { repository.doctorList(page, size) },
            mutableMapOf(
                "base_url" to AppEnvHelper.APP.getAppBaseUrl(),
                "method" to "user-service/doctor",
                "method_type" to "GET",
                "page" to page.toString(),
                "size" to size.toString()
            ),
            success = {
                doctorRoleLiveData.postValue(it.data)
            }
        )
    }

    /**
     * 医生申请记录
     */
    val doctorRecordLiveData by lazy { MutableLiveData<DoctorAndTutorRecord>() }

    /**
     * 查询医生申请记录
     */
    fun doctorRecord(
        page: Int?,
        per: Int?,
        status: Int?
    ) {
        //未登录
        if (!AccountApiRouter.hasLogin()) {
            // Same silent return as in doctorList, leaving doctorRecordLiveData unchanged.
            return
        }

        // The per argument is stored under the "size" key, so a call with per=20 adds "size" to
        // "20" to the map.
        singleLoadWithCache(
            DoctorAndTutorRecord::class.java,
            { repository.doctorRecord(page, per, status) },
            mutableMapOf(
                "base_url" to AppEnvHelper.APP.getAppBaseUrl(),
                "method" to "user-service/doctor-apply",
                "method_type" to "GET",
                "page" to page.toString(),
                "size" to per.toString(),
                "status" to status.toString()
            ),
            success = {
                doctorRecordLiveData.postValue(it.data)
            }
        )

    }

}
