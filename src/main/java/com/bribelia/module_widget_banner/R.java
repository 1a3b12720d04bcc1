package com.bribelia.module_widget_banner;

public final class R {
    public static final class color {
        public static int black = 2131099682;

        public static int white = 2131100917;
    }

    public static final class drawable {
        public static int banner1 = 2131230886;

        public static int banner2 = 2131230887;

        public static int banner3 = 2131230888;

        public static int banner4 = 2131230889;

        public static int icon_three_bg = 2131231827;

        public static int icon_three_small = 2131231828;
    }

    public static final class string {
        public static int app_name = 2131886469;
    }
}
