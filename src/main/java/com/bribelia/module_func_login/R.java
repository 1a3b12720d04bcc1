package com.bribelia.module_func_login;

public final class R {

    public static final class anim {
        public static int in_activity = 2130772008;
        public static int out_activity = 2130772024;
        public static int protocol_shake = 2130772025;
    }

    public static final class drawable {
        public static int bg_login_top = 2131230940;
        public static int icon_code_search = 2131231752;
        public static int iv_arrow_down = 2131231853;
        public static int login_btn_bg = 2131231866;
        public static int login_btn_normal = 2131231867;
        public static int login_btn_press = 2131231868;
        public static int login_icon_checed = 2131231869;
        public static int login_icon_normal = 2131231870;
        public static int login_other_btn_bg = 2131231871;
        public static int login_other_btn_normal = 2131231872;
        public static int login_other_btn_press = 2131231873;
        public static int mytel_app_launcher = 2131232093;
        public static int um_back_white = 2131232607;
        public static int um_login_guid = 2131232608;
    }

    public static final class id {
        public static int fly_container = 2131362624;
        public static int iv_arrow_down = 2131362990;
        public static int iv_login_back = 2131363017;
        public static int ll_country_code = 2131363115;
        public static int loading_lottie = 2131363167;
        public static int loading_msg = 2131363168;
        public static int login_et_phone_num = 2131363173;
        public static int login_et_sms_num = 2131363174;
        public static int login_iv_checked = 2131363175;
        public static int login_rlv_history = 2131363176;
        public static int login_tv_login = 2131363177;
        public static int login_tv_privacy = 2131363178;
        public static int login_tv_quick_phone = 2131363179;
        public static int login_tv_sms = 2131363180;
        public static int login_tv_title = 2131363181;
        public static int login_tv_title_sub = 2131363182;
        public static int login_view_num_line = 2131363183;
        public static int login_view_phone_line = 2131363184;
        public static int tv_country_coce = 2131364912;
        public static int web_sms = 2131365182;
    }

    public static final class layout {
        public static int authsdk_widget_custom_layout = 2131558468;
        public static int login_activity_quick_auth_login = 2131558723;
        public static int login_activity_register_login = 2131558724;
        public static int login_dialog_phone_history = 2131558725;
        public static int login_item_phone_num = 2131558726;
    }

    public static final class style {
        public static int Theme_WxPay = 2131952390;
        public static int TranslucentStyle = 2131952507;
    }
}
