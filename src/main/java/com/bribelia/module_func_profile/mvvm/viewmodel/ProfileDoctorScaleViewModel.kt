/*
 * Pages a list of doctor scales from ProfileDoctorScaleRepository into a StateFlow that screens
 * read through getScaleListFlow. Callers set currentPage and pageSize, then call doctorScaleList.
 * Page 1 replaces the held list, later pages append to it, and getCurrentPageSize reports how many
 * items the last page added.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bribelia.module_func_profile.mvvm.repository.ProfileDoctorScaleRepository
import com.bribelia.module_func_profile.mvvm.response.ProfileDoctorScaleRepose
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ProfileDoctorScaleViewModel(app: Application) :
    BaseViewModel<ProfileDoctorScaleRepository>(app) {

    private val scaleListState = MutableStateFlow<List<ProfileDoctorScaleRepose.Data>>(listOf())
    /**
     * Starts sharing on the first collector and reads null until then, so collectors must treat
     * null as not yet loaded.
     */
    private val scaleListFlowState = scaleListState.stateIn(viewModelScope,
        SharingStarted.Lazily,
        null)
    override fun initRepository() = ProfileDoctorScaleRepository()
    var currentPage: Int = 1
    var pageSize: Int = 100

    /**
     * 获取量表列表
     */
    fun doctorScaleList(doFun: (() -> Unit)? = null) {
        launchRequest({ repository.doctorScaleList(currentPage, pageSize) }, {
            if (currentPage == 1) {
                scaleListState.value.toMutableList().clear()
                scaleListState.value = it.data?.scaleList ?: listOf()
            } else {
                // Plus-assign builds a new list and reassigns it, so the flow emits; a page with
                // no data leaves the list unchanged.
                scaleListState.value += it.data?.scaleList ?: listOf()
            }
            doFun?.invoke()
        })
    }

    fun getScaleListFlow() = scaleListFlowState

    fun getCurrentPageSize(): Int {
        return if (currentPage == 1) {
            scaleListState.value.size
        } else {
            // Assumes every earlier page was full: page 3 with a page size of 100 and 250 items
            // held gives 250 - 200 = 50.
            scaleListState.value.size - ((currentPage - 1) * pageSize)
        }
    }
}
