/*
 * Keeps a paged list of followed items in a state flow and lets a caller toggle the follow state
 * of one item. myFollowList asks the repository for the page given by currentPage and pageSize.
 * Page 1 replaces the list, and later pages are appended to it. followAction sends itemFollowId to
 * the repository and, on success, flips that item's isFollow flag locally. Callers must set
 * itemFollowId, currentPage and pageSize before calling; these methods never advance currentPage.
 */
package com.bribelia.module_func_profile.collect.mvvm.viewmodel

import android.app.Application

import com.bribelia.module_func_profile.collect.mvvm.repository.CollectRepository
import com.bribelia.module_func_profile.collect.mvvm.response.MyFollowResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CollectViewModel(application: Application) : BaseViewModel<CollectRepository>(application) {

    override fun initRepository(): CollectRepository = CollectRepository()

    val followList: MutableStateFlow<List<MyFollowResponse.Data>> = MutableStateFlow(listOf())
    /**
     * Read-only view of the same flow as followList, for the UI to observe.
     */
    val followListUiData: StateFlow<List<MyFollowResponse.Data>> = followList

    private val _followResult: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val followResultUiData: StateFlow<Boolean> = _followResult

    /**
     * Must be set before followAction or updateFollowState. While it is null, updateFollowState
     * leaves the list unchanged.
     */
    var itemFollowId: String? = null
    var currentPage: Int = 1
    var pageSize: Int = 20

    // Number of items that came with the most recently loaded page
    val currentPageSize: Int
        get() {
            if (currentPage == 1) {
                return followList.value.size
            }
            // The items that came before the last page are subtracted. For example, a list of 47
            // on page 3 with pageSize 20 gives 47 - 40 = 7.
            return followList.value.size - (currentPage - 1) * pageSize
        }

    // Toggles the follow state of the item whose id matches itemFollowId
    fun updateFollowState() {
        itemFollowId?.let { followId ->
            val list: List<MyFollowResponse.Data> = followList.value.map {
                item ->
                 if (item.id == followId) item.copy(isFollow = !item.isFollow) else item
            }
            // A new list is assigned so that the StateFlow emits the change.
            followList.value = list
        }
    }

    fun followAction(onSuccess: (() -> Unit)? = null) {
        launchRequest({
            // The success block runs onSuccess before updateFollowState flips the item.
            repository.followAction(itemFollowId.toString())
        }, success = {
            onSuccess?.invoke()
            updateFollowState()
        })
    }

    fun myFollowList(onSuccess: (() -> Unit)? = null) {
        launchRequest({
            repository.myFollowList(currentPage, pageSize)
        }, success = {
            if (currentPage == 1) {
                followList.value.toMutableList().clear()
                // A first-page load replaces the list, and null data gives an empty list.
                followList.value = it.data?.data ?: emptyList()
            } else {
                followList.value = followList.value + (it.data?.data ?: emptyList())
            }
            onSuccess?.invoke()
        })
    }
}
