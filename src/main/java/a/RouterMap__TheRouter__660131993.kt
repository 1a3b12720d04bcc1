/*
 * Registers thirty-six home-module routes with the router library, the largest of these maps.
 * init, the IRouterMapAPT entry point, calls the static addRoute, which builds one RouteItem per
 * path and activity pair and passes each to addRouteItem, one call after another. The calls run in
 * descending order of fully qualified class name, from young_child down to activity_calendar, and
 * ROUTERMAP0 lists the same thirty-six routes in that order. Most paths start with /home/, but the
 * two bundle-goods paths use /home_ instead.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__660131993: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/home/young_child_teacher_list_path\",\"className\":\"com.bribelia.module_func_home.young_child.activity.YoungChildTeacherListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/young_child_teacher_path\",\"className\":\"com.bribelia.module_func_home.young_child.activity.YoungChildTeacherDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/product_detail_v2_path\",\"className\":\"com.bribelia.module_func_home.product_detail.activity.ProductDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/local_product_detail\",\"className\":\"com.bribelia.module_func_home.product_detail.activity.InternalGoodsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/course_pay_success\",\"className\":\"com.bribelia.module_func_home.paydone.PaySuccessCourseActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/more_train_detail\",\"className\":\"com.bribelia.module_func_home.more_train.activity.MoreTrainDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/course_list\",\"className\":\"com.bribelia.module_func_home.more_exercise.activity.MoreExerciseCourseListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/match_condition\",\"className\":\"com.bribelia.module_func_home.match_condition.MatchConditionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/invite_retail_list\",\"className\":\"com.bribelia.module_func_home.invite.activity.HomeInviteRecordListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/invite_list\",\"className\":\"com.bribelia.module_func_home.invite.activity.HomeInviteListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/health_report\",\"className\":\"com.bribelia.module_func_home.home_page_v4.activities.HomeHealthReportActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/mindfulness_path\",\"className\":\"com.bribelia.module_func_home.home_page_v3.MindfulnessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/assess_welcome_path\",\"className\":\"com.bribelia.module_func_home.home_assess.WelcomeAssessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/assess_pay_success_path\",\"className\":\"com.bribelia.module_func_home.home_assess.SolutionPaySuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/assess_solution_path\",\"className\":\"com.bribelia.module_func_home.home_assess.SolutionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/assess_answer_path\",\"className\":\"com.bribelia.module_func_home.home_assess.AnswerForActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/simple_goods\",\"className\":\"com.bribelia.module_func_home.goods.SimpleGoodsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/simple_goods_pay_success\",\"className\":\"com.bribelia.module_func_home.goods.GoodsPaySuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/home_free_medical_finished_path\",\"className\":\"com.bribelia.module_func_home.free_clinical.activity.FreeMedicalFinishedActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/home_free_medical_success_path\",\"className\":\"com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplySuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/home_free_medical_fail_path\",\"className\":\"com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplyCareActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/home_free_clinical_order_path\",\"className\":\"com.bribelia.module_func_home.free_clinical.activity.FreeClinicalOrderTimeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/home_free_clinical_pre_path\",\"className\":\"com.bribelia.module_func_home.free_clinical.activity.FreeClinicalOrderPreActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/home_free_medical_hot_page\",\"className\":\"com.bribelia.module_func_home.free_clinical.activity.FreeClinicalHotActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/evaluation_list_path\",\"className\":\"com.bribelia.module_func_home.evaluate.activity.HomeUserEvaluateListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/consult_end_evaluation_path\",\"className\":\"com.bribelia.module_func_home.evaluate.activity.ConsultFinishEvaluationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home_bundle_goods_pay\",\"className\":\"com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsPayActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home_bundle_goods_detail\",\"className\":\"com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/book_store_v2_store_list\",\"className\":\"com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/book_store_v2_store_detail\",\"className\":\"com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/book_store_v2_book_success\",\"className\":\"com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2BookSuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/book_store_v2_appointment_record\",\"className\":\"com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2AppointmentRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/calendar_order_path\",\"className\":\"com.bribelia.module_func_home.activity_calendar.activity.OrderHistoryActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/calendar_detail_path\",\"className\":\"com.bribelia.module_func_home.activity_calendar.activity.CalendarDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/calendar_book_success_path\",\"className\":\"com.bribelia.module_func_home.activity_calendar.activity.BookSuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/calendar_all_history_path\",\"className\":\"com.bribelia.module_func_home.activity_calendar.activity.AllHistoryActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        /**
         * TAG interpolates THEROUTER_APT_VERSION in a const template resolved at compile time, so
         * the two always stay in step.
         */
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // Each RouteItem takes the path, the activity's fully qualified class name as a
            // string, and the empty action and description that ROUTERMAP0 also shows. Class names
            // are not checked at compile time.
            addRouteItem(
                RouteItem(
                    "/home/young_child_teacher_list_path",
                    "com.bribelia.module_func_home.young_child.activity.YoungChildTeacherListActivity",
                    "",
                    ""
                )
            )
            
            // Detail sorts below List within young_child.activity, which is why the teacher detail
            // page follows the teacher list.
            addRouteItem(
                RouteItem(
                    "/home/young_child_teacher_path",
                    "com.bribelia.module_func_home.young_child.activity.YoungChildTeacherDetailActivity",
                    "",
                    ""
                )
            )
            
            // product_detail follows young_child because p comes before y, and the list runs from
            // the highest class name down.
            addRouteItem(
                RouteItem(
                    "/home/product_detail_v2_path",
                    "com.bribelia.module_func_home.product_detail.activity.ProductDetailActivity",
                    "",
                    ""
                )
            )
            
            // The path local_product_detail names InternalGoodsDetailActivity; path and class are
            // tied only by this call and the matching ROUTERMAP0 entry.
            addRouteItem(
                RouteItem(
                    "/home/local_product_detail",
                    "com.bribelia.module_func_home.product_detail.activity.InternalGoodsDetailActivity",
                    "",
                    ""
                )
            )
            
            // Pay-success pages are spread across packages: this one is in paydone, while goods
            // and home_assess register their own further down.
            addRouteItem(
                RouteItem(
                    "/home/course_pay_success",
                    "com.bribelia.module_func_home.paydone.PaySuccessCourseActivity",
                    "",
                    ""
                )
            )
            
            // more_train sorts before more_exercise in this descending list because t comes after
            // e.
            addRouteItem(
                RouteItem(
                    "/home/more_train_detail",
                    "com.bribelia.module_func_home.more_train.activity.MoreTrainDetailActivity",
                    "",
                    ""
                )
            )
            
            // The path /home/course_list names MoreExerciseCourseListActivity, not a class in a
            // course package. Callers reach it by this path, so the class can move if this string
            // and ROUTERMAP0 move with it.
            addRouteItem(
                RouteItem(
                    "/home/course_list",
                    "com.bribelia.module_func_home.more_exercise.activity.MoreExerciseCourseListActivity",
                    "",
                    ""
                )
            )
            
            // This is the eighth of thirty-six calls; match_condition sits between more_exercise
            // and invite in the descending package order.
            addRouteItem(
                RouteItem(
                    "/home/match_condition",
                    "com.bribelia.module_func_home.match_condition.MatchConditionActivity",
                    "",
                    ""
                )
            )
            
            // The path says invite_retail_list but the class is HomeInviteRecordListActivity; keep
            // the path as written when renaming either.
            addRouteItem(
                RouteItem(
                    "/home/invite_retail_list",
                    "com.bribelia.module_func_home.invite.activity.HomeInviteRecordListActivity",
                    "",
                    ""
                )
            )
            
            // HomeInviteListActivity follows HomeInviteRecordListActivity because R sorts after L.
            addRouteItem(
                RouteItem(
                    "/home/invite_list",
                    "com.bribelia.module_func_home.invite.activity.HomeInviteListActivity",
                    "",
                    ""
                )
            )
            
            // home_page_v4 and home_page_v3 each add one route; v4 comes first since 4 sorts after
            // 3.
            addRouteItem(
                RouteItem(
                    "/home/health_report",
                    "com.bribelia.module_func_home.home_page_v4.activities.HomeHealthReportActivity",
                    "",
                    ""
                )
            )
            
            // Like the paydone, match_condition, home_assess and goods classes, this one sits
            // directly in its package with no activity subpackage, and the class string must match
            // that layout exactly.
            addRouteItem(
                RouteItem(
                    "/home/mindfulness_path",
                    "com.bribelia.module_func_home.home_page_v3.MindfulnessActivity",
                    "",
                    ""
                )
            )
            
            // Four home_assess routes begin here, ordered WelcomeAssess, SolutionPaySuccess,
            // Solution, AnswerFor by descending class name.
            addRouteItem(
                RouteItem(
                    "/home/assess_welcome_path",
                    "com.bribelia.module_func_home.home_assess.WelcomeAssessActivity",
                    "",
                    ""
                )
            )
            
            // SolutionPaySuccessActivity precedes SolutionActivity because P sorts after A at the
            // first differing character.
            addRouteItem(
                RouteItem(
                    "/home/assess_pay_success_path",
                    "com.bribelia.module_func_home.home_assess.SolutionPaySuccessActivity",
                    "",
                    ""
                )
            )
            
            // This is the third of the four assessment routes. Its path, assess_solution_path,
            // differs from the previous one only in the middle word, so check both when editing.
            addRouteItem(
                RouteItem(
                    "/home/assess_solution_path",
                    "com.bribelia.module_func_home.home_assess.SolutionActivity",
                    "",
                    ""
                )
            )
            
            // AnswerForActivity ends the home_assess group; the next call moves on to goods.
            addRouteItem(
                RouteItem(
                    "/home/assess_answer_path",
                    "com.bribelia.module_func_home.home_assess.AnswerForActivity",
                    "",
                    ""
                )
            )
            
            // /home/simple_goods and /home/simple_goods_pay_success share a prefix yet name
            // different activities in the goods package.
            addRouteItem(
                RouteItem(
                    "/home/simple_goods",
                    "com.bribelia.module_func_home.goods.SimpleGoodsDetailActivity",
                    "",
                    ""
                )
            )
            
            // GoodsPaySuccessActivity follows SimpleGoodsDetailActivity because G sorts before S,
            // even though its path is the longer one.
            addRouteItem(
                RouteItem(
                    "/home/simple_goods_pay_success",
                    "com.bribelia.module_func_home.goods.GoodsPaySuccessActivity",
                    "",
                    ""
                )
            )
            
            // Six free_clinical routes start here, running from FreeMedicalFinishedActivity down
            // to FreeClinicalHotActivity; their paths mix free_medical and free_clinical.
            addRouteItem(
                RouteItem(
                    "/home/home_free_medical_finished_path",
                    "com.bribelia.module_func_home.free_clinical.activity.FreeMedicalFinishedActivity",
                    "",
                    ""
                )
            )
            
            // The success path names FreeMedicalApplySuccessActivity, and the fail path below
            // names FreeMedicalApplyCareActivity; each pairing is fixed only here and in
            // ROUTERMAP0.
            addRouteItem(
                RouteItem(
                    "/home/home_free_medical_success_path",
                    "com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplySuccessActivity",
                    "",
                    ""
                )
            )
            
            // This route pairs the fail path with FreeMedicalApplyCareActivity, so renaming that
            // class means changing this string, not the path.
            addRouteItem(
                RouteItem(
                    "/home/home_free_medical_fail_path",
                    "com.bribelia.module_func_home.free_clinical.activity.FreeMedicalApplyCareActivity",
                    "",
                    ""
                )
            )
            
            // FreeClinicalOrderTimeActivity comes after the FreeMedical classes because, after the
            // shared Free prefix, C sorts before M.
            addRouteItem(
                RouteItem(
                    "/home/home_free_clinical_order_path",
                    "com.bribelia.module_func_home.free_clinical.activity.FreeClinicalOrderTimeActivity",
                    "",
                    ""
                )
            )
            
            // OrderPre follows OrderTime since P comes before T; the paths clinical_order and
            // clinical_pre are ordered by their classes, not by themselves.
            addRouteItem(
                RouteItem(
                    "/home/home_free_clinical_pre_path",
                    "com.bribelia.module_func_home.free_clinical.activity.FreeClinicalOrderPreActivity",
                    "",
                    ""
                )
            )
            
            // This is the last of the six free_clinical routes; its path ends in _page rather than
            // _path.
            addRouteItem(
                RouteItem(
                    "/home/home_free_medical_hot_page",
                    "com.bribelia.module_func_home.free_clinical.activity.FreeClinicalHotActivity",
                    "",
                    ""
                )
            )
            
            // Two evaluate routes follow, HomeUserEvaluateListActivity then
            // ConsultFinishEvaluationActivity, in descending class-name order.
            addRouteItem(
                RouteItem(
                    "/home/evaluation_list_path",
                    "com.bribelia.module_func_home.evaluate.activity.HomeUserEvaluateListActivity",
                    "",
                    ""
                )
            )
            
            // This is the twenty-sixth call. The path consult_end_evaluation_path and the class
            // ConsultFinishEvaluationActivity use end and Finish respectively, so search for both
            // when tracing this route.
            addRouteItem(
                RouteItem(
                    "/home/consult_end_evaluation_path",
                    "com.bribelia.module_func_home.evaluate.activity.ConsultFinishEvaluationActivity",
                    "",
                    ""
                )
            )
            
            // This path is /home_bundle_goods_pay, with an underscore where other home routes have
            // a slash, so it is a separate top-level path and must be requested exactly as
            // written.
            addRouteItem(
                RouteItem(
                    "/home_bundle_goods_pay",
                    "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsPayActivity",
                    "",
                    ""
                )
            )
            
            // BundleGoodsDetailActivity follows BundleGoodsPayActivity because D sorts before P;
            // its path also keeps the /home_ form.
            addRouteItem(
                RouteItem(
                    "/home_bundle_goods_detail",
                    "com.bribelia.module_func_home.bundle_goods.activity.BundleGoodsDetailActivity",
                    "",
                    ""
                )
            )
            
            // Four book_store_v2 routes start here, all in book_store_v2.ui.activities, ordered
            // StoreList, StoreDetail, BookSuccess, AppointmentRecord.
            addRouteItem(
                RouteItem(
                    "/home/book_store_v2_store_list",
                    "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreListActivity",
                    "",
                    ""
                )
            )
            
            // StoreDetail follows StoreList because D sorts before L.
            addRouteItem(
                RouteItem(
                    "/home/book_store_v2_store_detail",
                    "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2StoreDetailActivity",
                    "",
                    ""
                )
            )
            
            // This BookSuccessActivity is a different class from the one in activity_calendar
            // registered later; the fully qualified strings keep them apart.
            addRouteItem(
                RouteItem(
                    "/home/book_store_v2_book_success",
                    "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2BookSuccessActivity",
                    "",
                    ""
                )
            )
            
            // This is the thirty-second call and the last of the book_store_v2 group.
            // activity_calendar follows since a is the lowest package initial here.
            addRouteItem(
                RouteItem(
                    "/home/book_store_v2_appointment_record",
                    "com.bribelia.module_func_home.book_store_v2.ui.activities.BookStoreV2AppointmentRecordActivity",
                    "",
                    ""
                )
            )
            
            // Four activity_calendar routes close the list: OrderHistory, CalendarDetail,
            // BookSuccess and AllHistory.
            addRouteItem(
                RouteItem(
                    "/home/calendar_order_path",
                    "com.bribelia.module_func_home.activity_calendar.activity.OrderHistoryActivity",
                    "",
                    ""
                )
            )
            
            // The path calendar_detail_path and the class CalendarDetailActivity match by name,
            // unlike calendar_order_path above, whose class is OrderHistoryActivity.
            addRouteItem(
                RouteItem(
                    "/home/calendar_detail_path",
                    "com.bribelia.module_func_home.activity_calendar.activity.CalendarDetailActivity",
                    "",
                    ""
                )
            )
            
            // The path calendar_book_success_path keeps this BookSuccessActivity apart from the
            // book_store_v2 one, whose path is book_store_v2_book_success.
            addRouteItem(
                RouteItem(
                    "/home/calendar_book_success_path",
                    "com.bribelia.module_func_home.activity_calendar.activity.BookSuccessActivity",
                    "",
                    ""
                )
            )
            
            // This is the thirty-sixth and final call. ROUTERMAP0 ends with the same entry, so a
            // new route placed after AllHistoryActivity also goes at the end of that JSON array.
            addRouteItem(
                RouteItem(
                    "/home/calendar_all_history_path",
                    "com.bribelia.module_func_home.activity_calendar.activity.AllHistoryActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
