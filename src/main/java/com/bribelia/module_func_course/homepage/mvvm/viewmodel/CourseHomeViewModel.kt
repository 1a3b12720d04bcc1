/*
 * Loads and reports data for a course home screen: course detail, learning progress, payment
 * parameters, assistant info and homework. Each public action checks its inputs and returns early,
 * with a toast for a missing id, before it hands a repository call to launchRequest. Successful
 * results are posted to lazily created LiveData holders that the UI reads through the get…LiveData
 * methods. An empty classId or studentCourseId chooses the plain repository call, and a non-empty
 * one chooses the group variant. The progress, assistant and homework requests post null on
 * failure, so observers of those three must handle null.
 */
package com.bribelia.module_func_course.homepage.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.helper.NetworkHelper
import com.bribelia.module_business_base.helper.video.ScreenStateManager
import com.bribelia.module_func_course.homepage.mvvm.buildCourseLearnGroupRequestBody
import com.bribelia.module_func_course.homepage.mvvm.repository.CourseHomeRepository
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeProgressResponse
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse
import com.bribelia.module_func_course.homepage.mvvm.response.CourseTabBean
import com.bribelia.module_func_course.homepage.mvvm.response.HomeworkBean
import com.bribelia.module_func_course.homepage.mvvm.response.UserAssistantResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

class CourseHomeViewModel(application: Application) : BaseViewModel<CourseHomeRepository>(application) {

    /**
     * Built on the first getSsm call and given this ViewModel, so one manager lasts for the
     * ViewModel's lifetime.
     */
    private val ssm = lazy { ScreenStateManager(this) }

    /**
     * Each holder is created on first access. Requests post through the getters, so the holder
     * exists whether the observer or the response comes first.
     */
    private val courseDetailLiveData = lazy { MutableLiveData<CourseHomeResponse>() }
    private val coursePayParamsLiveData = lazy { MutableLiveData<CommonPrePayResponse>() }
    private val courseProgressLiveData = lazy { MutableLiveData<CourseHomeProgressResponse>() }
    private val userAssistantLiveData = lazy { MutableLiveData<UserAssistantResponse.Assistant>() }
    private val homeworkListLiveData = lazy { MutableLiveData<List<HomeworkBean.Homework>>() }

    /**
     * 获取课详情
     *
     * @param courseId 课程ID，不能为空
     * @param classId  班级ID，选填，存在则调用组课接口
     */
    fun courseHomeDetail(
        courseId: String?,
        classId: String?,
        chapterId: String?,
    ) {
        // A null or empty courseId only shows a toast. Nothing is posted, so observers receive no
        // event.
        if (courseId.isNullOrEmpty()) {
            Toaster.showShort("课程id不能为空")
            return
        }

        launchRequest({
            // TextUtils.isEmpty treats null and "" alike. For example, classId "" loads the plain
            // detail from courseId alone, while classId "12" calls the group variant with
            // chapterId as given, even when it is null.
            if (TextUtils.isEmpty(classId)) {
                repository.courseHomeDetail(courseId)
            } else {
                repository.courseHomeDetailGroup(
                    courseId,
                    chapterId,
                    classId
                )
            }
        }, { listener ->
            getCourseDetailLiveData().postValue(listener.responseData())
        })
    }

    /**
     * 开始学习
     */
    fun courseLearn(
        childId: String?,
        courseId: String?,
        duration: String?,
        mediaId: String?,
        status: String?,
        studentCourseId: String?,
        studentId: String?,
        playDuration: String?,
    ) {
        // 没有网络时，不需要上传观看时长
        if (!NetworkHelper.isNetworkAvailable()) {
            // Offline calls return silently, and the network check runs first. As a result,
            // missing ids raise no toast while offline, and the progress report is dropped rather
            // than queued.
            return
        }
        if (courseId.isNullOrEmpty()) {
            Toaster.showShort("课程id不能为空")
            return
        }
        if (mediaId.isNullOrEmpty()) {
            Toaster.showShort("媒体id不能为空")
            return
        }

        // The variant is chosen by studentCourseId, not by classId. Both branches ignore the
        // result and pass showLoading = false.
        if (TextUtils.isEmpty(studentCourseId)) {
            launchRequest(
                {
                    repository.courseLearn(
                        childId, courseId, duration, mediaId, status
                    )
                },

                { },
                showLoading = false
            )
        } else {
            // 使用POST请求
            launchRequest(
                {
                    // A class course's progress goes out as a POST body that also carries the
                    // student and the played time. The plain variant sends neither.
                    repository.courseLearnGroup(
                        buildCourseLearnGroupRequestBody(
                            childId,
                            courseId,
                            duration,
                            mediaId,
                            status,
                            studentCourseId,
                            studentId,
                            playDuration
                        )
                    )
                },
                { },
                showLoading = false
            )
        }
    }

    // 获取课程支付参数
    fun coursePayParams(
        goodsIds: Array<String>?,
        ocType: String?,
        pdc: String? = "0",
        payType: String?,
        activityId: String? = "0",
        discountId: String? = "0",
    ) {
        // The "0" defaults apply only when an argument is omitted, and an explicit null is passed
        // through. goodsIds is not checked, and there is no error callback, so a failure leaves
        // the LiveData unchanged.
        launchRequest({
            repository.coursePayParams(
                goodsIds,
                ocType,
                pdc,
                payType,
                activityId,
                discountId
            )
        }, { getCoursePayParamsLiveData().postValue(it.responseData()) })
    }

    // 课程详情 课程学习进度
    fun courseProgress(courseId: String?, classId: String?, userId: String?, chapterId: String?) {
        if (courseId.isNullOrEmpty()) {
            Toaster.showShort("课程id不能为空")
            return
        }

        // A null or empty classId asks for progress by courseId alone. Otherwise userId and
        // chapterId are sent as well.
        if (TextUtils.isEmpty(classId)) {
            launchRequest(
                {
                    repository.courseProgress(
                        courseId
                    )
                },
                { getCourseProgressLiveData().postValue(it.responseData()) },
                error = { getCourseProgressLiveData().postValue(null) }
            )
        } else {
            // A null chapterId becomes "" here, and userId is passed without a check.
            launchRequest(
                { repository.courseProgressGroup(courseId, userId, chapterId ?: "") },
                { getCourseProgressLiveData().postValue(it.responseData()) },
                error = { getCourseProgressLiveData().postValue(null) }
            )
        }
    }

    /**
     * 获取课详情Tab列表数据
     */
    fun courseTabDataList(
        userId: String?,
        courseId: String?,
        classId: String?,
        chapterId: String? = null
    ): List<CourseTabBean> {
        // Runs directly on the caller's thread without launchRequest. The list is returned as is
        // and never goes through LiveData.
        return repository.courseTabDataList(userId, courseId, classId, chapterId)
    }

    fun getCourseDetailLiveData(): MutableLiveData<CourseHomeResponse> =
        courseDetailLiveData.value

    fun getCoursePayParamsLiveData(): MutableLiveData<CommonPrePayResponse> =
        coursePayParamsLiveData.value

    fun getCourseProgressLiveData(): MutableLiveData<CourseHomeProgressResponse> =
        courseProgressLiveData.value

    /**
     * The first call creates the ScreenStateManager, and later calls return the same one.
     */
    fun getSsm(): ScreenStateManager = ssm.value


    // 获取用户私属助理
    fun userAssistant(assistantId: String?, showType: String? = null) {
        if (assistantId.isNullOrEmpty()) {
            Toaster.showShort("助理id不能为空")
            return
        }
        // Only the nested assistant is posted. A response without body data therefore posts null,
        // the same as a failure.
        launchRequest(
            {
                repository.userAssistant(
                    assistantId,
                    showType
                )
            },
            { getUserAssistantLiveData().postValue(it.responseData()?.assistant) },
            error = { getUserAssistantLiveData().postValue(null) }
        )
    }

    fun getUserAssistantLiveData(): MutableLiveData<UserAssistantResponse.Assistant> =
        userAssistantLiveData.value

    // 作业列表
    fun homeworkList(
        studentId: String?,
        courseId: String?
    ) {
        // A logged-out user gets a silent return, and this check runs before the id checks.
        if (!AccountApiRouter.hasLogin()) {
            return
        }
        if (studentId.isNullOrEmpty()) {
            Toaster.showShort("studentId不能为空")
            return
        }
        if (courseId.isNullOrEmpty()) {
            Toaster.showShort("courseId不能为空")
            return
        }

        // The success callback reads it.data rather than responseData(). A missing homework list
        // posts null, which observers cannot tell apart from the error case.
        launchRequest(
            { repository.homeworkList(studentId, courseId) },
            { getHomeworkListLiveData().postValue(it.data?.homework) },
            error = { getHomeworkListLiveData().postValue(null) }
        )
    }

    fun getHomeworkListLiveData(): MutableLiveData<List<HomeworkBean.Homework>> =
        homeworkListLiveData.value

    /**
     * Supplies the CourseHomeRepository type that BaseViewModel is parameterised with, so
     * repository calls above use CourseHomeRepository methods.
     */
    override fun initRepository() = CourseHomeRepository()
}
