package com.bribelia.module_notification;

/** Application-specific resources. */
public final class R {
    public static final class drawable {
        public static int push_icon = 0x7f0805a6;
    }

    /** Unique application identifiers. */
    public static final class id {
        public static int remote_iv_avatar = 0x7f0a0801;
        public static int remote_seek_bar = 0x7f0a0802;
        public static int remote_siv_cover = 0x7f0a0803;
        public static int remote_tv_main = 0x7f0a0804;
        public static int remote_tv_sub_main = 0x7f0a0805;
        public static int remote_view_cover = 0x7f0a0806;
    }

    /** Application-specific resources for layouts. */
    public static final class layout {
        public static int remote_coures_card_push = 0x7f0d0221;
        public static int remote_course_card = 0x7f0d0222;
    }
}
