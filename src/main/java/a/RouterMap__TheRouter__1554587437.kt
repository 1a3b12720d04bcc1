/*
 * Registers ten service-module routes for the router library. init, the IRouterMapAPT entry point,
 * calls the static addRoute, which builds each RouteItem from a path and an activity class name
 * and hands it to addRouteItem, one call per route in a fixed order. ROUTERMAP0 restates the same
 * ten routes as JSON. The room route map also registers screens under the /service/ prefix, so a
 * new path here has to stay distinct from those paths as well.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1554587437: IRouterMapAPT {

    override fun init() {
        addRoute()
    }

    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/service/match_tutor_list\",\"className\":\"com.bribelia.module_func_service.match_tutor.activity.ServiceMatchTutorListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/live_doctor_info\",\"className\":\"com.bribelia.module_func_service.doctor_live.activity.LiveDoctorInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/doctors_list\",\"className\":\"com.bribelia.module_func_service.doctor.activity.DoctorsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/doctor_home_new_page\",\"className\":\"com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/counselor_subscribe\",\"className\":\"com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/counselor_pay_done\",\"className\":\"com.bribelia.module_func_service.counselor.activity.paydone.TutorServicePayDoneActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/activity_page\",\"className\":\"com.bribelia.module_func_service.counselor.activity.page.ActivityPageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/counselor_list_page\",\"className\":\"com.bribelia.module_func_service.counselor.activity.list.CounselorListPageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/counselor_home_page_new\",\"className\":\"com.bribelia.module_func_service.counselor.activity.details.CounselorHomeNewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/service/tutor_comment_list\",\"className\":\"com.bribelia.module_func_service.comment.ServiceTutorCommentListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        @JvmStatic
        fun addRoute() {
            
            // Entries run in descending order of fully qualified class name, from match_tutor down
            // to comment. ROUTERMAP0 follows the same order, so a new route goes in at the
            // matching place in both.
            addRouteItem(
                RouteItem(
                    "/service/match_tutor_list",
                    "com.bribelia.module_func_service.match_tutor.activity.ServiceMatchTutorListActivity",
                    "",
                    ""
                )
            )
            
            // /service/live_doctor_info here and /service/doctors_list below map to classes in
            // different packages, doctor_live and doctor; the shared path prefix groups them by
            // module, not by package.
            addRouteItem(
                RouteItem(
                    "/service/live_doctor_info",
                    "com.bribelia.module_func_service.doctor_live.activity.LiveDoctorInfoActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/service/doctors_list",
                    "com.bribelia.module_func_service.doctor.activity.DoctorsActivity",
                    "",
                    ""
                )
            )
            
            // DoctorHomeNewPageActivity sorts after DoctorsActivity because uppercase H has a
            // lower character code than s, which is why this call follows the previous one.
            addRouteItem(
                RouteItem(
                    "/service/doctor_home_new_page",
                    "com.bribelia.module_func_service.doctor.activity.DoctorHomeNewPageActivity",
                    "",
                    ""
                )
            )
            
            // This route and the four after it, through counselor_home_page_new, point into
            // counselor subpackages ordered subscribe, paydone, page, list, details.
            addRouteItem(
                RouteItem(
                    "/service/counselor_subscribe",
                    "com.bribelia.module_func_service.counselor.activity.subscribe.CounselorSubscribeActivity",
                    "",
                    ""
                )
            )
            
            // The path says counselor_pay_done while the class is TutorServicePayDoneActivity.
            // Callers name the path, so the class can be renamed without touching them, as long as
            // this string and ROUTERMAP0 change with it.
            addRouteItem(
                RouteItem(
                    "/service/counselor_pay_done",
                    "com.bribelia.module_func_service.counselor.activity.paydone.TutorServicePayDoneActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/service/activity_page",
                    "com.bribelia.module_func_service.counselor.activity.page.ActivityPageActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/service/counselor_list_page",
                    "com.bribelia.module_func_service.counselor.activity.list.CounselorListPageActivity",
                    "",
                    ""
                )
            )
            
            addRouteItem(
                RouteItem(
                    "/service/counselor_home_page_new",
                    "com.bribelia.module_func_service.counselor.activity.details.CounselorHomeNewActivity",
                    "",
                    ""
                )
            )
            
            // This is the last of the ten calls. ROUTERMAP0 must end with the same entry, and any
            // route added after it must also be appended to that JSON array.
            addRouteItem(
                RouteItem(
                    "/service/tutor_comment_list",
                    "com.bribelia.module_func_service.comment.ServiceTutorCommentListActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
