package com.bribelia.module_business_base;

public final class R {
    public static final class anim {
        public static int slide_bottom_in = 2130772026;
        public static int slide_bottom_out = 2130772027;
    }

    public static final class attr {
        public static int drawableBottom = 2130969202;
        public static int drawableHeight = 2130969205;
        public static int drawableLeft = 2130969206;
        public static int drawableRight = 2130969208;
        public static int drawableTop = 2130969214;
        public static int drawableWidth = 2130969216;
        public static int ksg_curve_duration = 2130969527;
        public static int ksg_enter_duration = 2130969528;
    }

    public static final class drawable {
        public static int bbc_ali_agent_float = 2131230890;
        public static int bbc_ali_chat_icon = 2131230891;
        public static int bbc_arrow_down = 2131230892;
        public static int bbc_arrow_down_black = 2131230893;
        public static int bbc_ic_down_expand = 2131230894;
        public static int bbc_ic_up_collapse = 2131230895;
        public static int bbc_icon_back = 2131230896;
        public static int bbc_icon_back_white = 2131230897;
        public static int bbc_icon_camera = 2131230898;
        public static int bbc_icon_close_dialog_bottom = 2131230899;
        public static int bbc_icon_wx_logo = 0x7f08b000;
        public static int bbc_icon_next_solid = 2131230900;
        public static int bbc_icon_pre_solid = 2131230901;
        public static int bbc_menu_feedback = 2131230902;
        public static int bbc_no_class = 2131230903;
        public static int bbc_no_coupon = 2131230904;
        public static int bbc_no_data = 2131230905;
        public static int bbc_no_data_gray = 2131230906;
        public static int bbc_no_data_msg = 2131230907;
        public static int bbc_no_order = 2131230908;
        public static int bbc_no_scale = 2131230909;
        public static int bbc_share_copy = 2131230910;
        public static int bbc_share_poster = 2131230911;
        public static int bbc_share_wx = 2131230912;
        public static int bbc_share_wx_cire = 2131230913;
        public static int bbc_share_wx_cire_2 = 2131230914;
        public static int bbc_tutor_icon_jin = 2131230915;
        public static int bbc_tutor_icon_lanse = 2131230916;
        public static int bbc_tutor_icon_yinse = 2131230917;
        public static int bbc_tutor_icon_zi = 2131230918;
        public static int bg_tab_capsule_selector = 2131230944;
        public static int home_bg_calling = 2131231443;
        public static int ic_notification = 2131231689;
        public static int icon_close_pic = 2131231749;
        public static int icon_page_share = 2131231796;
        public static int icon_young_logo = 2131231835;
        public static int tab_width_indicator = 2131232322;
    }

    public static final class font {
        public static int din = 2131296256;
        public static int eltetec = 2131296257;
    }

    public static final class id {
        public static int bbc_empty_btn = 2131361997;
        public static int bbc_empty_image = 2131361998;
        public static int bbc_empty_text = 2131361999;
        public static int bbc_error_gradient = 2131362000;
        public static int bbc_fl_content_root = 2131362001;
        public static int bbc_fl_window_bottom = 2131362002;
        public static int bbc_fl_window_center = 2131362003;
        public static int bbc_fl_window_top = 2131362004;
        public static int bbc_group_title = 2131362005;
        public static int bbc_img_share_res = 2131362006;
        public static int bbc_iv_back = 2131362007;
        public static int bbc_iv_delete = 2131362008;
        public static int bbc_main = 2131362009;
        public static int bbc_riv_photo_pick = 2131362010;
        public static int bbc_rlv_photo_picker = 2131362011;
        public static int bbc_share_rsv = 2131362012;
        public static int bbc_success_gradient = 2131362013;
        public static int bbc_top_logo = 2131362014;
        public static int bbc_tv_cancel = 2131362015;
        public static int bbc_tv_confirm = 2131362016;
        public static int bbc_tv_content = 2131362017;
        public static int bbc_tv_dialog_title = 2131362018;
        public static int bbc_tv_one_btn = 2131362019;
        public static int bbc_tv_page_title = 2131362020;
        public static int bbc_tv_share_title = 2131362021;
        public static int bbc_view_h = 2131362022;
        public static int bbc_view_top = 2131362023;
        public static int bbc_view_v = 2131362024;
        public static int btnEnable = 2131362052;
        public static int btnLater = 2131362053;
        public static int custom_container = 2131362346;
        public static int ivClose = 2131362970;
        public static int ivFeedback = 2131362973;
        public static int ivShot = 2131362980;
        public static int iv_first_button = 2131363009;
        public static int iv_second_button = 2131363035;
        public static int line_view = 2131363082;
        public static int ll_right_button_container = 2131363139;
        public static int loading_lottie = 2131363167;
        public static int loading_msg = 2131363168;
        public static int notification_des = 2131363409;
        public static int notification_icon = 2131363410;
        public static int notification_title = 2131363413;
        public static int rcContent = 2131363800;
        public static int rlFeedBack = 2131363878;
        public static int rlv_live_count_down = 2131363890;
        public static int rvShare = 2131363917;
        public static int shape_view = 2131364330;
        public static int tvDes = 2131364844;
        public static int tvFeedBack = 2131364848;
        public static int tvMessage = 2131364852;
        public static int tvTip = 2131364876;
        public static int tv_cancel = 2131364894;
        public static int tv_delete = 2131364916;
        public static int tv_first_button_desc = 2131364936;
        public static int tv_normal_text = 2131364976;
        public static int tv_permission_description_message = 2131364992;
        public static int tv_rich_text = 2131365004;
        public static int tv_second_button_desc = 2131365043;
    }

    public static final class layout {
        public static int bbc_activity_base = 2131558469;
        public static int bbc_bottom_delete_dialog = 2131558470;
        public static int bbc_common_dialog = 2131558471;
        public static int bbc_dialog_bottom_share = 2131558472;
        public static int bbc_dialog_loading = 2131558473;
        public static int bbc_empty_layout = 2131558474;
        public static int bbc_empty_warp_layout = 2131558475;
        public static int bbc_item_share = 2131558476;
        public static int bbc_live_count_down = 2131558477;
        public static int bbc_live_item_count_down = 2131558478;
        public static int bbc_prompt_dialog = 2131558479;
        public static int bbc_prompt_logo_dialog = 2131558480;
        public static int bbc_prompt_room_dialog = 2131558481;
        public static int bbc_toast_layout = 2131558482;
        public static int bbc_widget_photo_picker = 2131558483;
        public static int bbc_widget_photo_picker_item = 2131558484;
        public static int bbc_widget_photo_picker_item_none = 2131558485;
        public static int bbc_window_root = 2131558486;
        public static int dialog_screen_shot_share = 2131558610;
        public static int layout_notification_prompt = 2131558713;
        public static int permission_description_popup = 2131558860;
    }

    public static final class raw {
        public static int ani_quality_loading = 2131820544;
        public static int chat_loading = 2131820546;
    }

    public static final class string {
        public static int common_permission_access_media_location = 2131886701;
        public static int common_permission_activity_recognition_api29 = 2131886702;
        public static int common_permission_activity_recognition_api30 = 2131886703;
        public static int common_permission_alarms_reminders = 2131886704;
        public static int common_permission_all_file_access = 2131886705;
        public static int common_permission_allow_notifications = 2131886706;
        public static int common_permission_allow_notifications_access = 2131886707;
        public static int common_permission_apps_with_usage_access = 2131886708;
        public static int common_permission_body_sensors = 2131886709;
        public static int common_permission_body_sensors_background = 2131886710;
        public static int common_permission_calendar = 2131886711;
        public static int common_permission_call_logs = 2131886712;
        public static int common_permission_camera = 2131886713;
        public static int common_permission_contacts = 2131886714;
        public static int common_permission_denied = 2131886715;
        public static int common_permission_description_title = 2131886716;
        public static int common_permission_display_over_other_apps = 2131886719;
        public static int common_permission_do_not_disturb_access = 2131886720;
        public static int common_permission_get_installed_apps = 2131886721;
        public static int common_permission_granted = 2131886722;
        public static int common_permission_ignore_battery_optimize = 2131886723;
        public static int common_permission_image_and_video = 2131886724;
        public static int common_permission_install_unknown_apps = 2131886725;
        public static int common_permission_location = 2131886726;
        public static int common_permission_location_background = 2131886727;
        public static int common_permission_microphone = 2131886728;
        public static int common_permission_modify_system_settings = 2131886729;
        public static int common_permission_music_and_audio = 2131886730;
        public static int common_permission_nearby_devices = 2131886731;
        public static int common_permission_phone = 2131886732;
        public static int common_permission_picture_in_picture = 2131886733;
        public static int common_permission_post_notifications = 2131886734;
        public static int common_permission_sms = 2131886735;
        public static int common_permission_storage = 2131886736;
        public static int common_permission_unknown = 2131886737;
        public static int common_permission_vpn = 2131886738;
    }

    public static final class style {
        public static int bbcCapsuleTabNormalTextStyle = 2131952899;
        public static int bbcCapsuleTabSelectTextStyle = 2131952900;
        public static int bbcTabNormalTextStyle = 2131952901;
        public static int bbcTabSelect = 2131952902;
        public static int bbcTabSelectTextStyle = 2131952903;
        public static int bbcTabSelect_16 = 2131952904;
        public static int bbcTabSelect_16_bold = 2131952905;
        public static int bbcTabUnSelect_14 = 2131952906;
        public static int bbcTabUnSelect_16 = 2131952907;
        public static int bbc_anim_slide_bottom = 2131952908;
        public static int bbc_dialog_bottom = 2131952909;
        public static int bbc_dialog_full_screen = 2131952910;
    }

    public static final class styleable {
        public static int DrawableTextView_drawableBottom = 0;
        public static int DrawableTextView_drawableHeight = 1;
        public static int DrawableTextView_drawableLeft = 2;
        public static int DrawableTextView_drawableRight = 3;
        public static int DrawableTextView_drawableTop = 4;
        public static int DrawableTextView_drawableWidth = 5;
        public static int KsgLikeView_ksg_curve_duration = 0;
        public static int KsgLikeView_ksg_enter_duration = 1;
        public static int[] DrawableTextView = {2130969202, 2130969205, 2130969206, 2130969208, 2130969214, 2130969216};
        public static int[] KsgLikeView = {2130969527, 2130969528};
    }
}
