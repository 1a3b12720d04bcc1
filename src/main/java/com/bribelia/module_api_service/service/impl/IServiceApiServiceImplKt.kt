/*
 * Builds the IServiceApiService implementation that other modules obtain through TheRouter, giving
 * them this module's fragments and remote service data without depending on its classes. Fragment
 * getters simply delegate to each fragment's newInstance factory. Each data method creates a
 * Retrofit service inside a NetWorkHelper.launchForeverResult request block and passes the
 * response to a private handler. That handler either serializes part of the payload with Gson into
 * a JSON string or hands the pre-pay object to the caller's callback. The object has no fields, so
 * nothing is kept between calls.
 */
package com.bribelia.module_api_service.service.impl

import com.google.gson.Gson
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper.WrapperDataListHelper
import com.bribelia.module_func_service.counselor.mvvm.CounselorApiService
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.doctor.mvvm.DoctorApiService
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorHomePageInfo
import com.bribelia.module_func_service.gather_style.ServiceGatherFragment
import com.bribelia.module_func_service.gather_style.ServiceV4Fragment
import com.bribelia.module_func_service.gather_style.mindfulness_practice.MindfulnessAutonomyFragment
import com.bribelia.module_func_service.gather_style.mindfulness_practice.MindfulnessPracticeFragment
import com.bribelia.module_func_service.mvvm.api.ServiceFunctionApi
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import com.therouter.inject.ServiceProvider

/**
 * TheRouter's ServiceProvider annotation registers this function as the provider of
 * IServiceApiService, and each call returns a new anonymous object.
 */
@ServiceProvider
fun getServiceFragment(): IServiceApiService {
    return object : IServiceApiService{
        override fun getServiceFragment(): BaseFragment {
            return ServiceGatherFragment.newInstance()
        }

        override fun getServiceV4Fragment(): BaseFragment {
            return ServiceV4Fragment.newInstance()
        }

        override fun getMindfulnessAutoFragment(pkgId:String?): BaseFragment {
            return MindfulnessAutonomyFragment.newInstance(pkgId)
        }

        /**
         * The pkgId, noNeedLogin and compansateJson values go to the fragment factory unchanged,
         * nulls included.
         */
        override fun getMindfulnessFragment(pkgId: String?, noNeedLogin: Boolean?,compansateJson:String?): BaseFragment {
            return MindfulnessPracticeFragment.newInstance(pkgId,noNeedLogin,compansateJson)
        }

        /**
         * Returns whatever JSON WrapperDataListHelper currently holds, and no request is made.
         */
        override fun getCurrentEditFamilyMemberJson(): String {
            return WrapperDataListHelper.getEditFamilyMemberJson()
        }

        override fun getCustomServiceBase(serviceBaseJsonResult: (json: String) -> Unit) {
            // The first lambda makes the request, and the second receives the CommonResponse and
            // is where the caller's callback runs.
            NetWorkHelper.launchForeverResult({
                val apiService = RetrofitFactory.getApiService(ServiceFunctionApi::class.java)
                apiService.customServiceBase()
            }, {
                onServiceBaseResult(serviceBaseJsonResult, it)
            })
        }

        private fun onServiceBaseResult(function: (json: String) -> Unit, it: CommonResponse<Any>) {
            // The whole payload is serialized, and Gson turns a null payload into the text "null",
            // so callers must handle that string.
            function(Gson().toJson(it.responseData()))
        }

        override fun getDoctorInfo(
            doctorId: String?,
            doctorJsonResult: (json: String) -> Unit
        ) {
            NetWorkHelper.launchForeverResult({
                val apiService = RetrofitFactory.getApiService(DoctorApiService::class.java)
                // The second argument of doctorDetail is always null here.
                apiService.doctorDetail(doctorId, null)
            }, {
                onDoctorInfoResult(doctorJsonResult, it)
            })
        }

        private fun onDoctorInfoResult(
            doctorJsonResult: (json: String) -> Unit,
            it: CommonResponse<DoctorHomePageInfo>
        ) {
            // Only the nested doctor object reaches the caller, so if the payload or doctor is
            // absent the callback receives "null".
            doctorJsonResult(Gson().toJson(it.responseData()?.doctor))
        }

        override fun getTutorInfo(
            doctorType: String?,
            tutorId: String,
            tutorJsonResult: (json: String) -> Unit
        ) {
            NetWorkHelper.launchForeverResult({
                val apiService = RetrofitFactory.getApiService(CounselorApiService::class.java)
                // a missing type is sent as "0"
                apiService.counselorHomeData(tutorId,tutorId,doctorType?:"0")
            },{
                onTutorInfoResult(tutorJsonResult,it)
            })
        }

        private fun onTutorInfoResult(
            tutorJsonResult: (json: String) -> Unit,
            it: CommonResponse<CounselorHomeResponse>
        ) {
            // As with the doctor handler, only tutor is serialized, and a missing payload or tutor
            // yields "null".
            tutorJsonResult(Gson().toJson(it.responseData()?.tutor))
        }

        override fun tutorPrePay(
            productId: Int?,
            choiceType: Int?,
            caseInfo: String?,
            take: String?,
            attend: Int?,
            osType: Int?,
            sensitiveInfoTemp: String?,
            sensitive: String?,
            status: Int?,
            tutorId: String?,
            typeFlag: Int,tutorPayResult: (CommonPrePayResponse) -> Unit
        ) {
            NetWorkHelper.launchForeverResult({
                val apiService = RetrofitFactory.getApiService(CounselorApiService::class.java)
                // Arguments are forwarded positionally with no defaults or checks, so a null value
                // goes straight through to the API.
                apiService.counselorPrePay(productId,choiceType,caseInfo,take,attend,osType,sensitiveInfoTemp,sensitive,status,tutorId,typeFlag)
            },{
                onTutorPrePayResult(tutorPayResult, it)
            })
        }

        private fun onTutorPrePayResult(
            tutorPayResult: (CommonPrePayResponse) -> Unit,
            it: CommonResponse<CommonPrePayResponse>
        ) {
            // With no payload the callback is never called, so a caller waiting on it gets
            // nothing, and unlike the info methods there is no JSON step.
            it.responseData()?.run {
                tutorPayResult(this)
            }
        }

        override fun doctorPrePay(
            packageId: String,
            doctorId: String,
            id: String,
            identity: String,
            shareId: String,
            payType: String,
            hbPeriods: String,
            roomId: String,
            serviceType: String,
            productId: String,
            doctorPayResult: (CommonPrePayResponse) -> Unit
        ) {
            NetWorkHelper.launchForeverResult({
                val apiService = RetrofitFactory.getApiService(DoctorApiService::class.java)
                // All ten non-null strings are passed positionally, so their order must match the
                // parameter list of doctorPrePay.
                apiService.doctorPrePay(packageId,doctorId,id,identity,shareId,payType,hbPeriods,roomId,serviceType,productId)
            }, {
                onDoctorPrePayResult(doctorPayResult,it)
            })
        }

        private fun onDoctorPrePayResult(
            doctorPayResult: (CommonPrePayResponse) -> Unit,
            it: CommonResponse<CommonPrePayResponse>
        ) {
            // As with tutor pre-pay, a missing payload means doctorPayResult is not invoked.
            it.responseData()?.run {
                doctorPayResult(this)
            }
        }


    }
}
