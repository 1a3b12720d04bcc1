/*
 * Holds three LiveData values for a live-channel screen: the result of applying to a live, the
 * live list, and share info. Each is created only when its getter is first read. Each request runs
 * through the inherited launchRequest on the repository from initRepository, and its callback
 * posts the result. Because postValue is used, observers get each value on the main thread a
 * little later, not during the call.
 */
package com.bribelia.module_func_live.live_channel.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_func_live.live_channel.mvvm.repository.LiveChannelRepository
import com.bribelia.module_func_live.live_channel.mvvm.response.LiveListBean
import com.bribelia.module_func_live.live_channel.mvvm.response.OrderResult
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

class LiveChannelViewModel(application: Application) : BaseViewModel<LiveChannelRepository>(application) {
    /**
     * The lazy holders mean each LiveData is built once, by its create function, the first time
     * its public getter is read.
     */
    private val liveListStore = lazy { createListLiveData() }
    private val liveApplyStore = lazy { createApplyLiveData() }
    private val shareInfoStore = lazy { createShareInfoLiveData() }

    val liveApplyLiveData: MutableLiveData<OrderResult>
        get() = this.liveApplyStore.value

    val liveListLiveData: MutableLiveData<MutableList<LiveListBean>?>
        get() = this.liveListStore.value

    val shareInfoLiveData: MutableLiveData<LiveShareInfo>
        get() = this.shareInfoStore.value

    override fun initRepository(): LiveChannelRepository {
        return LiveChannelRepository()
    }

    protected fun createApplyLiveData(): MutableLiveData<OrderResult> {
        return MutableLiveData<OrderResult>()
    }

    protected fun createListLiveData(): MutableLiveData<MutableList<LiveListBean>?> {
        return MutableLiveData<MutableList<LiveListBean>?>()
    }

    protected fun createShareInfoLiveData(): MutableLiveData<LiveShareInfo> {
        return MutableLiveData<LiveShareInfo>()
    }

    /**
     * An empty taskId shows a toast and sends no request.
     */
    fun liveApply(taskId: String, type: String? = "1") {
        if (TextUtils.isEmpty(taskId)) {
            Toaster.show("直播id不能为空")
            return
        }
        // A null type is sent to the repository as "1", but success posts the original type, so it
        // can post null; on failure, type "1" posts "2", and any other value, null included, posts
        // "1".
        launchRequest(
            block = { repository.liveApply(taskId, type ?: "1") }, success = {
                liveApplyLiveData.postValue(
                    OrderResult(
                        it?.data?.msg, type
                    )
                )
            }, error = {
                // On failure, post the opposite type
                liveApplyLiveData.postValue(
                    OrderResult(
                        null, if (type == "1") "2" else "1"
                    )
                )
            })
    }

    fun liveListData() {
        // responseData() may return null, and the list LiveData's type allows that null to be
        // posted.
        launchRequest(
            block = { repository.liveListData("list") },
            success = {
                val responseData = it.responseData()
                liveListLiveData.postValue(responseData)
            }
        )
    }

    fun liveShare(taskId: String?, shareJson: String? = null) {
        if (TextUtils.isEmpty(taskId)) {
            Toaster.show("直播id不能为空")
            return
        }
        // A non-empty shareJson is parsed first: a non-null result is posted and no request is
        // made, while a parse exception or a null result falls through to the repository fetch
        // below.
        if (!shareJson.isNullOrEmpty()) {
            try {
                val info = GsonHelper.getDefaultGson().fromJson(shareJson, LiveShareInfo::class.java)
                if (info != null) {
                    shareInfoLiveData.postValue(info)
                    return
                }
            } catch (ignored: Exception) {
            }
        }
        launchRequest(
            block = { repository.liveShare(taskId) },
            success = {
                shareInfoLiveData.postValue(it.data)
            }
        )
    }

    /**
     * Sends the request only for a non-empty taskId, posts nothing on success or error, and shows
     * no toast when the id is empty.
     */
    fun liveTaskShare(taskId: String?) {
        if (!TextUtils.isEmpty(taskId)) {
            launchRequest(
                block = { repository.liveTaskShare(taskId) }, success = {

                }, error = {

                })
        }
    }
}
