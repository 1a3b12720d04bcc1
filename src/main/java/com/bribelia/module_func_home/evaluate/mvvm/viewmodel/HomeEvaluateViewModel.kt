/*
 * Holds the state behind a screen with two tabs and a paged list of user comments fetched through
 * HomeEvaluateRepository. loadUserCommentList starts a request with the base class's launchRequest
 * and, on success, posts the response payload into commentLiveData for observers to read.
 */
package com.bribelia.module_func_home.evaluate.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_home.evaluate.mvvm.repository.HomeEvaluateRepository
import com.bribelia.module_func_home.evaluate.mvvm.response.HomeUserCommentBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class HomeEvaluateViewModel(app: Application) : BaseViewModel<HomeEvaluateRepository>(app) {

    override fun initRepository(): HomeEvaluateRepository = HomeEvaluateRepository()
    /**
     * Created on first access. Each successful load replaces the previous value and does not
     * append to it, and postValue may be called from any thread.
     */
    val commentLiveData by lazy { createCommentLiveData() }

    /**
     * Returns the same two labels, in the same order, on every call.
     */
    fun generateTabList(): List<String> {
        return listOf("全部", "视频")
    }

    // The second argument is always sent as 0; rows is not forwarded.
    fun loadUserCommentList(
        page: Int, rows: Int,
        guidTags: String, type: String
    ) {
        launchRequest(
            block = {
                repositoryOf().loadUserComment(page, 0, guidTags, type)
            },
            success = {
                commentLiveData.postValue(it.responseData())
            })
    }

    companion object {
        private fun HomeEvaluateViewModel.repositoryOf(): HomeEvaluateRepository {
            return repository
        }

        private fun createCommentLiveData(): MutableLiveData<HomeUserCommentBean> {
            return MutableLiveData()
        }
    }

}
