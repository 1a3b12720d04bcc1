package com.bribelia.module_func_home.young_child.mvvm.viewmodel

import android.app.Application
import com.bribelia.module_business_base.helper.video.ScreenStateManager
import com.bribelia.module_func_home.young_child.mvvm.repository.YoungChildRepository
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerDetail
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerListResponse
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the state for the young-child detail and list pages as state flows, loads data through the
 * repository with launchRequest, and gives the UI read-only views of that state.
 */
class YoungChildViewModel(application :Application) : BaseViewModel<YoungChildRepository>(application) {
    //当前详情的id
    var currentTeenagerId: String? = null
    var currentPage = 1 //横扫页码
    var pageSize = 20
    //当前页数量
    val currentPageSize: Int get() = if (currentPage == 1) {
        teenagerListState.value.size
    }else{
        // Counts the items added by the latest page, assuming every earlier page was full; e.g.
        // page 3, page size 20 and 45 items gives 45 - 40 = 5.
        teenagerListState.value.size - (currentPage - 1) * pageSize
    }

    val isFullScreen = MutableStateFlow(false)
    /**
     * Exposes the same flow as a read-only StateFlow, so observers can read it but cannot set it.
     */
    val isFullScreenUiData: StateFlow<Boolean> = isFullScreen

    /**
     * Created on first access and then reused for the life of this view model.
     */
    val ssm :ScreenStateManager by lazy { ScreenStateManager(this) }

    val pageFinishClick = MutableStateFlow(0)
    val pageFinishClickUiData: StateFlow<Int> = pageFinishClick

    override fun initRepository(): YoungChildRepository = YoungChildRepository()
    //标题
    val pageTitle = MutableStateFlow("")
    val pageTitleUiData: StateFlow<String> = pageTitle
    //详情
    private val teenagerDetailState = MutableStateFlow<TeenagerDetail?>(null)
    val teenagerDetailUiData: StateFlow<TeenagerDetail?> = teenagerDetailState
    //滑动列表
    private val teenagerListState = MutableStateFlow<List<TeenagerListResponse.Data>>(emptyList())
    val teenagerListUiData: StateFlow<List<TeenagerListResponse.Data>> = teenagerListState
    private val teenagerListShareState = MutableStateFlow<TeenagerListResponse.Share?>(null)//数据的分享信息
    val teenagerListShareUiData = teenagerListShareState
    fun teenagerDetail(id: String?) {
        // A null id makes no request and leaves the current detail unchanged.
        if (id == null) return
        launchRequest({repository.teenagerDetail(id)}, {
            teenagerDetailState.value = it.data
        })
    }

    fun teenagerFollow(block :()-> Unit) {
        // Does nothing when no current id is set; on success it requests the detail for the same
        // id again so the shown state reflects the follow, then calls block.
        currentTeenagerId?.let { id ->
            launchRequest({repository.teenagerFollow(id)}, {
                teenagerDetail(id)
                block.invoke()
            })
        }
    }

    fun teenagerList( function :(()->Unit)? = null) {
        // The caller sets currentPage before calling: page 1 replaces the list and any other page
        // appends to it. The share info is replaced by each response and becomes null when the
        // response has none, and function is called only from the success callback.
        launchRequest(
            block = { repository.teenagerList(currentPage, pageSize) },
            success = { response ->
                teenagerListShareState.value = response.data?.share
                if (currentPage == 1) {
                    teenagerListState.value.toMutableList().clear()
                    val tutorList = response.data?.tutorList ?: emptyList()
                    teenagerListState.value = tutorList
                }else{
                    // Concatenation builds a new list, so the flow takes a new value that
                    // observers receive.
                    teenagerListState.value = teenagerListState.value + (response.data?.tutorList ?: emptyList())
                }
                function?.invoke()
            })
    }
}
