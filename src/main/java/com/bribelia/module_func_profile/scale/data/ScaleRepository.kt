/*
 * Fetches scale data through a Retrofit service that is created on first use, and passes most
 * server responses back unchanged. The exception is the scale list. When the tab value is 999, the
 * AI consultation list is fetched instead and rebuilt into the same paged ScaleDataBean shape, so
 * callers get one response type for both. All calls are suspend functions and must run inside a
 * coroutine.
 */
package com.bribelia.module_func_profile.scale.data

import com.bribelia.module_func_profile.scale.data.api.ScaleApiService
import com.bribelia.module_func_profile.scale.data.bean.ScaleAlTalkDataBean
import com.bribelia.module_func_profile.scale.data.bean.ScaleDataBean
import com.bribelia.module_func_profile.scale.data.bean.ScaleTabBean
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import javax.inject.Inject

/**
 * @description 量表数据 Repository
 */
class ScaleRepository @Inject constructor() : BaseRepository() {

    /* 量表 API 接口 */
    @get:JvmName("lazyApiService")
    private val apiService: ScaleApiService by lazy { createScaleApiService() }

    /**
     * Runs once, on the first read of apiService through the lazy delegate. Later calls reuse the
     * same instance.
     */
    private fun createScaleApiService(): ScaleApiService {
        return RetrofitFactory.getApiService(ScaleApiService::class.java)
    }

    /**
     * The JvmName on apiService renames its generated getter. Without it, the getter and this
     * method would compile to the same JVM signature, getApiService().
     */
    private fun getApiService(): ScaleApiService {
        return apiService
    }

    /* 查询量表列表 */
    suspend fun loadScaleTab(productType: String): CommonResponse<List<ScaleTabBean>> {
        return getApiService().loadScaleTabData(productType)
    }

    suspend fun loadScaleListData(tabType: Int, page: Int, pageSize: Int): CommonResponse<ScaleDataBean> {
        // Any tab other than 999 goes straight to the scale endpoint with its paging arguments.
        // Only 999 takes the AI branch below.
        if(tabType!=999){
            return  getApiService().loadScaleTabData(tabType,page, pageSize)
        }else{  //获取ai问诊列表，组装成量表数据返回
            var result = getApiService().loadScaleAiTalkTabData(page,pageSize)
            val aiTalkData  =result.data
            // If the AI response data is null, every paging counter becomes 0. The result is still
            // a page, with currentPage 0, lastPage 0, perPage 0 and total 0.
            val currentPage = aiTalkData?.currentPage?:0
            val lastPage = aiTalkData?.lastPage?:0
            val perPage = aiTalkData?.perPage?:0
            val total = aiTalkData?.total?:0
            val dataList = aiTalkData?.data
            var scalelist : ArrayList<ScaleDataBean.Data>? = null
            // scalelist stays null unless both the page and its item list are present. An empty
            // item list gives an empty, non-null list.
            if(aiTalkData != null && dataList != null){
                scalelist = ArrayList(dataList.size)
                // Each item gets resShowType 999 to mark it as an AI entry; the report status
                // travels in paperScore and the report id in userPaperId. A missing report status
                // becomes "-1", a missing report id becomes 0, and text fields default to empty.
                dataList.forEach{data->
                    scalelist.add(ScaleDataBean.Data(
                        paperId = data.conversationID?:"",
                        paperName = data.reportName?:"",
                        paperScore = (data.relatedReport?.status?:-1).toString(),
                        paperTime = data.reportCreateAt?:"",
                        resCover = data.thumbnailUrl?:"",
                        resPages = 0,
                        resShowType = 999,
                        resHasScore = 0,
                        resTitle = "",
                        userPaperId = (data.relatedReport?.id?:0).toString(),
                        paperType = ""
                    ))
                }
            }
            var scaleData = ScaleDataBean(
                currentPage = currentPage,
                data = scalelist,
                lastPage = lastPage,
                perPage = perPage,
                total = total
            )
            // The rebuilt response copies the code and message of the AI call, so callers see the
            // same success or error status as that request.
            var newScaleRes = CommonResponse<ScaleDataBean>()
            newScaleRes.code = result.code
            newScaleRes.message = result.message
            newScaleRes.data = scaleData
            return newScaleRes
        }
    }

    /**
     * Returns the AI consultation list in its own shape, without the mapping done in
     * loadScaleListData.
     */
    suspend fun loadScaleAiTalkTab(page: Int, pageSize: Int):CommonResponse<ScaleAlTalkDataBean> {
        return getApiService().loadScaleAiTalkTabData(page,pageSize)
    }

    /* 删除指定报告 */
    suspend fun deleteUserPaper(paperId: String): CommonResponse<CommonResponse<Any>> {
        // The result is a response nested in a response, exactly as the API declares it. Nothing
        // is unwrapped here.
        return getApiService().deleteUserPaper(paperId)
    }
}
