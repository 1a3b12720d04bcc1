package eltetec.user.android.com;

public final class R {

    public static final class color {
        public static int black = 2131099682;
        public static int ic_launcher_background = 2131099977;
        public static int splash_screen_background = 2131100810;
        public static int white = 2131100917;
    }

    public static final class drawable {
        public static int app_ic_play_circle_outline_black_48dp = 2131230859;
        public static int app_tab_discover_normal = 2131230860;
        public static int app_tab_discover_selected = 2131230861;
        public static int app_tab_estimate_normal = 2131230862;
        public static int app_tab_estimate_selected = 2131230863;
        public static int app_tab_home_normal = 2131230864;
        public static int app_tab_home_selected = 2131230865;
        public static int app_tab_mall_normal = 2131230866;
        public static int app_tab_mall_selected = 2131230867;
        public static int app_tab_per_normal = 2131230868;
        public static int app_tab_per_selected = 2131230869;
        public static int app_tab_service_normal = 2131230870;
        public static int app_tab_service_selected = 2131230871;
        public static int ic_splash = 2131231709;
        public static int ic_splash_bottom = 2131231710;
        public static int msg_notice_card_icon = 2131232050;
        public static int msg_notice_card_icon_calling = 2131232051;
        public static int msg_notice_card_nian = 2131232052;
        public static int splash = 2131232259;
        public static int splash_bg = 2131232260;
    }

    public static final class id {
        public static int ad_container = 2131361890;
        public static int app_fragment_container = 2131361928;
        public static int app_iv_home_tab_icon = 2131361929;
        public static int app_rlv_bottom_bar = 2131361930;
        public static int app_tv_home_tab_desc = 2131361931;
        public static int app_web_progress = 2131361935;
        public static int app_web_view = 2131361936;
        public static int app_web_view_with_default_client = 2131361937;
        public static int callingCardContainer = 2131362129;
        public static int callingTextContainer = 2131362130;
        public static int compose_ai_talk_widget = 2131362261;
        public static int fl_skip_container = 2131362617;
        public static int ivCallingAction = 2131362968;
        public static int ivCallingAvatar = 2131362969;
        public static int ivMessageClose = 2131362976;
        public static int ivMessageIcon = 2131362977;
        public static int iv_ad_image = 2131362985;
        public static int iv_fake_splash = 2131363007;
        public static int iv_slogan = 2131363040;
        public static int iv_splash_bottom = 2131363041;
        public static int messageCardContainer = 2131363239;
        public static int pb_fake_splash_loading = 2131363561;
        public static int progress = 2131363760;
        public static int r_red = 2131363789;
        public static int tvCallingContent = 2131364839;
        public static int tvCallingTitle = 2131364840;
        public static int tvMessageAction = 2131364853;
        public static int tvMessageContent = 2131364854;
        public static int tv_fake_splash_loading = 2131364928;
        public static int tv_skip = 2131365046;
        public static int webView = 2131365181;
    }

    public static final class layout {
        public static int app_activity_home = 2131558456;
        public static int app_activity_open_gallery = 2131558457;
        public static int app_activity_splash = 2131558458;
        public static int app_activity_webview = 2131558459;
        public static int app_activity_wx_pay_result = 2131558460;
        public static int app_esign_webview = 2131558461;
        public static int app_fragment_empty = 2131558462;
        public static int app_item_home_tab = 2131558463;
        public static int app_top_notice_card = 2131558464;
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689474;
        public static int ic_launcher_foreground = 2131689475;
        public static int ic_launcher_round = 2131689476;
    }

    public static final class raw {
        public static int umeng_push_notification_default_sound = 2131820557;
    }

    public static final class string {
        public static int app_name = 2131886469;

        public static int privacy_alert_content = 2131887190;
    }

    public static final class style {
        public static int GxTheme_App_Splash = 2131951966;
        public static int TranslucentStyle = 2131952507;
    }

    public static final class xml {
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int file_paths_app = 2132082691;
        public static int keep = 2132082693;
        public static int network_security_config = 2132082694;
    }
}
