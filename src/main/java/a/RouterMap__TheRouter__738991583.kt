/*
 * Registers 24 navigation routes, each a path string paired with the fully qualified name of the
 * activity it opens, into TheRouter's route table through addRouteItem. initDefaultRouteMap in
 * TheRouterServiceProvideInjecter finds this class by its name prefix in package a, builds it with
 * its no-argument constructor and calls init, which hands off to the static addRoute. ROUTERMAP0
 * carries the same routes as JSON, so the two lists have to be edited together.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * Keep stops a shrinker from removing or renaming the class; the injecter only finds it by
 * scanning package a for the RouterMap__TheRouter__ prefix and builds it by reflection, so a
 * renamed class would drop all 24 routes.
 */
@Keep
class RouterMap__TheRouter__738991583: IRouterMapAPT {

    /**
     * Runs once for each instance that initDefaultRouteMap creates; it holds no state and only
     * forwards to the companion.
     */
    override fun init() {
        addRoute()
    }

    /**
     * The companion compiles to a separate class whose name contains '$', which the injecter's
     * scan filters out, so only the outer class is built.
     */
    companion object {
        /**
         * Mirrors the addRoute entries, in order, as JSON with empty action, description and
         * params; a route changed in one place must change in the other.
         */
        const val ROUTERMAP0="[{\"path\":\"/profile/scale_tab_page\",\"className\":\"com.bribelia.module_func_profile.scale.ui.activity.UserScaleTabActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/order_buy_record\",\"className\":\"com.bribelia.module_func_profile.order.activity.ProfileOrderRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/order_after_sale\",\"className\":\"com.bribelia.module_func_profile.order.activity.ProfileOrderAfterSaleActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/order_buy_record_sub\",\"className\":\"com.bribelia.module_func_profile.order.activity.ProfileBundleSubOrderActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/feedback\",\"className\":\"com.bribelia.module_func_profile.feedback.submit.ProfileFeedbackActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/feedback_record\",\"className\":\"com.bribelia.module_func_profile.feedback.record.ProfileFeedbackRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/feedback_done\",\"className\":\"com.bribelia.module_func_profile.feedback.done.ProfileFeedbackDoneActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/exchange_code\",\"className\":\"com.bribelia.module_func_profile.exchange.activity.ExchangeCodeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/coupon_tab_page\",\"className\":\"com.bribelia.module_func_profile.coupon.ui.activity.ProfileCouponActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/collect_list_page\",\"className\":\"com.bribelia.module_func_profile.collect.act.ProfileCollectActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/settings_user_helper\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileUserHelperActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/settings\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/my_question_list\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileQuestionnaireActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/prescription\",\"className\":\"com.bribelia.module_func_profile.activity.ProfilePrescriptionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/settings_user_helper_net_check\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileNetCheckActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/class_list\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileMyClassActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/home_work\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileHomeWorkActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/my_estimate_list\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileEstimateActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/doctor_scale_page\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileDoctorScaleActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/customer\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileCustomerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/agreement_list\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileAgreementActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/settings_account_cancel\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileAccountCancelActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/settings_account\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/settings_about\",\"className\":\"com.bribelia.module_func_profile.activity.ProfileAboutUsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        
        /**
         * Being const, this value is built into TAG at compile time.
         */
        const val THEROUTER_APT_VERSION = "1.3.2"
        const val COUNT = 1
        const val TAG = "Created by devuser, and KSP Version is $THEROUTER_APT_VERSION."
        /**
         * JvmStatic gives addRoute a static method on the outer class too, so it can be called
         * without an instance.
         */
        @JvmStatic
        fun addRoute() {
            
            // Index 0 in ROUTERMAP0. The target is a plain string that the compiler never checks,
            // so moving or renaming an activity means editing this string and the JSON by hand;
            // the two empty strings match the empty action and description there.
            addRouteItem(
                RouteItem(
                    "/profile/scale_tab_page",
                    "com.bribelia.module_func_profile.scale.ui.activity.UserScaleTabActivity",
                    "",
                    ""
                )
            )
            
            // Index 1; this path is a prefix of the index-3 path, but the two are separate entries
            // with separate targets.
            addRouteItem(
                RouteItem(
                    "/profile/order_buy_record",
                    "com.bribelia.module_func_profile.order.activity.ProfileOrderRecordActivity",
                    "",
                    ""
                )
            )
            
            // Index 2; same order.activity package as indexes 1 and 3.
            addRouteItem(
                RouteItem(
                    "/profile/order_after_sale",
                    "com.bribelia.module_func_profile.order.activity.ProfileOrderAfterSaleActivity",
                    "",
                    ""
                )
            )
            
            // Index 3; the _sub path opens the bundle sub-order screen, not the record screen of
            // index 1.
            addRouteItem(
                RouteItem(
                    "/profile/order_buy_record_sub",
                    "com.bribelia.module_func_profile.order.activity.ProfileBundleSubOrderActivity",
                    "",
                    ""
                )
            )
            
            // Index 4, the first of three feedback routes (indexes 4 to 6), each target in its own
            // subpackage under feedback.
            addRouteItem(
                RouteItem(
                    "/profile/feedback",
                    "com.bribelia.module_func_profile.feedback.submit.ProfileFeedbackActivity",
                    "",
                    ""
                )
            )
            
            // Index 5; target in feedback.record.
            addRouteItem(
                RouteItem(
                    "/profile/feedback_record",
                    "com.bribelia.module_func_profile.feedback.record.ProfileFeedbackRecordActivity",
                    "",
                    ""
                )
            )
            
            // Index 6; target in feedback.done.
            addRouteItem(
                RouteItem(
                    "/profile/feedback_done",
                    "com.bribelia.module_func_profile.feedback.done.ProfileFeedbackDoneActivity",
                    "",
                    ""
                )
            )
            
            // Index 7; besides index 0, this is the only target whose class name lacks the Profile
            // prefix.
            addRouteItem(
                RouteItem(
                    "/profile/exchange_code",
                    "com.bribelia.module_func_profile.exchange.activity.ExchangeCodeActivity",
                    "",
                    ""
                )
            )
            
            // Index 8; the path says coupon_tab_page while the class is ProfileCouponActivity, so
            // look routes up by path, not by class name.
            addRouteItem(
                RouteItem(
                    "/profile/coupon_tab_page",
                    "com.bribelia.module_func_profile.coupon.ui.activity.ProfileCouponActivity",
                    "",
                    ""
                )
            )
            
            // Index 9; the package segment is collect.act, not activity, so copy the class string
            // exactly.
            addRouteItem(
                RouteItem(
                    "/profile/collect_list_page",
                    "com.bribelia.module_func_profile.collect.act.ProfileCollectActivity",
                    "",
                    ""
                )
            )
            
            // Index 10; from here to index 23, every target lives directly in the module's
            // activity package.
            addRouteItem(
                RouteItem(
                    "/profile/settings_user_helper",
                    "com.bribelia.module_func_profile.activity.ProfileUserHelperActivity",
                    "",
                    ""
                )
            )
            
            // Index 11; this path is also the start of the paths at indexes 10, 14, 21, 22 and 23,
            // each registered as a route of its own.
            addRouteItem(
                RouteItem(
                    "/profile/settings",
                    "com.bribelia.module_func_profile.activity.ProfileSettingActivity",
                    "",
                    ""
                )
            )
            
            // Index 12; the path says question list, the class ProfileQuestionnaireActivity.
            addRouteItem(
                RouteItem(
                    "/profile/my_question_list",
                    "com.bribelia.module_func_profile.activity.ProfileQuestionnaireActivity",
                    "",
                    ""
                )
            )
            
            // Index 13.
            addRouteItem(
                RouteItem(
                    "/profile/prescription",
                    "com.bribelia.module_func_profile.activity.ProfilePrescriptionActivity",
                    "",
                    ""
                )
            )
            
            // Index 14; extends the index-10 path but opens ProfileNetCheckActivity.
            addRouteItem(
                RouteItem(
                    "/profile/settings_user_helper_net_check",
                    "com.bribelia.module_func_profile.activity.ProfileNetCheckActivity",
                    "",
                    ""
                )
            )
            
            // Index 15; class_list opens ProfileMyClassActivity.
            addRouteItem(
                RouteItem(
                    "/profile/class_list",
                    "com.bribelia.module_func_profile.activity.ProfileMyClassActivity",
                    "",
                    ""
                )
            )
            
            // Index 16.
            addRouteItem(
                RouteItem(
                    "/profile/home_work",
                    "com.bribelia.module_func_profile.activity.ProfileHomeWorkActivity",
                    "",
                    ""
                )
            )
            
            // Index 17; my_estimate_list opens ProfileEstimateActivity.
            addRouteItem(
                RouteItem(
                    "/profile/my_estimate_list",
                    "com.bribelia.module_func_profile.activity.ProfileEstimateActivity",
                    "",
                    ""
                )
            )
            
            // Index 18; a scale screen apart from index 0, whose target sits in scale.ui.activity.
            addRouteItem(
                RouteItem(
                    "/profile/doctor_scale_page",
                    "com.bribelia.module_func_profile.activity.ProfileDoctorScaleActivity",
                    "",
                    ""
                )
            )
            
            // Index 19.
            addRouteItem(
                RouteItem(
                    "/profile/customer",
                    "com.bribelia.module_func_profile.activity.ProfileCustomerActivity",
                    "",
                    ""
                )
            )
            
            // Index 20.
            addRouteItem(
                RouteItem(
                    "/profile/agreement_list",
                    "com.bribelia.module_func_profile.activity.ProfileAgreementActivity",
                    "",
                    ""
                )
            )
            
            // Index 21; its path extends the path of index 22.
            addRouteItem(
                RouteItem(
                    "/profile/settings_account_cancel",
                    "com.bribelia.module_func_profile.activity.ProfileAccountCancelActivity",
                    "",
                    ""
                )
            )
            
            // Index 22.
            addRouteItem(
                RouteItem(
                    "/profile/settings_account",
                    "com.bribelia.module_func_profile.activity.ProfileAccountActivity",
                    "",
                    ""
                )
            )
            
            // Index 23, the last; a route added after it belongs at the end of ROUTERMAP0 as well.
            addRouteItem(
                RouteItem(
                    "/profile/settings_about",
                    "com.bribelia.module_func_profile.activity.ProfileAboutUsActivity",
                    "",
                    ""
                )
            )
            
        }
    }
}
