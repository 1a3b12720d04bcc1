/*
 * Loads the scale tabs and a paged scale list, and deletes a user paper, publishing each
 * successful result through its own LiveData for the UI. Each public method hands a repository
 * call to launchRequest and posts the result in the success callback. The LiveData fields are
 * created lazily on first access, so observers and later posts share one instance.
 */
package com.bribelia.module_func_profile.scale.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_profile.scale.data.ScaleRepository
import com.bribelia.module_func_profile.scale.data.bean.ScaleDataBean
import com.bribelia.module_func_profile.scale.data.bean.ScaleTabBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ScaleViewModel(app: Application) : BaseViewModel<ScaleRepository>(app) {
    override fun initRepository() = ScaleRepository()

    /**
     * postValue hands values to the main thread, so the callbacks may run on any thread.
     */
    val scaleTabLiveData by lazy { newScaleTabLiveData() }
    val scaleListLiveData by lazy { newScaleListLiveData() }
    val deleteUserPaperLiveData by lazy { newDeleteUserPaperLiveData() }

    /**
     * 删除userPaperId对应的测评细节
     */
    fun deleteUserPaper(userPaperId: String) {
        launchRequest(
            block = { repository.deleteUserPaper(userPaperId) },
            success = { onDeleteUserPaperResponse(it) },
        )
    }
    /**
     * Posts true on every successful deletion and ignores the response body.
     */
    private fun onDeleteUserPaperResponse(response: CommonResponse<*>) {
        deleteUserPaperLiveData.postValue(true)
    }


    fun loadScaleTabData() {
        launchRequest(
            block = { repository.loadScaleTab("report") },
            success = { onScaleTabResponse(it) }
        )
    }

    fun loadScaleListData(page: Int, pageSize: Int) {
        launchRequest(
            block = { repository.loadScaleListData(page, pageSize, 10) },
            success = { onScaleListResponse(it) }
        )
    }

    private fun onScaleListResponse(response: CommonResponse<ScaleDataBean>) {
        scaleListLiveData.postValue(response.responseData())
    }

    private fun onScaleTabResponse(response: CommonResponse<List<ScaleTabBean>>) {
        scaleTabLiveData.postValue(response.responseData())
    }

    private fun newDeleteUserPaperLiveData() = MutableLiveData<Boolean>()
    private fun newScaleListLiveData() = MutableLiveData<ScaleDataBean>()
    private fun newScaleTabLiveData() = MutableLiveData<List<ScaleTabBean>>()
}
