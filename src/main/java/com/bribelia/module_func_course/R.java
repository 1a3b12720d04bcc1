package com.bribelia.module_func_course;

public final class R {
    public static final class drawable {
        public static int counrse_icon_colose = 2131231280;
        public static int course_bg_assistant = 2131231281;
        public static int course_bg_audio = 2131231282;
        public static int course_icon_audio = 2131231283;
        public static int course_icon_leaf_down_arrow = 2131231284;
        public static int course_icon_leaf_right_arrow = 2131231285;
        public static int course_icon_learn = 2131231286;
        public static int course_icon_lock = 2131231287;
        public static int course_icon_pic_step = 2131231288;
        public static int course_icon_push = 2131231289;
        public static int course_icon_search = 2131231290;
        public static int course_icon_user = 2131231291;
    }

    public static final class id {
        public static int course_continue_play_group = 2131362297;
        public static int course_et_search = 2131362298;
        public static int course_include_leaf = 2131362299;
        public static int course_include_leaf_child = 2131362300;
        public static int course_include_leaf_child_content = 2131362301;
        public static int course_iv_bg = 2131362302;
        public static int course_iv_bottom_tip = 2131362303;
        public static int course_iv_common_arrow = 2131362304;
        public static int course_iv_content_play = 2131362305;
        public static int course_iv_find = 2131362306;
        public static int course_iv_learn = 2131362307;
        public static int course_iv_lock = 2131362308;
        public static int course_iv_next_step = 2131362309;
        public static int course_iv_user = 2131362310;
        public static int course_iv_wechat = 2131362311;
        public static int course_iv_wechat_view = 2131362312;
        public static int course_ll_root = 2131362313;
        public static int course_local_layout = 2131362314;
        public static int course_r_view = 2131362315;
        public static int course_rlv_list = 2131362317;
        public static int course_siv_avatar = 2131362318;
        public static int course_tv_chapter_name = 2131362319;
        public static int course_tv_class_intro = 2131362320;
        public static int course_tv_content_last_plan = 2131362321;
        public static int course_tv_content_progress = 2131362322;
        public static int course_tv_content_title = 2131362323;
        public static int course_tv_continue_play = 2131362324;
        public static int course_tv_course_name = 2131362325;
        public static int course_tv_course_sub = 2131362326;
        public static int course_tv_course_title = 2131362327;
        public static int course_tv_leaf_child_title = 2131362328;
        public static int course_tv_leaf_title = 2131362329;
        public static int course_tv_pay_now = 2131362330;
        public static int course_tv_title = 2131362331;
        public static int course_tv_user = 2131362332;
        public static int course_view = 2131362333;
        public static int course_view_1 = 2131362334;
        public static int course_view_2 = 2131362335;
        public static int course_view_3 = 2131362336;
        public static int course_view_leaf_child_line = 2131362337;
        public static int course_view_leaf_line = 2131362338;
        public static int course_web_view = 2131362339;
        public static int group_media = 2131362696;
        public static int iv_avatar = 2131362997;
        public static int iv_back = 2131362998;
        public static int iv_close = 2131363002;
        public static int ll_content = 2131363114;
        public static int rlv_homework = 2131363888;
        public static int room_fl_course_simple = 2131363892;
        public static int room_fl_media_layout = 2131363893;
        public static int room_tab_layout = 2131363898;
        public static int room_tv_chapter_desc = 2131363899;
        public static int room_tv_course_title = 2131363900;
        public static int room_tv_order_desc = 2131363903;
        public static int room_tv_price = 2131363904;
        public static int room_view_pager = 2131363906;
        public static int service_iv_cover = 2131364044;
        public static int service_iv_doctor_pic = 2131364046;
        public static int service_play_view = 2131364078;
        public static int tv_healing_title = 2131364941;
        public static int tv_homework_state = 2131364942;
        public static int tv_homework_title = 2131364943;
        public static int tv_live_or_home_work = 2131364957;
        public static int tv_main = 2131364959;
        public static int tv_remark_desc = 2131365001;
        public static int tv_sub = 2131365052;
        public static int tv_title = 2131365068;
        public static int view_holder = 2131365140;
        public static int view_line = 2131365144;
    }

    public static final class layout {
        public static int course_activity_course_homepage = 2131558574;
        public static int course_activity_user_assistant = 2131558575;
        public static int course_activity_user_assistant_empty = 2131558576;
        public static int course_dialog_homework_remark = 2131558577;
        public static int course_fragment_catalogue = 2131558578;
        public static int course_fragment_homework = 2131558579;
        public static int course_fragment_intro = 2131558580;
        public static int course_fragment_simple = 2131558581;
        public static int course_fragment_top_media_new = 2131558582;
        public static int course_item_counselor_simple = 2131558583;
        public static int course_item_homework = 2131558584;
        public static int course_item_leaf_child_content_layout = 2131558585;
        public static int course_item_leaf_child_layout = 2131558586;
        public static int course_item_leaf_layout = 2131558587;
        public static int course_item_tree_node = 2131558588;
    }

    public static final class style {
        public static int TabLayoutTextStyle = 2131952140;
    }
}
