/*
 * Holds the course list for the screen. courseList() runs repository.courseList() through the base
 * class's launchRequest and, on success, posts the non-null courses to courseListLiveData.
 */
package com.bribelia.module_func_home.more_exercise.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_func_home.more_exercise.mvvm.repository.CourseRepository
import com.bribelia.module_func_home.more_exercise.mvvm.response.CourseListResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 课程模块ViewModel
 */
class CourseViewModel(application: Application) : BaseViewModel<CourseRepository>(application) {

    //region 普通数据

    /**
     * 课程列表数据
     */
    val courseListLiveData: MutableLiveData<List<CourseListResponse.Course>> by lazy {
        MutableLiveData<List<CourseListResponse.Course>>()
    }

    //endregion

    override fun initRepository(): CourseRepository {
        return CourseRepository()
    }

    /**
     * 获取课程列表
     */
    fun courseList() {
        // postValue lets the success callback run off the main thread. If responseData() or
        // courses is null, null is posted instead of an empty list.
        launchRequest(block = {
            repository.courseList()
        }, success = {
            courseListLiveData.postValue(it.responseData()?.courses?.filterNotNull())
        })
    }
}
