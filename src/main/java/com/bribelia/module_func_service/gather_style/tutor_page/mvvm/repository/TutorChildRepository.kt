package com.bribelia.module_func_service.gather_style.tutor_page.mvvm.repository

import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord
import com.bribelia.module_func_service.gather_style.mvvm.response.RequestType
import com.bribelia.module_func_service.gather_style.mvvm.response.ServiceGatherTabBean
import com.bribelia.module_func_service.gather_style.tutor_page.child.ChildPageForTutorFragment
import com.bribelia.module_func_service.gather_style.tutor_page.child.ChildPageForTutorRecordFragment
import com.bribelia.module_func_service.gather_style.tutor_page.child.RealTutorRecordFragment
import com.bribelia.module_func_service.gather_style.tutor_page.mvvm.TutorChildApiService
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import com.bribelia.module_resource.R

/**
 * The tutor tab's requests and tab lists, as DoctorChildRepository is the doctor tab's: each tab
 * holds a fragment factory, called only when the tab's page is made.
 */
class TutorChildRepository : BaseRepository() {

    private val apiService: TutorChildApiService by lazy {
        RetrofitFactory.getApiService(TutorChildApiService::class.java)
    }

    suspend fun tutorList(page: Int?, size: Int?): CommonResponse<DoctorAndTutorInfo> =
        apiService.tutorList(page, size)

    /** Takes page, size, status; the API wants status first. */
    suspend fun tutorRecord(page: Int?, size: Int?, status: Int?): CommonResponse<DoctorAndTutorRecord> =
        apiService.tutorRecord(status, page, size)

    /** My counsellors, then the consult records; only the first starts selected. */
    fun generateLocalTab(): List<ServiceGatherTabBean> = listOf(
        tab("我的咨询师", true) { ChildPageForTutorFragment.newInstance() },
        tab("咨询记录", false) { ChildPageForTutorRecordFragment.newInstance() }
    )

    /** One record tab per RequestType, each handing its type to its page. */
    fun generateRecordTab(): List<ServiceGatherTabBean> = listOf(
        recordTab("全部", true, RequestType.TYPE_FOR_ALL),
        recordTab("已完成", false, RequestType.TYPE_FOR_END),
        recordTab("已取消", false, RequestType.TYPE_FOR_CANCEL),
        recordTab("已失效", false, RequestType.TYPE_FOR_FAILURE)
    )

    private fun recordTab(name: String, selected: Boolean, type: RequestType) =
        tab(name, selected, type) { RealTutorRecordFragment.newInstance(type.value) }

    private fun tab(
        name: String,
        selected: Boolean,
        type: RequestType = RequestType.TYPE_FOR_NONE,
        page: () -> com.bribelia.module_business_base.fragment.BaseFragment
    ) = ServiceGatherTabBean(
        name, R.color.gx_text_primary_green_color, R.color.mr_color_72767E, 13f, selected, page, type
    )
}
