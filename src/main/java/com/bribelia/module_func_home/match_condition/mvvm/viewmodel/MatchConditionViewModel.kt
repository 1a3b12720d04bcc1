/*
 * Loads two groups of match tags and sends a tutor match request, publishing each result through
 * LiveData. matchTagFilterCombo fetches the tag lists for two page ids at the same time, wraps
 * each item with its section title, and posts both lists together to wrapperTagTotalLiveData.
 * startMatchTutorBody builds a JSON body from an order id and the chosen tag ids, then posts the
 * returned data to filterMatchLiveData. Both methods go through the repository returned by
 * initRepository.
 */
package com.bribelia.module_func_home.match_condition.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bribelia.module_func_home.match_condition.mvvm.repository.MatchConditionRepository
import com.bribelia.module_func_home.match_condition.mvvm.response.FilterMatchTutorResponse
import com.bribelia.module_func_home.match_condition.mvvm.response.MatchTagInfo
import com.bribelia.module_func_home.match_condition.mvvm.response.WrapperMatchTagInfo
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.WeakHashMap

class MatchConditionViewModel(application: Application) :
    BaseViewModel<MatchConditionRepository>(application) {
    /**
     * 筛选标签总包装集合数据
     */
    val wrapperTagTotalLiveData: MutableLiveData<List<List<WrapperMatchTagInfo>>> by lazy { MutableLiveData<List<List<WrapperMatchTagInfo>>>() }

    /**
     * 用户选择的标签liveData
     */
    val pageTagIndexLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * 筛选匹配相关liveData
     */
    val filterMatchLiveData: MutableLiveData<FilterMatchTutorResponse> by lazy { MutableLiveData<FilterMatchTutorResponse>() }

    override fun initRepository(): MatchConditionRepository {
        return MatchConditionRepository()
    }

    /**
     * 包装标签信息集合
     */
    private fun wrapTagList(
        data: List<MatchTagInfo>?,
        title: String
    ): List<WrapperMatchTagInfo> {
        // The list is read at the return even when data is null, so a null input gives an empty
        // list rather than null.
        val wrapperList = lazy { mutableListOf<WrapperMatchTagInfo>() }
        data?.forEach {
            wrapperList.value.add(WrapperMatchTagInfo(it, title))
        }
        return wrapperList.value
    }

    /**
     * 获取标签筛选组
     */
    fun matchTagFilterCombo(firstPageId: String, secondPageId: String) {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run at the same time. The
            // LiveData is posted only after both finish, and an exception from either await leaves
            // the launch without posting.
            val async1: Deferred<CommonResponse<List<MatchTagInfo>>> = async { repository.matchTags(firstPageId) }
            val async2: Deferred<CommonResponse<List<MatchTagInfo>>> = async { repository.matchTags(secondPageId) }
            val result1 = async1.await()
            val result2 = async2.await()
            // The outer order is fixed: index 0 holds the firstPageId tags and index 1 holds the
            // secondPageId tags, each tagged with its section title.
            wrapperTagTotalLiveData.postValue(
                listOf(
                    wrapTagList(result1.responseData(), "1、你面临的问题"),
                    wrapTagList(result2.responseData(), "2、您寻求心理咨询帮助的原因是什么")
                )
            )
        }
    }

    /**
     * 触发筛选匹配体
     */
    fun startMatchTutorBody(orderId: String?, matchTags: List<Int>? = emptyList()) {
        // A null or empty order id only shows a toast, and no request is sent.
        if (orderId.isNullOrEmpty()) {
            Toaster.showShort("订单id不能为空")
        } else {
            val matchTutorBody = WeakHashMap<String, Any?>()
            matchTutorBody["order_id"] = orderId
            matchTutorBody["match_tags"] = matchTags
            // Gson turns the map into a JSON object with the keys order_id and match_tags.
            val toJson = Gson().toJson(matchTutorBody)
            val requestBody = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // The second lambda takes the response and posts its responseData to
            // filterMatchLiveData.
            launchRequest(
                {
                    repository
                        .startMatchTutorBody(requestBody)
                },
                {
                    //请求结果的处理
                    filterMatchLiveData.postValue(it.responseData())
                }
            )
        }
    }
}
