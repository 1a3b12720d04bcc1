/*
 * Loads course data for a logged-in user and registers user info for a course, publishing each
 * result through LiveData. courseChildList chooses between two cached GET requests using the
 * allCourses flag, and each response's data is posted to its own LiveData. addAdhdUserInfo sends
 * the course's user fields, copies the returned ids onto the same CourseInfo.Data object and posts
 * that object to addUserInfoResultLiveData.
 */
package com.bribelia.module_func_service.gather_style.course_page.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_service.gather_style.course_page.mvvm.repository.CourseChildRepository
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoRequestBean
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoResponseBean
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

class CourseChildViewModel(application: Application) :
    BaseViewModel<CourseChildRepository>(application) {
    override fun initRepository(): CourseChildRepository {
        return CourseChildRepository()
    }

    /**
     * Holds the paged result of the non-all request and is created on first access.
     */
    val courseInfoLiveData: MutableLiveData<CourseInfo>
            by lazy { MutableLiveData() }

    /**
     * Holds the list returned by the all-course request.
     */
    val courseInfoLiveDataAll: MutableLiveData<List<CourseInfo.Data>>
            by lazy { MutableLiveData() }

    val addUserInfoResultLiveData: MutableLiveData<CourseInfo.Data> = MutableLiveData()

    private fun postCourseInfo(courseInfo: CommonResponse<CourseInfo>) {
        // postValue may be called off the main thread, and observers receive only the latest
        // value; a response with null data posts null.
        courseInfoLiveData.postValue(courseInfo.data)
    }

    private fun postAllCourses(courseInfo: CommonResponse<List<CourseInfo.Data>>) {
        courseInfoLiveDataAll.postValue(courseInfo.data)
    }

    /**
     * 课程数据，获取
     */
    fun courseChildList(current: Int?,size:Int?, allCourses: Boolean? = true) {
        // 未登录不请求
        if (!AccountApiRouter.hasLogin()) {
            return
        }
        // Only an explicit true takes this branch, while null or false use the paged course
        // request. A null current or size becomes the text "null" in the parameter map.
        if (allCourses == true) {
            // TypeToken keeps the generic List element type at runtime, so the response can be
            // parsed into CourseInfo.Data items.
            val type = object : TypeToken<List<CourseInfo.Data>>() {}.type
            singleLoadWithCache(type,{
                repository.courseChildListAll(current,size)
            },mutableMapOf("base_url" to AppEnvHelper.APP.getAppBaseUrl(),
                "method" to "user-service/all-course",
                "method_type" to "GET",
                "page" to current.toString(),
                "size" to size.toString()),{ courseInfo ->
                postAllCourses(courseInfo)
            })
        } else {
            singleLoadWithCache(CourseInfo::class.java,{
                repository.courseChildList(current,size)
            },mutableMapOf("base_url" to AppEnvHelper.APP.getAppBaseUrl(),
                "method" to "user-service/course",
                "method_type" to "GET",
                "page" to current.toString(),
                "size" to size.toString()),{ courseInfo ->
                postCourseInfo(courseInfo)
            })
        }
    }

    /**
     * 添加用户信息：账号信息：orderId，昵称：nickname，生日：birthday，性别：gender
     * (添加成功会返回 wjOspId)
     */
    fun addAdhdUserInfo(bean: CourseInfo.Data?) {
        // With a null bean, no request is sent and no result is posted.
        if (bean == null) {
            return
        }
        // Missing fields are sent as empty strings, and a missing gender is sent as 0 instead of
        // null.
        val data = AddUserInfoRequestBean(
            bean.orderId?:"",
            bean.nickname?:"",
            bean.birthday?:"",
            bean.gender?:0
        )
        launchRequest({
            repository.addUserInfo(data)
        }, { addUserInfoResponseBeanCommonResponse ->

            val addUserInfoResponseBean = addUserInfoResponseBeanCommonResponse.data?:return@launchRequest
            // The incoming bean is changed in place, so any holder of it sees the new ids. If the
            // response data is null, the callback has already returned and nothing is posted.
            bean.wjOspId = addUserInfoResponseBean.wjOspId
            // A null or empty userProgramId leaves the bean's existing value unchanged.
            if (addUserInfoResponseBean.userProgramId.isNullOrEmpty().not()){
                bean.userProgramId = addUserInfoResponseBean.userProgramId
            }
            addUserInfoResultLiveData.postValue(bean)
        })
    }
}
