/*
 * Holds a student's homework, in-class test and questionnaire lists as LiveData, each filled by
 * its own repository call for a class or id. Each LiveData is created lazily on first access
 * through its getter. The init block touches all three, so they exist and hold empty lists once
 * those posts reach the main thread. Results are posted, not set, so loads may finish off the main
 * thread.
 */
package com.bribelia.module_func_profile.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_profile.mvvm.repository.ProfileHomeWorkRepository
import com.bribelia.module_func_profile.mvvm.response.ProfileHomeWorkBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMyEstimateBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMyQuestionBean
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class ProfileHomeWorkViewModel(application: Application) :
    BaseViewModel<ProfileHomeWorkRepository>(application) {
    //学生作业列表
    private val homeWorkListLazy: Lazy<MutableLiveData<List<ProfileHomeWorkBean>>> =
        lazy { newHomeWorkListData() }
    //学生随堂测试
    private val estimateListLazy: Lazy<MutableLiveData<List<ProfileMyEstimateBean>>> =
        lazy { newEstimateListData() }
    //学生问卷列表
    private val questionListLazy: Lazy<MutableLiveData<List<ProfileMyQuestionBean.Data>>> =
        lazy { newQuestionListData() }

    override fun initRepository() = ProfileHomeWorkRepository()

    init {
        // Init runs after the lazy delegates above are assigned, so these getters already work
        // here; postValue delivers later on the main thread, so the value is still null right
        // after construction.
        homeWorkListData.postValue(emptyList())
        estimateListData.postValue(emptyList())
        questionListData.postValue(emptyList())
    }

    /**
     * initialize lazy data for[estimateListLazy]
     * @return MutableLiveData<List<ProfileMyEstimateBean>>
     */
    private fun newEstimateListData(): MutableLiveData<List<ProfileMyEstimateBean>> =
        MutableLiveData()

    private fun newHomeWorkListData() = MutableLiveData<List<ProfileHomeWorkBean>>()
    private fun newQuestionListData() = MutableLiveData<List<ProfileMyQuestionBean.Data>>()
    /**
     * 成员变量的数据初始化[estimateListLazy]
     * @return MutableLiveData<List<ProfileMyEstimateBean>>
     */
    val estimateListData: MutableLiveData<List<ProfileMyEstimateBean>>
        get() = estimateListLazy.value

    val homeWorkListData get() = homeWorkListLazy.value
    val questionListData get() = questionListLazy.value

    /**
     * 加载我的问卷列表
     * @param classId String
     */
    fun loadUserPollList(classId: String) {
        launchRequest(
            {
                repository.userPollList(classId)
            },
            {
                // If responseData() or its data is null, null is posted and replaces the empty
                // list, so observers must handle null.
                questionListData.postValue(it.responseData()?.data)
            },
        )
    }

    /**
     * 加载我的随堂测试列表
     * @param id String
     */
    fun loadUserEstimateList(id: String) {
        launchRequest(
            {
                repository.userEstimateList(id)
            }, {
                // Posts the response list as it is; a later post replaces the earlier list rather
                // than appending to it.
                estimateListData.postValue(it.responseData())
            }
        )
    }

    /**
     * 根据classId查询这个学生在这个班级的所有作业
     * @param classId String
     */
    fun userHomeWorkList(classId: String) {
        launchRequest({ repository.userHomeWorkList(classId) }, {
            homeWorkListData.postValue(it.responseData())
        })
    }
}
