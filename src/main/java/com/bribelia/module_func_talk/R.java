package com.bribelia.module_func_talk;

public final class R {
    public static final class drawable {
        public static int ic_talk_mute = 2131231711;

        public static int ic_talk_normal = 2131231712;

        public static int ic_tip = 2131231713;

        public static int img_ai_talk_hxb_logo = 2131231838;

        public static int img_ai_talk_ket_logo = 2131231839;

        public static int img_ai_talk_logo = 2131231840;

        public static int talk_icon_pause = 2131232323;
    }

    public static final class mipmap {
        public static int ic_ai_talk_progress_tip = 2131689473;

        public static int ic_talk_stop = 2131689477;

        public static int img_ai_talk_report = 2131689479;

        public static int img_ai_talk_report_ketchum = 2131689480;

        public static int img_talk_bg = 2131689483;

        public static int img_talk_bg_ketchum = 2131689484;

        public static int img_talk_detail_bottom_gift = 2131689485;

        public static int img_talk_detail_bottom_price_tip = 2131689486;

        public static int img_tutor_recommend = 2131689487;

        public static int talk_gen_report_progress = 2131689493;
    }

    public static final class raw {
        public static int sound_wave = 2131820556;
    }
}
