/*
 * Wraps navigation from the home module in one stateless object. Each method builds a TheRouter
 * request for a fixed path, attaches its arguments as extras under fixed key names, and calls
 * navigation(). The methods share no state and do not call each other, so any of them can be used
 * in any order. Path strings and key names must match what the target pages read, and nothing here
 * checks that at compile time.
 */
package com.bribelia.module_func_home.router

import android.content.Intent
import com.therouter.TheRouter
import com.therouter.router.Navigator

object HomeRouterHelper {

    const val callingParamsKey = "callingParams"

    fun routeHomeInviteRetailPage() {
        TheRouter.build("/home/invite_retail_list").navigation()
    }

    fun routeHomeHealthReport(key: String){
        TheRouter.build("/home/health_report")
            .withString("key",key).navigation()
    }

    /**
     * doctorId defaults to null and is handed to withString even then, so callers may open the
     * page without an id.
     */
    fun routeDoctorInfoPage(doctorId: String? = null) {
        TheRouter.build("/service/doctor_home_new_page")
            .withString("doctorId", doctorId)
            .navigation()
    }


    fun routeTutorHomePage(
        tutorId: String? = null,
        productId: String? = null,
        consultTypeId: String?
    ) {
        // consultTypeId has no default and must be given explicitly, though it may be null, unlike
        // the two ids before it.
        TheRouter.build("/service/counselor_home_page_new")
            .withString("tutorId", tutorId)
            .withString("productId", productId)
            .withString("consultTypeId", consultTypeId)
            .navigation()
    }


    /**
     * 助教页面
     *
     */
    fun routeAssistantPage() {
        TheRouter.build("/course/assistant_page")
            .navigation()
    }

    /**
     * docters 页面
     *
     */
    fun routeDoctorsPage() {
        TheRouter.build("/service/doctors_list")
            .navigation()
    }


    /**
     * Both pay-success routes send the same orderId and goodsId extras and differ only in their
     * target path.
     */
    fun routeCoursePaySuccess(orderId: String, goodsId: String) {
        TheRouter.build("/home/course_pay_success")
            .withString("orderId", orderId).withString(
                "goodsId",
                goodsId
            )
            .navigation()
    }

    fun routeGoodsPaySuccess(orderId: String, goodsId: String) {
        TheRouter.build("/home/simple_goods_pay_success")
            .withString("orderId", orderId).withString(
                "goodsId",
                goodsId
            )
            .navigation()
    }

    fun routeCourseHomePage(courseId: String?) {
        // FLAG_ACTIVITY_NEW_TASK lets the page start from a context that is not an activity; this
        // is the only route here that sets a flag.
        TheRouter.build("/course/home_page")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withString("courseId", courseId)
            .navigation()
    }

    fun routeNewUserGiftPage(from: String) {
        TheRouter.build("/gift/gift_get_path")
            .withString("from", from)
            .navigation()
    }


    fun routeMoreTrainDetailPage(trainId: String?,couponCode:String?) {
        TheRouter.build("/home/more_train_detail")
            .withString("trainId", trainId)
            .withString("couponCode", couponCode)
            .navigation()
    }

    /**
     * 组合商品购买页面
     */
    fun routeBundleGoodsPayPage(goodsId: String?, sendId: String?, serviceType: String?) {
        TheRouter.build("/home_bundle_goods_pay")
            .withString("goodsId", goodsId).withString("sendId", sendId)
            .withString("serviceType", serviceType)
            .navigation()
    }

    fun routeMatchTutorListPage(consultTypeId: String, orderId: String, tutorIds: List<Int>) {
        // tutorIds is the one argument passed with withObject instead of withString, since it is a
        // list of ints rather than text.
        TheRouter.build("/service/match_tutor_list")
            .withString("consultTypeId", consultTypeId)
            .withString("orderId", orderId)
            .withObject("tutorIds", tutorIds)
            .navigation()
    }
}
