/*
 * Loads a tutor's comments page by page through the repository and keeps the accumulated rows in
 * items. request picks the page and, after a successful response, replaces or appends rows. It
 * then reports the outcome through LiveData codes. The loading flag lets only one request run at a
 * time and is cleared when each request completes.
 */
package com.bribelia.module_func_service.comment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ServiceTutorCommentListViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel<ServiceTutorCommentListRepository>(application) {

    companion object {
        const val PAGE_SIZE = 10
    }

    val tutorId by lazy {
        savedStateHandle.get<String>("tutorId").orEmpty()
    }

    /**
     * Last page that loaded successfully; it only advances on success, so a failed load-more
     * retries the same next page.
     */
    private var page = 1
    val items = mutableListOf<Any>()

    @Volatile
    private var loading: Boolean = false

    val rvRefreshLiveData = MutableLiveData<Int>(-2)

    val srlLiveData = MutableLiveData<Int>()
    val srlHasMoreLiveData = MutableLiveData<Boolean>()

    override fun initRepository(): ServiceTutorCommentListRepository {
        return ServiceTutorCommentListRepository()
    }


    fun postRefreshState(isLoadMore: Boolean) {
        // Negative codes mark a refresh (-1) or load-more (-2) that ended without new rows; a
        // successful load posts 1 or 2 instead.
        srlLiveData.postValue(if (isLoadMore) -2 else -1)
    }

    fun request(isLoadMore: Boolean = false) {
        if (tutorId.isEmpty()) return
        // Calls made while a request is running are dropped, not queued.
        if (loading) return
        loading = true
        // With page 3, a load-more asks for page 4; a refresh always asks for page 1.
        val requestPage = if (isLoadMore) page + 1 else 1
        launchRequest(
            block = { repository.tutorCommentList(requestPage, PAGE_SIZE, tutorId) },
            success = { response ->
                val data = (response.responseData() ?: run {
                    postRefreshState(isLoadMore)
                    return@launchRequest
                }).data ?: run {
                    postRefreshState(isLoadMore)
                    return@launchRequest
                }
                val isHasMore = (response.responseData()?.lastPage ?: 0) > (response.responseData()?.currentPage ?: 0)
                page = requestPage

                if (!isLoadMore) {
                    items.clear()
                }
                items.addAll(data)
                // 无数据时添加空占位项
                if (items.isEmpty()) {
                    items.add("")
                }
                rvRefreshLiveData.postValue(-1)
                srlLiveData.postValue(if (isLoadMore) 2 else 1)
                srlHasMoreLiveData.postValue(isHasMore)
            },
            error = {
                postRefreshState(isLoadMore)
                false
            },
            complete = {
                loading = false
            }
        )
    }
}
