/*
 * Reports one learning-progress tick for a course media item from inside a WorkManager job. doWork
 * reads its string inputs from the work's input Data and retries when offline. It ends quietly
 * with a toast when the course or media id is missing. Otherwise it sends an individual or a group
 * progress request through NetWorkHelper.launchForeverResult, chosen only by whether
 * studentCourseId is empty. Both success callbacks only write a Timber line with the currently
 * playing child from CourseDataValueHelper, and the worker's Result never depends on the response.
 */
package com.bribelia.module_func_course.homepage.helper

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bribelia.module_business_base.helper.NetworkHelper
import com.bribelia.module_func_course.homepage.mvvm.CourseHomePageApiService
import com.bribelia.module_func_course.homepage.mvvm.buildCourseLearnGroupRequestBody
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import com.hjq.toast.Toaster
import timber.log.Timber

class CourseProgressWorker(
    context: Context, workerParameters: WorkerParameters,
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // Keys must match those put into the Data by the enqueuing side; the state value is read
        // from the key "status".
        val courseId = inputData.getString("courseId")
        val mediaId = inputData.getString("mediaId")
        val studentCourseId = inputData.getString("studentCourseId")
        val learnTime = inputData.getString("learnTime")
        val state = inputData.getString("status")
        val chapterId = inputData.getString("chapterId")
        val studentId = inputData.getString("studentId")
        val playDuration = inputData.getString("playDuration")

        // Result.retry makes WorkManager run the same input again later, so a tick is not dropped
        // just because the device is offline.
        if (!NetworkHelper.isNetworkAvailable())
            return Result.retry()
        // Missing ids return success rather than failure, so the bad request is dropped and never
        // retried.
        if (courseId.isNullOrEmpty()) {
            Toaster.showShort("课程id不能为空")
            return Result.success()
        }
        if (mediaId.isNullOrEmpty()) {
            Toaster.showShort("媒体id不能为空")
            return Result.success()
        }
        // An empty or null studentCourseId selects the individual endpoint, which sends only
        // chapter, course, learn time, media and state.
        if (TextUtils.isEmpty(studentCourseId)) {
            NetWorkHelper.launchForeverResult(
                block = {
                    RetrofitFactory.getApiService(CourseHomePageApiService::class.java)
                        .courseLearn(chapterId, courseId, learnTime, mediaId, state)
                },
                success = { response ->
                    response.logProgressTick(state, learnTime, chapterId, courseId)
                }
            )
        } else if (!TextUtils.isEmpty(courseId)) {
            // The group body additionally carries studentCourseId, studentId and playDuration.
            NetWorkHelper.launchForeverResult(
                block = {
                    RetrofitFactory.getApiService(CourseHomePageApiService::class.java)
                        .courseLearnGroup(
                            buildCourseLearnGroupRequestBody(
                                chapterId, courseId, learnTime, mediaId,
                                state, studentCourseId, studentId, playDuration
                            )
                        )
                },
                success = { response ->
                    response.logProgressTickGroup(state, learnTime, chapterId, courseId)
                }
            )
        }
        // WorkManager sees success here whatever the server replies.
        return Result.success()
    }

    private companion object {
        private fun CommonResponse<*>.logProgressTick(
            state: String?,
            learnTime: String?,
            chapterId: String?,
            courseId: String?, ) {
            // The current child can be null, in which case its id, title and progress print as
            // null.
            val children = CourseDataValueHelper.INSTANCE.currentPlayChild()
            Timber.e(
                "onTick-----work_manager---state = $state" +
                        "---learnTime" + learnTime + "----团" +
                        "chapterId = $chapterId courseId = $courseId " +
                        " 当前播放${children?.id}---${children?.chapterTitle}----${children?.progress}"
            )
        }
        private fun CommonResponse<*>.logProgressTickGroup(
            state: String?,
            learnTime: String?,
            chapterId: String?,
            courseId: String?, ) {
            val children = CourseDataValueHelper.INSTANCE.currentPlayChild()
            Timber.e(
                "onTick-----work_manager---state = $state" +
                        "---learnTime" + learnTime + "----团" +
                        "chapterId = $chapterId courseId = $courseId " +
                        " 当前播放${children?.id}---${children?.chapterTitle}----${children?.progress}"
            )
        }
    }
}
