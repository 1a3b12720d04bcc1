/*
 * Wraps navigation to profile pages, plus a few course, device, home, payment and service pages,
 * as one-line calls on a stateless singleton. Each method builds a TheRouter request from a fixed
 * path, attaches its arguments as named extras and navigates at once. The extra keys are the
 * contract with each target page, so renaming one here without changing the page that reads it
 * loses the value.
 */
package com.bribelia.module_func_profile.router

import android.content.Intent
import com.bribelia.module_func_profile.order.mvvm.response.ProfileOrderBundleSubData
import com.therouter.TheRouter

/**
 * @description 用户模块路由辅助类
 */
object ProfileRouterHelper {

    /* 跳转到设置页面 */
    fun routeSettingsPage() {
        TheRouter.build("/profile/settings").navigation()
    }

    /* 跳转到客服页面 */
    fun routeCustomerPage() {
        TheRouter.build("/profile/customer").navigation()
    }

    /* 跳转到关于我们页面 */
    fun routeAboutUsPage() {
        TheRouter.build("/profile/settings_about").navigation()
    }

    fun routeAccountPage() {
        TheRouter.build("/profile/settings_account").navigation()
    }

    fun routeAccountCancelPage() {
        TheRouter.build("/profile/settings_account_cancel").navigation()
    }

    /* 跳转到用户协议/隐私政策页面 */
    fun routeAgreementPage() {
        TheRouter.build("/profile/agreement_list").navigation()
    }

    // 跳转到用户帮助页面
    fun routeUserHelperPage() {
        TheRouter.build("/profile/settings_user_helper").navigation()
    }

    // 跳转到网络检测页面
    fun routeUserHelperNetCheckPage() {
        TheRouter.build("/profile/settings_user_helper_net_check").navigation()
    }

    // 跳转到医师量表页面
    fun routeDoctorScalePage() {
        TheRouter.build("/profile/doctor_scale_page").navigation()
    }

    // 传入 1 时默认选中 AI 问诊标签
    fun routeUserScaleTabPage(initId: Int = 0) {
         // Only exactly 1 selects the special tab. The default 0 and any other value, including
         // 999 itself, take the plain route with no initId extra.
         if(initId==1 ){
             // The page receives 999, not the 1 the caller passed. 999 is also the tab value that
             // ScaleRepository.loadScaleListData branches on to load the AI consultation list
             // instead of a scale list.
             TheRouter.build("/profile/scale_tab_page").withInt("initId",999).navigation()
         }else{
             TheRouter.build("/profile/scale_tab_page").navigation()
         }

    }

    // 跳转到我的处方页面
    fun routePrescriptionPage() {
        TheRouter.build("/profile/prescription").navigation()
    }

    /* ************* 我的订单模块 ************* */

    /* 跳转到购买记录页面 */
    fun routeBuyRecordPage() {
        TheRouter.build("/profile/order_buy_record").navigation()
    }

    /* 跳转到捆绑订单的子订单页面 */
    fun routeBundleSubOrder(subOrders: List<ProfileOrderBundleSubData>) {
        // The list goes over as an object extra, not a string, so the sub-order page must read it
        // back under the key subOrders.
        TheRouter.build("/profile/order_buy_record_sub").withObject("subOrders",subOrders).navigation()
    }

    /* 课程主页跳转 */
    fun routeCourseHomePage(courseId: String?,courseType: String?,classId: String?,studentId: String?) {
        // FLAG_ACTIVITY_NEW_TASK starts the course page in a new task, which Android needs when
        // the start comes from a non-Activity context. The four ids are passed as given, nulls
        // included.
        TheRouter.build("/course/home_page")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withString("courseId", courseId)
            .withString("courseType", courseType)
            .withString("classId", classId)
            .withString("studentId", studentId)
            .navigation()
    }

    /* 咨询助教页面 */
    fun routeAssistantPage() {
        TheRouter.build("/course/assistant_page").navigation()
    }

    fun routeGlassesPage() {
        TheRouter.build("/device/glasses").navigation()
    }

    fun routeHeadphonePage() {
        TheRouter.build("/device/headphone").navigation()
    }

    fun routeHeadphoneConnectPage() {
        TheRouter.build("/device/headphone_connect").navigation()
    }


    // 获取我的评课问卷
    fun routeUserEstimatePage(id: String) {
        TheRouter.build("/profile/my_estimate_list").withString("id",id).navigation()
    }


    // 获取我的作业
    fun routeMyHomeWorkPage(classId: String) {
        TheRouter.build("/profile/home_work").withString("classId",classId).navigation()
    }


    // 获取我的班级
    fun routeMyClassPage() {
        TheRouter.build("/profile/class_list").navigation()
    }

    // 我的收藏
    fun routeUserCollectPage() {
        TheRouter.build("/profile/collect_list_page").navigation()
    }


    // 获取我的向老师提问列表
    fun routeMyQuestionPage(classId: String) {
        TheRouter.build("/profile/my_question_list").withString("classId",classId).navigation()
    }

    // 跳转到意见反馈完成页面
    fun routeFeedbackDonePage() {
        TheRouter.build("/profile/feedback_done").navigation()
    }

    // 跳转到意见反馈记录页面
    fun routeFeedbackRecordPage() {
        TheRouter.build("/profile/feedback_record").navigation()
    }

    /**
     * trainId may be null and is still attached, while couponCode must be a non-null string.
     */
    fun routeMoreTrainDetailPage(trainId: String?,couponCode:String) {
        TheRouter.build("/home/more_train_detail")
            .withString("trainId",trainId)
            .withString("couponCode",couponCode)
            .navigation()
    }

    /**
     * This extra key is prescription_id in snake case, unlike the camel-case keys elsewhere, so
     * the payment page must read that exact name.
     */
    fun routePrescriptionBuyPage(prescriptionId:String) {
        TheRouter.build("/payment/order/order_pay_wait")
            .withString("prescription_id",prescriptionId)
            .navigation()
    }

    /**
     * 导师主页
     */
    fun routeTutorMainPage(tutorId: String?=null,productId: String?=null) {
        // Both ids default to null and are attached on every call, null or not.
        TheRouter.build("/service/counselor_home_page_new")
            .withString("tutorId",tutorId)
            .withString("productId",productId)
            .navigation()
    }


    /**
     * 医生主页
     */
    fun routeDoctorHomeNewPage(doctorId: String?=null) {
        TheRouter.build("/service/doctor_home_new_page")
            .withString("doctorId",doctorId)
            .navigation()
    }

    // 售后申请页面
    fun routeOrderAfterSalePage(orderId: String?,secondLevelSource:Int = 0) {
        // secondLevelSource defaults to 0 and is always sent, so the page gets 0 when the caller
        // gives none. orderId may be null.
        TheRouter.build("/profile/order_after_sale")
            .withString("orderId", orderId)
            .withInt("secondLevelSource",secondLevelSource)
            .navigation()

    }


}
