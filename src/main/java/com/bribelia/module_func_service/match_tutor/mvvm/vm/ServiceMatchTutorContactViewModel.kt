/*
 * Handles picking a reason and sending it as feedback. getTags loads the reason items into
 * contentItems, onChangeItem moves the selection between them, and contact posts the chosen reason
 * as JSON. The ViewModel holds the selected item, the free-text otherReason and three LiveData for
 * the view. contact needs a selected item, set by handleTagsResponse or onChangeItem; without one
 * it only shows a toast.
 */
package com.bribelia.module_func_service.match_tutor.mvvm.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_service.match_tutor.mvvm.repository.ServiceMatchTutorRepository
import com.bribelia.module_func_service.match_tutor.mvvm.response.MatchTypeInfo
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.WeakHashMap

class ServiceMatchTutorContactViewModel(application: Application) :
    BaseViewModel<ServiceMatchTutorRepository>(application) {

    /**
     * Its id becomes title_type; a null item or null id makes contact stop early.
     */
    var matchTypeItem: MatchTypeInfo?= null

    var otherReason :String = ""

    /**
     * Set to whether the selected item's id is 100, both on tag load and on selection change.
     */
    val showOrHideOtherInputLiveData :MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Refilled in place by clear then addAll, so the same list object is kept across loads.
     */
    val contentItems: MutableList<MatchTypeInfo> = mutableListOf()
    // -1=刷新, -2=无状态,默认值
    val contentRvRefreshLiveData :MutableLiveData<Int> = MutableLiveData(-2)

    /**
     * Unset until a submit finishes, then true on success or false on error.
     */
    val submitResultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun initRepository(): ServiceMatchTutorRepository = ServiceMatchTutorRepository()


    private fun handleSubmitSuccess(response: CommonResponse<*>) {
        submitResultLiveData.value = true
    }

    private fun handleSubmitError(it: ResponseThrowable): Boolean {
        submitResultLiveData.value = false
        return false
    }

    private fun handleTagsResponse(response: CommonResponse<*>) {
        // Unchecked cast of the payload; a null payload returns before selection or list are
        // touched.
        val list = response.responseData() as List<MatchTypeInfo>?
            ?: return
        // Takes the first item already marked selected; with none, the selection becomes null.
        // postValue works from any thread, while onChangeItem sets value directly and so must run
        // on the main thread.
        val item = list.firstOrNull { it.isSelect == true }
        matchTypeItem = item
        showOrHideOtherInputLiveData.postValue(item?.id == 100 )

        contentItems.clear()
        contentItems.addAll(list)
        contentRvRefreshLiveData.postValue(-1)
    }


    fun contact(orderId:String, postPath: String) {
        // Example: a selected item with id 100 gives "100"; no selection gives "" and the toast
        // below.
        val titleType = if (matchTypeItem?.id == null) {
            ""
        } else {
            matchTypeItem!!.id.toString()
        }
        if (titleType.isEmpty()) {
            Toaster.show("请先选择原因")
            return
        }

        Log153.matchConsultFeedbackSubmit(orderId, if (titleType.isEmpty()) "2" else "1")

        val map: MutableMap<String, String> = WeakHashMap()
        map.put("title_type", titleType)
        map.put("content", otherReason)
        map.put("post_path", postPath)
        map.put("source", "Android")
        map.put("app_version", AppKit.versionName)
        map.put("from", "consult_match")

        // The six entries become one JSON object sent as the userFeedback request body.
        val gson = Gson().toJson(map)
        val requestBody = gson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launchRequest(block = {
            repository.userFeedback(requestBody)
        }, success = {
            handleSubmitSuccess(it)
        }, error = {
            handleSubmitError(it)
        })
    }


    fun getTags(orderId:String)
    {
        // No error callback is passed, so a failed load leaves contentItems unchanged.
        launchRequest(block = {
            repository.typeTags("3", orderId)
        }, success = {
            handleTagsResponse(it)
        })
    }

    fun onChangeItem(item: MatchTypeInfo) {

        // Choosing the current item again does nothing, so it cannot be deselected here.
        if (matchTypeItem == item) {
            return
        }
        // Clears the old flag first so only the new item keeps isSelect set.
        matchTypeItem ?.let {
            it.isSelect = false
        }
        item.isSelect = true
        matchTypeItem = item
        showOrHideOtherInputLiveData.value = item.id == 100
        contentRvRefreshLiveData.value = -1
    }
}
