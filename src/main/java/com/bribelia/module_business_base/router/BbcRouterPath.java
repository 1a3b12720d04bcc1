/*
 * Holds the route path strings for the app's pages, in static nested holder classes grouped mostly
 * by the first path segment, such as /home, /profile or /service. Callers hand a constant to
 * TheRouter. For example, BbcRouterHelper builds BbcRouterPath.CoursePath.COURSE_ASSISTANT_PATH,
 * adds a workUrl string extra and navigates. No class here has logic or mutable state: each holder
 * is a final class with a shared INSTANCE and constant strings, so nothing needs setting up or
 * calling in any order before a path is read.
 */
package com.bribelia.module_business_base.router;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * The outer holder declares no route strings of its own and only nests the groups, so a path is
 * always reached through two qualifiers, as in BbcRouterPath.CoursePath.COURSE_ASSISTANT_PATH.
 */
@StabilityInferred(parameters = 1)
public final class BbcRouterPath {
    /**
     * Compose reads this stability marker together with StabilityInferred, and 0 records the class
     * as stable, which fits because every field here is final and immutable. Each nested holder
     * repeats the same pair of marker and INSTANCE.
     */
    public static final int $stable = 0;
    /**
     * Single shared instance that carries no state; the route constants are static, so code refers
     * to them through the class name rather than through INSTANCE.
     */
    @NotNull
    public final static BbcRouterPath INSTANCE = new BbcRouterPath();

    /**
     * Paths under /adhd. ADHD_REPORT_LIST has three segments, /adhd/report/list, so a path's group
     * is given by its first segment only and does not follow a fixed two-part form.
     */
    @StabilityInferred(parameters = 1)
    public final static class ADHDPath {
        public static final int $stable = 0;
        @NotNull
        public final static ADHDPath INSTANCE = new ADHDPath();

        /**
         * Each value is a static final String set from a literal, so Java inlines it into every
         * class that uses it at compile time; after editing a value, the using classes must be
         * recompiled or they keep the old string.
         */
        @NotNull
        public final static String ADHD_DETAIL = "/adhd/detail";

        @NotNull
        public final static String ADHD_LIST = "/adhd/list";

        @NotNull
        public final static String ADHD_REPORT_LIST = "/adhd/report/list";

        @NotNull
        public final static String ADHD_WEB = "/adhd/web";

    }

    /**
     * Paths under /app, mostly web-view pages. The two esign entries, /app/esign_sign_web_view and
     * /app/esign_temp_web_view, differ only in their middle word, so keep them distinct when
     * editing.
     */
    @StabilityInferred(parameters = 1)
    public final static class AppPath {
        public static final int $stable = 0;
        @NotNull
        public final static AppPath INSTANCE = new AppPath();

        /**
         * TheRouter looks pages up by this exact string, so case, slashes and underscores must
         * match the path that the target page is registered under.
         */
        @NotNull
        public final static String APP_SPLASH_PATH = "/app/splash";

        @NotNull
        public final static String APP_GUIDE_PATH = "/app/guide";

        @NotNull
        public final static String APP_HOME_PATH = "/app/home";

        @NotNull
        public final static String APP_WEB_VIEW_PATH = "/app/web_view";

        @NotNull
        public final static String APP_ESIGN_WEB_VIEW_PATH = "/app/esign_sign_web_view";

        @NotNull
        public final static String APP_ESIGN_TEMP_WEB_PATH = "/app/esign_temp_web_view";

        /**
         * /app/transfer_station is a different string from MessagePath.MSG_STATION
         * (/message/trans_station) and from PushPath.TRANSFER_STATION_PATH
         * (/push/transfer_station), so each of the three reaches its own registered page.
         */
        @NotNull
        public final static String APP_TRANSFER_STATION_PATH = "/app/transfer_station";

        @NotNull
        public final static String APP_WEB_SHARE_VIEW_PATH = "/app/web_view_share";

        /**
         * The value repeats app in both segments, /app/app_talk_report_web_view; the string is
         * used exactly as written and is not built from the constant name.
         */
        @NotNull
        public final static String APP_TALK_REPORT_WEB_VIEW_PATH = "/app/app_talk_report_web_view";

    }

    @StabilityInferred(parameters = 1)
    public final static class MessagePath {
        public static final int $stable = 0;
        @NotNull
        public final static MessagePath INSTANCE = new MessagePath();

        @NotNull
        public final static String MSG_STATION = "/message/trans_station";

    }

    @StabilityInferred(parameters = 1)
    public final static class MagicPath {
        public static final int $stable = 0;
        @NotNull
        public final static MagicPath INSTANCE = new MagicPath();

        /**
         * Paths under /magic for the tool, net and test pages. As in the other groups, only the
         * string values reach TheRouter; the class and constant names do not.
         */
        @NotNull
        public final static String MAGIC_TOOL_PATH = "/magic/tool";

        @NotNull
        public final static String MAGIC_NET_PATH = "/magic/net";

        @NotNull
        public final static String MAGIC_TEST_PAGE_PATH = "/magic/test";

    }

    /**
     * One path, /health/home. HomePath.HOME_HEALTH_REPORT_PATH sits under /home rather than here,
     * so health-related pages are not all kept in this group.
     */
    @StabilityInferred(parameters = 1)
    public final static class HealthPath {
        public static final int $stable = 0;
        @NotNull
        public final static HealthPath INSTANCE = new HealthPath();

        // 健康主页
        @NotNull
        public final static String HEALTH_HOME_PATH = "/health/home";

    }

    /**
     * Paths under /course. COURSE_ASSISTANT_PATH is the route that
     * BbcRouterHelper.routeAssistantPage opens, passing a nullable workUrl string under the key
     * workUrl.
     */
    @StabilityInferred(parameters = 1)
    public final static class CoursePath{
        public static final int $stable = 0;
        @NotNull
        public final static CoursePath INSTANCE = new CoursePath();

        @NotNull
        public final static String COURSE_HOME_PATH = "/course/home_page";

        /**
         * Tab型章节界面
         */
        @NotNull
        public final static String COURSE_ASSISTANT_PATH = "/course/assistant_page";

        /**
         * This route only adds the _old suffix to /course/assistant_page. It is a separate string
         * from COURSE_ASSISTANT_PATH, so a caller must pick one of the two explicitly.
         */
        @NotNull
        public final static String COURSE_ASSISTANT_PATH_OLD = "/course/assistant_page_old";

    }

    /**
     * Paths under /talk. TALK_DETAIL_PATH and ListenPath.LISTEN_DETAIL_PATH share the last segment
     * detail but differ in the first, /talk/detail versus /listen/detail.
     */
    @StabilityInferred(parameters = 1)
    public final static class TalkPath {
        public static final int $stable = 0;
        @NotNull
        public final static TalkPath INSTANCE = new TalkPath();

        /**呼叫页地址*/
        @NotNull
        public final static String TALK_CALLING_PATH = "/talk/calling";
        /**咨询详情页地址*/
        @NotNull
        public final static String TALK_DETAIL_PATH = "/talk/detail";
        /**信崖咨询详情页地址*/
        @NotNull
        public final static String TALK_DETAIL_XIN_YA_PATH = "/talk/detail_xin_ya";
        /**等待接受页*/
        @NotNull
        public final static String TALK_WAIT_QUESTION_PATH = "/talk/wait_question";
        /**文字AI小哆助手*/
        @NotNull
        public final static String TALK_AI_PATH = "/talk/ai";

    }


    @StabilityInferred(parameters = 1)
    public final static class MallPath {
        public static final int $stable = 0;
        @NotNull
        public final static MallPath INSTANCE = new MallPath();

        @NotNull
        public final static String MALL_PATH = "/mall/mall";

        @NotNull
        public final static String MALL_SEARCH_PATH = "/mall/search";

    }

    /**
     * Paths under /listen. LISTEN_PAY_SUCCESS_PATH is one of several pay-result routes kept in
     * separate groups, alongside HomePath.HOME_PAY_SUCCESS_COURSE_PATH and
     * ServicePath.COUNSELOR_TUTOR_PAY_DONE_PATH.
     */
    @StabilityInferred(parameters = 1)
    public final static class ListenPath {
        public static final int $stable = 0;
        @NotNull
        public final static ListenPath INSTANCE = new ListenPath();

        /**咨询详情页地址*/
        @NotNull
        public final static String LISTEN_DETAIL_PATH = "/listen/detail";

        /**支付成功页面*/
        @NotNull
        public final static String LISTEN_PAY_SUCCESS_PATH = "/listen/pay_success";

    }

    /**
     * Paths under /live, whose last segments end in _page or _activity rather than _path.
     * ServicePath.LIVE_DOCTOR_INFO_PATH lives under /service instead.
     */
    @StabilityInferred(parameters = 1)
    public final static class LivePath {
        public static final int $stable = 0;
        @NotNull
        public final static LivePath INSTANCE = new LivePath();

        @NotNull
        public final static String LIVE_HOME_PAGE = "/live/home_page";

        @NotNull
        public final static String LIVE_CHANNEL_PAGE = "/live/channel_page";

        @NotNull
        public final static String LIVE_CHAT_ACTIVITY = "/live/chat_activity";

        @NotNull
        public final static String LIVE_CHAT_COVER_PAGE = "/live/chat_cover_page";

    }


    /**动态模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class DiscoverPath {
        public static final int $stable = 0;
        @NotNull
        public final static DiscoverPath INSTANCE = new DiscoverPath();
        /**查看更多对话*/
        @NotNull
        public final static String DISCOVER_MORE_TALK_PATH = "/discover/more_talk_page";
    }


    /**首页模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class HomePath {
        /**
         * Largest group. Most values are /home/..., but HOME_BUNDLE_GOODS_PAY_PATH and
         * HOME_BUNDLE_GOODS_DETAIL_PATH are single-segment paths, /home_bundle_goods_pay and
         * /home_bundle_goods_detail, so do not assume the /home/ prefix when searching or matching
         * within this group.
         */
        public static final int $stable = 0;
        @NotNull
        public final static HomePath INSTANCE = new HomePath();
        /**
         * 匹配详情页
         */
        @NotNull
        public final static String HOME_MATCH_CONDITION = "/home/match_condition";
        /**
         * 幼儿课程老师列表
         */
        @NotNull
        public final static String HOME_YOUNG_CHILD_TEACHER_LIST_PATH = "/home/young_child_teacher_list_path";
        /**
         * 幼儿课程老师
         */
        @NotNull
        public final static String HOME_YOUNG_CHILD_TEACHER_PATH = "/home/young_child_teacher_path";
        /**
         * 评估方案
         */
        @NotNull
        public final static String HOME_ASSESS_SOLUTION_PATH = "/home/assess_solution_path";
        /**
         * 评估作答
         */
        @NotNull
        public final static String HOME_ASSESS_ANSWER_PATH = "/home/assess_answer_path";
        /**
         * 评估支付成功
         */
        @NotNull
        public final static String HOME_ASSESS_PAY_SUCCESS_PATH = "/home/assess_pay_success_path";
        /**
         * 评估
         */
        @NotNull
        public final static String HOME_ASSESS_WELCOME_PATH = "/home/assess_welcome_path";
        /**
         * 健康报告
         */
        @NotNull
        public final static String HOME_HEALTH_REPORT_PATH = "/home/health_report";
        /**
         * 用户评价
         */
        @NotNull
        public final static String HOME_USER_EVALUATION_PATH = "/home/evaluation_list_path";
        /**
         * 首页“去预约”按钮跳转进入:门店列表界面
         */
        @NotNull
        public final static String HOME_BOOK_STORE_V2_STORE_LIST_PATH = "/home/book_store_v2_store_list";
        /**
         * 首页“去预约”按钮跳转进入:门店列表界面
         */
        @NotNull
        public final static String HOME_BOOK_STORE_PATH = "/home/book_store_path";
        /**
         * 首页“去预约”按钮跳转进入:预约记录界面
         */
        @NotNull
        public final static String HOME_BOOK_STORE_V2_APPOINTMENT_RECORD_PATH = "/home/book_store_v2_appointment_record";
        /**
         * 分页详情
         */
        @NotNull
        public final static String HOME_SUB_PAGE_PATH = "/home/sub_page_detail";
        /**
         * 在线心理预约
         */
        @NotNull
        public final static String HOME_CALENDAR_BOOK_SUCCESS = "/home/calendar_book_success_path";
        /**
         * 在线心理订单
         */
        @NotNull
        public final static String HOME_CALENDAR_ORDER_HISTORY = "/home/calendar_order_path";
        /**
         * 订单详情
         */
        @NotNull
        public final static String HOME_CALENDAR_DETAIL = "/home/calendar_detail_path";
        /**
         * 历史预约
         */
        @NotNull
        public final static String HOME_CALENDAR_ALL_HISTORY = "/home/calendar_all_history_path";
        /**
         * 门店详情
         */
        @NotNull
        public final static String HOME_BOOK_STORE_V2_STORE_DETAIL_PATH = "/home/book_store_v2_store_detail";
        /**
         * 预约成功
         */
        @NotNull
        public final static String HOME_BOOK_STORE_V2_BOOK_SUCCESS_PATH = "/home/book_store_v2_book_success";

        /**
         * 正念练习
         */
        @NotNull
        public final static String HOME_MINDFULNESS_PATH = "/home/mindfulness_path";

        /**商品上新更多页*/
        @NotNull
        public final static String HOME_MORE_PRODUCT_PATH = "/home/more_product_path";

        /**
         * /home/more_train and /home/more_train_detail are two distinct strings, not a parent and
         * a child path; the detail page is not reached by appending to the first.
         */
        @NotNull
        public final static String HOME_MORE_TRAIN_PATH = "/home/more_train";

        @NotNull
        public final static String HOME_MORE_TRAIN_DETAIL_PATH = "/home/more_train_detail";

        /**
         * The constant is named HOME_MORE_EXERCISE_PATH but its value is /home/course_list.
         * Navigation goes by the value, so renaming the constant does not change the route, and
         * changing the string does not rename the constant.
         */
        @NotNull
        public final static String HOME_MORE_EXERCISE_PATH = "/home/course_list";

        @NotNull
        public final static String HOME_MORE_CUSTOMIZED_PAGE_PATH = "/home/customized_page";

        /**
         * /home/invite_list and HOME_MORE_INVITE_RETAIL_PATH's /home/invite_retail_list are
         * separate pages; neither value is a prefix of the other.
         */
        @NotNull
        public final static String HOME_MORE_INVITE_PATH = "/home/invite_list";
        /**
         * 商业化-邀约评估
         */
        @NotNull
        public final static String HOME_MORE_INVITE_RETAIL_PATH = "/home/invite_retail_list";

        @NotNull
        public final static String HOME_LOCAL_PRODUCT_DETAIL = "/home/local_product_detail";

        /**免费临床服务地址*/
        @NotNull
        public final static String HOME_FREE_CLINICAL_PRE_PATH = "/home/home_free_clinical_pre_path";
        /**免费临床订单界面*/
        @NotNull
        public final static String HOME_FREE_CLINICAL_ORDER_PATH = "/home/home_free_clinical_order_path";
        /**咨询结束评价页*/
        @NotNull
        public final static String HOME_CONSULT_END_EVALUATION_PATH = "/home/consult_end_evaluation_path";

        /**
         * /home/course_pay_success keeps this course payment result page in the home group rather
         * than in CoursePath.
         */
        @NotNull
        public final static String HOME_PAY_SUCCESS_COURSE_PATH = "/home/course_pay_success";

        /** 课程搭子（小动物）包购买页 */
        @NotNull
        public final static String HOME_SIMPLE_GOODS = "/home/simple_goods";
        /** 课程搭子（小动物）包购买支付成功页 */
        @NotNull
        public final static String HOME_SIMPLE_GOODS_PAY_SUCCESS = "/home/simple_goods_pay_success";

        /**
         * 领取心理资源
         */
        @NotNull
        public final static String HOME_FREE_MEDICAL_HOT_PAGE = "/home/home_free_medical_hot_page";

        /**
         * 领取心理资源失败页
         */
        @NotNull
        public final static String HOME_FREE_MEDICAL_APPLY_FAIL = "/home/home_free_medical_fail_path";

        /**
         * 领取心理资源完成页
         */
        @NotNull
        public final static String HOME_FREE_MEDICAL_FINISHED = "/home/home_free_medical_finished_path";

        /**
         * 领取心理资源成功页
         */
        @NotNull
        public final static String HOME_FREE_MEDICAL_APPLY_SUCCESS = "/home/home_free_medical_success_path";

        /**
         * 商品详情页V2
         */
        @NotNull
        public final static String HOME_PRODUCT_DETAIL_V2_PATH = "/home/product_detail_v2_path";

        /**
         * “我在这里”（PC版是“选择一个陪伴雀鸟”）
         */
        @NotNull
        public final static String HOME_BUNDLE_GOODS_PAY_PATH = "/home_bundle_goods_pay";

        /**
         * “订阅代言人”（PC版本是“我想要一只陪伴雀鸟”）
         */
        @NotNull
        public final static String HOME_BUNDLE_GOODS_DETAIL_PATH = "/home_bundle_goods_detail";

    }

    /**生态产品（PC版本新产品）模块*/
    @StabilityInferred(parameters = 1)
    public final static class VestHomeModule {
        /**
         * Group for /vest_home. Its class name ends in Module rather than Path, but it holds the
         * same kind of constant as the other groups.
         */
        public static final int $stable = 0;
        @NotNull
        public final static VestHomeModule INSTANCE = new VestHomeModule();

        /**首页*/
        @NotNull
        public final static String VEST_HOME_PATH = "/vest_home/home_path";
    }


    /**我的模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class ProfilePath {
        /**
         * Paths under /profile. PROFILE_ORDER_SUB_PATH is the PROFILE_ORDER_PATH string plus _sub,
         * /profile/order_buy_record_sub, so a plain prefix check on the order path would also
         * match the sub path.
         */
        public static final int $stable = 0;
        @NotNull
        public final static ProfilePath INSTANCE = new ProfilePath();

        @NotNull
        public final static String PROFILE_ESTIMATE_LIST_PATH = "/profile/my_estimate_list";

        @NotNull
        public final static String PROFILE_SCALE_TAB_PATH = "/profile/scale_tab_page";
        @NotNull
        public final static String PROFILE_DOCTOR_SCALE_PAGE = "/profile/doctor_scale_page";

        @NotNull
        public final static String PROFILE_QUESTION_PATH = "/profile/my_question_list";

        @NotNull
        public final static String PROFILE_PRESCRIPTION_PATH = "/profile/prescription";

        @NotNull
        public final static String PROFILE_HOME_WORK_PATH = "/profile/home_work";

        @NotNull
        public final static String PROFILE_CLASS_PATH = "/profile/class_list";
        @NotNull
        public final static String PROFILE_COLLECT_LIST_OATH = "/profile/collect_list_page";
        @NotNull
        public final static String PROFILE_COUPON_TAB_PATH = "/profile/coupon_tab_page";

        @NotNull
        public final static String PROFILE_ORDER_PATH = "/profile/order_buy_record";
        @NotNull
        public final static String PROFILE_ORDER_SUB_PATH = "/profile/order_buy_record_sub";
        /**
         * /profile/order_after_sale is a separate string beside the order record paths and is not
         * nested under order_buy_record.
         */
        @NotNull
        public final static String PROFILE_ORDER_AFTER_SALE_PATH = "/profile/order_after_sale";



        @NotNull
        public final static String PROFILE_CUSTOMER = "/profile/customer";

        @NotNull
        public final static String PROFILE_EXCHANGE_CODE_PATH = "/profile/exchange_code";

        /**
         * /profile/settings is the settings page itself. The settings sub-pages below use their
         * own flat strings, such as /profile/settings_about rather than /profile/settings/about,
         * so each is a separate page in the group.
         */
        @NotNull
        public final static String PROFILE_SETTINGS_PATH = "/profile/settings";
        /**
         * 设置条款与隐私协议列表界面
         */
        @NotNull
        public final static String PROFILE_AGREEMENT_PAGE_PATH = "/profile/agreement_list";
        /**
         * 帮助与反馈
         */
        @NotNull
        public final static String PROFILE_SETTINGS_USER_HELPER_PATH = "/profile/settings_user_helper";
        /**
         * 帮助与反馈-网络检测
         */
        @NotNull
        public final static String PROFILE_SETTINGS_USER_HELPER_NET_CHECK_PATH = "/profile/settings_user_helper_net_check";
        /**
         * 反馈
         */
        @NotNull
        public final static String PROFILE_FEEDBACK_PATH = "/profile/feedback";
        /**
         * 反馈记录
         */
        @NotNull
        public final static String PROFILE_FEEDBACK_RECORD_PATH = "/profile/feedback_record";
        /**
         * 反馈完成
         */
        @NotNull
        public final static String PROFILE_FEEDBACK_DONE_PATH = "/profile/feedback_done";
        /**
         * 设置关于中的账号管理
         */
        @NotNull
        public final static String PROFILE_SETTINGS_ACCOUNT_PATH = "/profile/settings_account";
        /**
         * 设置关于中的账号管理-关闭
         */
        @NotNull
        public final static String PROFILE_SETTINGS_ACCOUNT_CANCEL_PATH = "/profile/settings_account_cancel";

        /**
         * 设置关于
         */
        @NotNull
        public final static String PROFILE_SETTINGS_ABOUT_PATH = "/profile/settings_about";

    }
    /** Push模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class PushPath {
        public static final int $stable = 0;
        @NotNull
        public final static PushPath INSTANCE = new PushPath();

        /**推送传送站路由*/
        @NotNull
        public final static String TRANSFER_STATION_PATH = "/push/transfer_station";

    }

    /** 设备线模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class DevicePath {
        /**
         * REPORT_WEAR_RECORD_PATH nests under REPORT_PATH as /device/report/wear_record, a
         * three-segment path. The connect pages instead append _connect to the device segment, as
         * in /device/glasses_connect.
         */
        public static final int $stable = 0;
        @NotNull
        public final static DevicePath INSTANCE = new DevicePath();

        /**道夫-耳机*/
        @NotNull
        public final static String HEADPHONE_PATH = "/device/headphone";

        /**道夫-连接耳机*/
        @NotNull
        public final static String HEADPHONE_CONNECT_PATH = "/device/headphone_connect";

        /**道夫-眼镜*/
        @NotNull
        public final static String GLASSES_PATH = "/device/glasses";

        /**道夫-连接眼镜*/
        @NotNull
        public final static String GLASSES_CONNECT_PATH = "/device/glasses_connect";

        /**道夫-报告*/
        @NotNull
        public final static String REPORT_PATH = "/device/report";

        /**道夫-佩戴记录*/
        @NotNull
        public final static String REPORT_WEAR_RECORD_PATH = "/device/report/wear_record";

    }

    /** Serve模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class ServicePath {
        /**
         * Paths under /service. RoomPath below also uses the /service prefix, so a /service/...
         * string may be declared in either class; check both before adding one so that two
         * constants do not share a value.
         */
        public static final int $stable = 0;
        @NotNull
        public final static ServicePath INSTANCE = new ServicePath();
        /**
         * 助眠冥想首页
         */
        @NotNull
        public final static String FRAGMENT_MINDFULNESS_PATH = "/service/fragment_mindfulness";
        /**
         * 活动课堂详情
         */
        @NotNull
        public final static String ACTIVITY_PAGE_PATH = "/service/activity_page";
        @NotNull
        public final static String COUNSELOR_LIST_PAGE_PATH = "/service/counselor_list_page";
        @NotNull
        public final static String COUNSELOR_SUBSCRIBE_PATH = "/service/counselor_subscribe";
        @NotNull
        public final static String LIVE_DOCTOR_INFO_PATH = "/service/live_doctor_info";
        /**出专场支付结果页*/
        @NotNull
        public final static String COUNSELOR_TUTOR_PAY_DONE_PATH = "/service/counselor_pay_done";
        /**名医列表页面路由*/
        @NotNull
        public final static String DOCTORS_LIST_PAGE_PATH = "/service/doctors_list";
        /**名医首页路由*/
        @NotNull
        public final static String DOCTORS_HOME_NEW_PAGE_PATH = "/service/doctor_home_new_page";

        /**伴伴首页*/
        @NotNull
        public final static String COUNSELOR_HOME_PAGE_NEW_PATH = "/service/counselor_home_page_new";
        /**伴伴评价列表页*/
        @NotNull
        public final static String COUNSELOR_TUTOR_COMMENT_LIST_PATH = "/service/tutor_comment_list";
        /**值得信赖的伴伴列表页*/
        @NotNull
        public final static String COUNSELOR_MATCH_TUTOR_LIST_PATH = "/service/match_tutor_list";
    }
    /**服务拨打模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class RoomPath {
        /**
         * Every value here starts with /service/ even though this is a separate class; for
         * example, ROOM_TRANS_PATH is /service/room_trans and MSG_TRANS_PATH is
         * /service/msg_trans.
         */
        public static final int $stable = 0;
        @NotNull
        public final static RoomPath INSTANCE = new RoomPath();
        /**视频与语音通话常用路由*/
        @NotNull
        public final static String MSG_TRANS_PATH = "/service/msg_trans";
        /**会议页常用路由*/
        @NotNull
        public final static String COUNSELOR_ROOM_CALLING_PATH = "/service/room_calling";
        /**正在拨打路由*/
        @NotNull
        public final static String ROOM_TRANS_PATH = "/service/room_trans";
        /**腾讯会议页面路由*/
        @NotNull
        public final static String TENCENT_UI_MEETING_PATH = "/service/room_tencent_meeting_path";
        /**服务结束页面*/
        @NotNull
        public final static String ROOM_FINISHED_PATH = "/service/room_finished_path";

    }

    /**预览模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class PreviewPath {
        public static final int $stable = 0;
        @NotNull
        public final static PreviewPath INSTANCE = new PreviewPath();
        /**图片预览路由*/
        @NotNull
        public final static String IMAGE_PREVIEW_PAGE = "/preview/image_preview_page";

    }

    /**支付模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class PaymentPath {
        /**
         * PAYMENT_ORDER_WAIT_PATH has three segments, /payment/order/order_pay_wait, unlike the
         * two-segment form used by most groups.
         */
        public static final int $stable = 0;
        @NotNull
        public final static PaymentPath INSTANCE = new PaymentPath();
        /**订单支付等待页路由*/
        @NotNull
        public final static String PAYMENT_ORDER_WAIT_PATH = "/payment/order/order_pay_wait";

    }

    /**媒体播放器模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class MediaPlayerPath {
        /**
         * Two video routes and two audio routes. The GSY variants insert gsy before the media
         * type, /media/player_gsy_video versus /media/player_video, so the routes in each pair
         * lead to distinct pages.
         */
        public static final int $stable = 0;
        @NotNull
        public final static MediaPlayerPath INSTANCE = new MediaPlayerPath();
        /**视频播放器路由*/
        @NotNull
        public final static String VIDEO_PATH = "/media/player_video";
        /**视频播放器路由*/
        @NotNull
        public final static String VIDEO_GSY_PATH = "/media/player_gsy_video";
        /**音频播放器路由*/
        @NotNull
        public final static String AUDIO_PATH = "/media/player_audio";
        /**音频播放器路由*/
        @NotNull
        public final static String AUDIO_GSY_PATH = "/media/player_gsy_audio";

    }
    /**灵小雀Assistant模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class AssistantPath {
        /**
         * ASSISTANT_PATH (/assistant/robot_assistant) is a different route from
         * CoursePath.COURSE_ASSISTANT_PATH (/course/assistant_page), which BbcRouterHelper opens.
         */
        public static final int $stable = 0;
        @NotNull
        public final static AssistantPath INSTANCE = new AssistantPath();
        /**灵小雀Assistant页面*/
        @NotNull
        public final static String ASSISTANT_PATH = "/assistant/robot_assistant";

    }

    /**FlutterActivity路由*/
    @StabilityInferred(parameters = 1)
    public final static class FlutterPath {
        /**
         * Both values have a single segment, /flutter and /flutter_container_path, so neither
         * lives under a /flutter/ prefix. FlutterRouterPath holds a further one-segment path,
         * /activity.
         */
        public static final int $stable = 0;
        @NotNull
        public final static FlutterPath INSTANCE = new FlutterPath();
        /**Flutter页面路由*/
        @NotNull
        public final static String FLUTTER_PATH = "/flutter";
        /**Flutter容器路由*/
        @NotNull
        public final static String FLUTTER_CONTAINER_PATH = "/flutter_container_path";

    }

    /**GSY播放器模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class GsyPlayerKitPath {
        /**
         * /gsy/demo_page belongs to its own /gsy group, apart from the /media/player_gsy_* routes
         * in MediaPlayerPath.
         */
        public static final int $stable = 0;
        @NotNull
        public final static GsyPlayerKitPath INSTANCE = new GsyPlayerKitPath();
        /**播放器演示页路由*/
        @NotNull
        public final static String GSY_DEMO_PATH = "/gsy/demo_page";

    }

    /**生命之花模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class EstimatePath {
        /**
         * Values under /estimate end in _activity and repeat estimate in the page segment, as in
         * /estimate/estimate_intro_activity.
         */
        public static final int $stable = 0;
        @NotNull
        public final static EstimatePath INSTANCE = new EstimatePath();

        @NotNull
        public final static String ESTIMATE_ESTIMATE_PATH = "/estimate/estimate_activity";

        @NotNull
        public final static String ESTIMATE_ESTIMATE_PAYMENT_PATH = "/estimate/estimate_payment_activity";

        @NotNull
        public final static String ESTIMATE_ESTIMATE_INTRO_PATH = "/estimate/estimate_intro_activity";

    }

    /**领取好物模块路由*/
    @StabilityInferred(parameters = 1)
    public final static class GiftPath {
        /**
         * Single route, /gift/gift_get_path; the word path is part of the string itself.
         */
        public static final int $stable = 0;
        @NotNull
        public final static GiftPath INSTANCE = new GiftPath();
        /**领取好物页路由*/
        @NotNull
        public final static String GIFT_GET_PATH = "/gift/gift_get_path";

    }

}
