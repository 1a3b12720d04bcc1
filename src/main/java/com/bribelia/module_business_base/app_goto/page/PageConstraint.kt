/*
 * Maps the path of a goto payload to the handler that opens its page. Each enum entry pairs a
 * handler's GOTO_PATH with the ProcessGotoListener to call. searchPreload walks the entries in
 * declaration order and returns the first one whose gotoPath equals the given path. Since gotoPath
 * is a non-null String, a null path, or a path that no entry holds, returns null, and the caller
 * has to deal with an unknown goto itself.
 */
package com.bribelia.module_business_base.app_goto.page

import com.bribelia.module_business_base.app_goto.listener.ProcessGotoListener
import com.bribelia.module_business_base.app_goto.page.process.ProcessForAiChat
import com.bribelia.module_business_base.app_goto.page.process.ProcessForAiEvaluationsPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForAiTalkDetailActivity
import com.bribelia.module_business_base.app_goto.page.process.ProcessForAiTalkReportWeb
import com.bribelia.module_business_base.app_goto.page.process.ProcessForAiTalkXinYaDetailActivity
import com.bribelia.module_business_base.app_goto.page.process.ProcessForAppTab
import com.bribelia.module_business_base.app_goto.page.process.ProcessForAssistant
import com.bribelia.module_business_base.app_goto.page.process.ProcessForBookStorePage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForCalendarActivity
import com.bribelia.module_business_base.app_goto.page.process.ProcessForCombinationGoodPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForCommonAudioPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForCommonVideoPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForCourseHome
import com.bribelia.module_business_base.app_goto.page.process.ProcessForCustomWebPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForDoctorFreeNullPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForDoctorHome
import com.bribelia.module_business_base.app_goto.page.process.ProcessForDoctorIntentionPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForDoctorList
import com.bribelia.module_business_base.app_goto.page.process.ProcessForEvaluationList
import com.bribelia.module_business_base.app_goto.page.process.ProcessForEvaluationPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForFeedBackPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForFlutterActivity
import com.bribelia.module_business_base.app_goto.page.process.ProcessForFlutterActivityPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForFreeDoctorApplyPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForGameXinYaV2Web
import com.bribelia.module_business_base.app_goto.page.process.ProcessForGameXinYaWeb
import com.bribelia.module_business_base.app_goto.page.process.ProcessForGlassesPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForGoodDetail
import com.bribelia.module_business_base.app_goto.page.process.ProcessForGroupLesson
import com.bribelia.module_business_base.app_goto.page.process.ProcessForGroupProductDetail
import com.bribelia.module_business_base.app_goto.page.process.ProcessForHeadPhonePage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForHomeRecommendPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForHomeSubPageDetail
import com.bribelia.module_business_base.app_goto.page.process.ProcessForInternalGoodsDetail
import com.bribelia.module_business_base.app_goto.page.process.ProcessForInviteShare
import com.bribelia.module_business_base.app_goto.page.process.ProcessForListenDetail
import com.bribelia.module_business_base.app_goto.page.process.ProcessForLiveHomePage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForLocalWebPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForMallGoodsDetail
import com.bribelia.module_business_base.app_goto.page.process.ProcessForMallPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForNewUserGiftPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForOpenMiniProgram
import com.bribelia.module_business_base.app_goto.page.process.ProcessForOrderList
import com.bribelia.module_business_base.app_goto.page.process.ProcessForPrescriptionDetailPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForProfileCouponPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForRoomCallingPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForScalePage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForShareReward
import com.bribelia.module_business_base.app_goto.page.process.ProcessForTutorApplyPage
import com.bribelia.module_business_base.app_goto.page.process.ProcessForTutorHome
import com.bribelia.module_business_base.app_goto.page.process.ProcessForTutorList
import com.bribelia.module_business_base.app_goto.page.process.ProcessForTutorMakeComment
import com.bribelia.module_business_base.app_goto.page.process.ProcessForTutorYoungList
import com.bribelia.module_business_base.app_goto.page.process.ProcessForUserEvaluation

/**
 * The goto dispatch table: the "path" of a goto payload to the ProcessFor* handler that opens its page.
 */
object PageConstraint {

    /** One entry a handler, keyed by its GOTO_PATH. */
    enum class AppGotoPreload(val gotoPath: String, val gotoProcess: ProcessGotoListener) {
        /**
         * The path string is read from each handler's own GOTO_PATH constant, so it is defined
         * once, in the handler. Lookup compares only that string, never the entry's enum name, so
         * an entry can be renamed without changing what it matches.
         */
        APP_AI_CHAT(ProcessForAiChat.GOTO_PATH, ProcessForAiChat.INSTANCE),
        /**
         * Enum constants are all built together, the first time the enum is used. The first
         * searchPreload call therefore reads GOTO_PATH and INSTANCE from every one of the 54
         * handlers, not just from the handler that matches.
         */
        AI_EVALUATIONS_PAGE(ProcessForAiEvaluationsPage.GOTO_PATH, ProcessForAiEvaluationsPage.INSTANCE),
        AI_INTERVIEW_PAGE(ProcessForAiTalkDetailActivity.GOTO_PATH, ProcessForAiTalkDetailActivity.INSTANCE),
        AI_TALK_REPORT_WEB(ProcessForAiTalkReportWeb.GOTO_PATH, ProcessForAiTalkReportWeb.INSTANCE),
        XINYA_INTERVIEW_LANDING_PAGE(ProcessForAiTalkXinYaDetailActivity.GOTO_PATH, ProcessForAiTalkXinYaDetailActivity.INSTANCE),
        APP_TAB(ProcessForAppTab.GOTO_PATH, ProcessForAppTab.INSTANCE),
        ASSISTANT_PAGE(ProcessForAssistant.GOTO_PATH, ProcessForAssistant.INSTANCE),
        STORE_APPLY_PAGE(ProcessForBookStorePage.GOTO_PATH, ProcessForBookStorePage.INSTANCE),
        ACTIVITY_CALENDAR_PAGE_SUCCESS(ProcessForCalendarActivity.GOTO_PATH, ProcessForCalendarActivity.INSTANCE),
        COMBINATION_GOOD_PAGE(ProcessForCombinationGoodPage.GOTO_PATH, ProcessForCombinationGoodPage.INSTANCE),
        COMMON_AUDIO_PAGE(ProcessForCommonAudioPage.GOTO_PATH, ProcessForCommonAudioPage.INSTANCE),
        COMMON_VIDEO_PAGE(ProcessForCommonVideoPage.GOTO_PATH, ProcessForCommonVideoPage.INSTANCE),
        COURSE_HOME(ProcessForCourseHome.GOTO_PATH, ProcessForCourseHome.INSTANCE),
        CUSTOM_WEBVIEW(ProcessForCustomWebPage.GOTO_PATH, ProcessForCustomWebPage.INSTANCE),
        DOCTOR_FREE_NULL_PAGE(ProcessForDoctorFreeNullPage.GOTO_PATH, ProcessForDoctorFreeNullPage.INSTANCE),
        DOCTOR_PAGE(ProcessForDoctorHome.GOTO_PATH, ProcessForDoctorHome.INSTANCE),
        DOCTOR_FREE_INTENTION_PAGE(ProcessForDoctorIntentionPage.GOTO_PATH, ProcessForDoctorIntentionPage.INSTANCE),
        HOME_DOCTOR_LIST(ProcessForDoctorList.GOTO_PATH, ProcessForDoctorList.INSTANCE),
        HOME_EVALUATION_LIST(ProcessForEvaluationList.GOTO_PATH, ProcessForEvaluationList.INSTANCE),
        /**
         * Here the handler is passed by its bare name instead of INSTANCE, so that name must
         * itself be a ProcessGotoListener. The same holds for FLUTTER_PAGE, HOME_SUB_PAGE_DETAIL,
         * LIVE_PAGE, LOCAL_H5_WEBVIEW, ROOM_CALLING_PAGE and SCALE_PAGE.
         */
        SCALE_PAGE_DEPRECATED(ProcessForEvaluationPage.GOTO_PATH, ProcessForEvaluationPage),
        FEEDBACK_PAGE(ProcessForFeedBackPage.GOTO_PATH, ProcessForFeedBackPage.INSTANCE),
        FLUTTER_PAGE(ProcessForFlutterActivity.GOTO_PATH, ProcessForFlutterActivity),
        ACTIVITY_PAGE(ProcessForFlutterActivityPage.GOTO_PATH, ProcessForFlutterActivityPage.INSTANCE),
        DOCTOR_FREE_APPLY_PAGE(ProcessForFreeDoctorApplyPage.GOTO_PATH, ProcessForFreeDoctorApplyPage.INSTANCE),
        /**
         * XINYA holds the V2 web handler and AI_XINYA holds ProcessForGameXinYaWeb. Swapping the
         * handler arguments would swap which page each path opens; swapping only the names would
         * change nothing.
         */
        XINYA(ProcessForGameXinYaV2Web.GOTO_PATH, ProcessForGameXinYaV2Web.INSTANCE),
        AI_XINYA(ProcessForGameXinYaWeb.GOTO_PATH, ProcessForGameXinYaWeb.INSTANCE),
        GLASSES_PAGE(ProcessForGlassesPage.GOTO_PATH, ProcessForGlassesPage.INSTANCE),
        /**
         * gotoProcess keeps the single reference it read when the enum was set up. Every goto with
         * this path reuses that same listener, so any state the listener holds carries over from
         * one goto to the next.
         */
        GOODS(ProcessForGoodDetail.GOTO_PATH, ProcessForGoodDetail.INSTANCE),
        GROUP_LESSON(ProcessForGroupLesson.GOTO_PATH, ProcessForGroupLesson.INSTANCE),
        GROUP_LESSON_SERIES(ProcessForGroupProductDetail.GOTO_PATH, ProcessForGroupProductDetail.INSTANCE),
        HEADPHONE_PAGE(ProcessForHeadPhonePage.GOTO_PATH, ProcessForHeadPhonePage.INSTANCE),
        HOME_RECOMMENT(ProcessForHomeRecommendPage.GOTO_PATH, ProcessForHomeRecommendPage.INSTANCE),
        HOME_SUB_PAGE_DETAIL(ProcessForHomeSubPageDetail.GOTO_PATH, ProcessForHomeSubPageDetail),
        INTERNAL_GOODS(ProcessForInternalGoodsDetail.GOTO_PATH, ProcessForInternalGoodsDetail.INSTANCE),
        INVITE_SHARE(ProcessForInviteShare.GOTO_PATH, ProcessForInviteShare.INSTANCE),
        LISTEN_DOCTOR_PAGE(ProcessForListenDetail.GOTO_PATH, ProcessForListenDetail.INSTANCE),
        LIVE_PAGE(ProcessForLiveHomePage.GOTO_PATH, ProcessForLiveHomePage),
        LOCAL_H5_WEBVIEW(ProcessForLocalWebPage.GOTO_PATH, ProcessForLocalWebPage),
        MALL_GROUP_LESSON(ProcessForMallGoodsDetail.GOTO_PATH, ProcessForMallGoodsDetail.INSTANCE),
        MALL_LIST_PAGE(ProcessForMallPage.GOTO_PATH, ProcessForMallPage.INSTANCE),
        REGISTRATION_GIFT_PAGE(ProcessForNewUserGiftPage.GOTO_PATH, ProcessForNewUserGiftPage.INSTANCE),
        MINI_PROGRAM_PAGE(ProcessForOpenMiniProgram.GOTO_PATH, ProcessForOpenMiniProgram.INSTANCE),
        APP_ORDER_LIST_PAGE(ProcessForOrderList.GOTO_PATH, ProcessForOrderList.INSTANCE),
        PRESCRIPTION_PAGE_DETAIL(ProcessForPrescriptionDetailPage.GOTO_PATH, ProcessForPrescriptionDetailPage.INSTANCE),
        COUPON_TAB_PAGE(ProcessForProfileCouponPage.GOTO_PATH, ProcessForProfileCouponPage.INSTANCE),
        ROOM_CALLING_PAGE(ProcessForRoomCallingPage.GOTO_PATH, ProcessForRoomCallingPage),
        /**
         * SCALE_PAGE and SCALE_PAGE_DEPRECATED point to different handlers. If their GOTO_PATH
         * values were ever equal, searchPreload would always return SCALE_PAGE_DEPRECATED, because
         * it is declared first.
         */
        SCALE_PAGE(ProcessForScalePage.GOTO_PATH, ProcessForScalePage),
        SHARE_REWARD(ProcessForShareReward.GOTO_PATH, ProcessForShareReward.INSTANCE),
        TUTOR_APPLY_PAGE(ProcessForTutorApplyPage.GOTO_PATH, ProcessForTutorApplyPage.INSTANCE),
        TUTOR_PAGE(ProcessForTutorHome.GOTO_PATH, ProcessForTutorHome.INSTANCE),
        HOME_TUTOR_LIST(ProcessForTutorList.GOTO_PATH, ProcessForTutorList.INSTANCE),
        TUTOR_MAKE_COMMENT(ProcessForTutorMakeComment.GOTO_PATH, ProcessForTutorMakeComment.INSTANCE),
        TUTOR_YOUNG_LIST_PAGE(ProcessForTutorYoungList.GOTO_PATH, ProcessForTutorYoungList.INSTANCE),
        /**
         * searchPreload scans these entries from top to bottom and stops at the first match. A new
         * entry whose GOTO_PATH repeats an existing one is therefore never reached unless it is
         * placed above that entry.
         */
        USER_COMMENT(ProcessForUserEvaluation.GOTO_PATH, ProcessForUserEvaluation.INSTANCE);
    }

    /** The handler for a goto path, or null when this version has none. */
    fun searchPreload(path: String?): AppGotoPreload? = AppGotoPreload.entries.firstOrNull { it.gotoPath == path }
}
