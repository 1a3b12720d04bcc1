package com.bribelia.module_func_home.invite.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_home.invite.mvvm.repository.HomeInviteRepository
import com.bribelia.module_func_home.invite.mvvm.response.HomeAdvertisementBean
import com.bribelia.module_func_home.invite.mvvm.response.HomeInviteListBean
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailListBean
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailShareBean
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * Each public fetch method passes launchRequest two lambdas: one calls the repository and one
 * takes the CommonResponse and posts its payload to one of the LiveData fields below.
 */
class HomeInviteViewModel(app: Application): BaseViewModel<HomeInviteRepository>(app) {
    override fun initRepository(): HomeInviteRepository =
        HomeInviteRepository()

    /**
     * Holds the page number passed to getInviteList; the init block seeds it with 1.
     */
    val pageData by lazy { createPageData() }

    val pageSize by lazy { createPageSize() }

    val inviteModels: MutableLiveData<List<HomeInviteListBean.Data>> by lazy { createInviteModels() }

    val headerData: MutableLiveData<HomeAdvertisementBean> by lazy { createHeaderData() }

    val retailShareData: MutableLiveData<HomeRetailShareBean> by lazy { createRetailShareData() }

    val retailModels: MutableLiveData<List<HomeRetailListBean.Data>> by lazy { createRetailModels() }


    fun getInviteHeader(){
        launchRequest(
            { repository.getInviteBanner("8") },
            {
                // postValue lets this run off the main thread; observers receive the payload later
                // on the main thread.
                headerData.postValue(it.responseData())
            })
    }

    fun getInviteListData(){
        launchRequest(
            { repository.getInviteList(pageData.value,pageSize.value)},
            {
                // The safe call means a missing payload posts null rather than an empty list, so
                // observers must handle null.
                inviteModels.postValue(it.responseData()?.dataList)
            })
    }

    fun getRetailList(){
        launchRequest(
            { repository.getRetailList() },
            {
                // Same null rule as the invite list: no payload posts null.
                retailModels.postValue(it.responseData()?.dataList)
            })
    }

    /**
     * The id is passed through unchanged to the repository to pick the item whose share data is
     * loaded.
     */
    fun getRetailShareInfo(id: String){
        launchRequest(
            { repository.getShareRetailBean(id) },
            {
                retailShareData.postValue(it.responseData())
            })
    }

    /**
     * postValue queues these values for the main thread, so pageData.value and pageSize.value read
     * null until that task runs.
     */
    init {
        pageData.postValue(1)
        pageSize.postValue(100)
    }

    companion object{

        /**
         * Each factory returns a fresh MutableLiveData with no initial value, so observers get
         * nothing until a post.
         */
        private fun createPageData(): MutableLiveData<Int> {
            return MutableLiveData()
        }

        private fun createPageSize(): MutableLiveData<Int> {
            return MutableLiveData()
        }

        private fun createInviteModels(): MutableLiveData<List<HomeInviteListBean.Data>> {
            return MutableLiveData()
        }

        private fun createHeaderData(): MutableLiveData<HomeAdvertisementBean> {
            return MutableLiveData()
        }

        private fun createRetailShareData(): MutableLiveData<HomeRetailShareBean> {
            return MutableLiveData()
        }

        private fun createRetailModels(): MutableLiveData<List<HomeRetailListBean.Data>> {
            return MutableLiveData()
        }
    }
}
