package com.bribelia.module_media;

public final class R {
    public static final class drawable {
        public static int home_icon_page_back = 2131231454;
        public static int icon_audio_down_arrow = 2131231741;
        public static int icon_headset = 2131231777;
        public static int player_vinyl_disc_lighting_simple_dark = 2131232113;
        public static int player_vinyl_machine_simple_light = 2131232114;
        public static int player_vinyl_pole_simple_light = 2131232115;
    }

    public static final class id {
        public static int cl_normal_root = 2131362223;
        public static int cl_pip_root = 2131362224;
        public static int group_full_screen = 2131362691;
        public static int gsy_media_player = 2131362714;
        public static int home_iv_back = 2131362766;
        public static int iv_audio_bg = 2131362992;
        public static int iv_audio_color_cover = 2131362993;
        public static int iv_audio_play = 2131362995;
        public static int iv_audio_small_cover = 2131362996;
        public static int iv_cover = 2131363004;
        public static int iv_disc = 2131363005;
        public static int iv_down_back = 2131363006;
        public static int iv_headset = 2131363011;
        public static int iv_pic = 2131363020;
        public static int iv_pic_color = 2131363021;
        public static int iv_pole = 2131363031;
        public static int media_play_view = 2131363225;
        public static int media_tv_cover_pic = 2131363227;
        public static int media_tv_page_title = 2131363228;
        public static int progress = 2131363760;
        public static int tv_audio_title = 2131364889;
        public static int tv_current_play_time = 2131364915;
        public static int tv_speed = 2131365047;
        public static int tv_sub_title = 2131365054;
        public static int tv_total_play_time = 2131365070;
    }

    public static final class layout {
        public static int media_activity_audio_gsy = 2131558757;
        public static int media_activity_video_gsy = 2131558758;
    }
}
