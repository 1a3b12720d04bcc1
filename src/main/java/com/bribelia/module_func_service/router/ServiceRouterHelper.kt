/*
 * Wraps TheRouter navigation so callers open screens with typed Kotlin arguments instead of path
 * strings and extra keys. Each method builds a request for one fixed route path, attaches its
 * arguments as extras under fixed key names, and navigates at once, with no state kept between
 * calls. The receiving pages read the same key names, so renaming a key on one side alone breaks
 * the hand-off.
 */
package com.bribelia.module_func_service.router

import android.content.Intent

import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_func_service.counselor.activity.subscribe.entity.SubscribeSource
import com.therouter.TheRouter
import com.therouter.router.Navigator

object ServiceRouterHelper {
    private const val simpleCounselorKey = "simpleCounselor"
    private const val callingParamsKey = "callingParams"

    /**
     * Nullable arguments go to withString unchanged, so the target page has to handle a missing or
     * null value.
     */
    fun routeMatchConditionPage(matchOrderId: String? = null) {
        TheRouter.build("/home/match_condition")
            .withString("matchOrderId", matchOrderId)
            .navigation()
    }

    fun routeDoctorHomeNewPage(doctorId: String? = null, orderId: String? = null, ) {
        TheRouter.build("/service/doctor_home_new_page")
            .withString("doctorId", doctorId)
            .withString("orderId", orderId)
            .navigation()
    }

    fun routeTutorPayDonePage(tutorId: String, num: String, productId: String) {
        TheRouter.build("/service/counselor_pay_done")
            .withString("tutorId", tutorId)
            .withString("num", num)
            .withString("productId", productId)
            .navigation()
    }

    fun routeLiveDoctorInfoPage(roomId: String) {
        TheRouter.build("/service/live_doctor_info")
            .withString("roomId", roomId)
            .navigation()
    }

    /* Tutor */
    fun routeTutorTabPage() {
        TheRouter.build("/service/counselor_list_page")
            .navigation()
    }

    fun routeDoctorsPage() {
        TheRouter.build("/service/doctors_list")
            .navigation()
    }

    fun routeActivityPage(pageKey: String) {
        TheRouter
            .build("/service/activity_page")
            .withString("pageKey", pageKey)
            .navigation()
    }

    /**
     * RoomCallingParams travels as an object extra under callingParamsKey instead of as strings,
     * so the target page must read it back under that same key.
     */
    fun routeRoomCallingPage(params: RoomCallingParams) {
        TheRouter
            .build("/service/room_calling")
            .withObject(callingParamsKey, params)
            .navigation()
    }

    fun routeAssistantPage(showType: String) {
        TheRouter
            .build("/course/assistant_page")
            .withString("showType", showType)
            .navigation()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the page in a new task, which Android requires when an
     * activity is started from a non-Activity context; no other route here sets a flag.
     */
    fun routeCourseHomePage(courseId: String?, courseType: String?, classId: String?, studentId: String?, chapterId: String? = null, from: String? = null) {
        TheRouter
            .build("/course/home_page")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withString("courseId", courseId)
            .withString("courseType", courseType)
            .withString("classId", classId)
            .withString("studentId", studentId)
            .withString("chapterId", chapterId)
            .withString("from", from)
            .navigation()
    }

    fun routeCounselorHomePage(tutorId: String? = null, productId: String? = null) {
        TheRouter
            .build("/service/counselor_home_page_new")
            .withString("tutorId", tutorId)
            .withString("productId", productId)
            .navigation()
    }

    /**
     * SubscribeSource is reduced to its source string, so a null source sends a null extra. When
     * the caller passes neither, the page receives the defaults, an empty selectDay and
     * onlineState -100. onlineState is the only extra here sent as an Int.
     */
    fun routeCounselorSubscribePage(tutorId: String, userCounselorId: String?,productId: String?,source: SubscribeSource?,
                                    orderId: String? = null, selectDay: String = "", onlineState: Int = -100) {
        TheRouter
            .build("/service/counselor_subscribe")
            .withString("tutorId", tutorId)
            .withString("userCounselorId", userCounselorId)
            .withString("productId", productId)
            .withString("source", source?.source)
            .withString("orderId", orderId)
            .withString("selectDay", selectDay)
            .withInt("onlineState", onlineState)
            .navigation()
    }
}
