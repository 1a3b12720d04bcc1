package com.bribelia.module_func_device;

public final class R {

    public static final class drawable {
        public static int glasses_device = 2131231392;
        public static int headphone_device = 2131231429;
        public static int ic_calendar_collapse = 2131231482;
        public static int ic_calendar_expand = 2131231483;
        public static int ic_connection_connected = 2131231496;
        public static int ic_connection_disconnected = 2131231497;
        public static int ic_earbud_left = 2131231502;
        public static int ic_earbud_right = 2131231503;
        public static int ic_recommend_more = 2131231700;
        public static int ic_recommend_title = 2131231701;
        public static int ic_signal = 2131231708;
        public static int icon_prediction_no_data = 0x7f08dfff;
        public static int report_empty_glasses = 2131232214;
        public static int report_empty_headphone = 2131232215;
        public static int report_generating = 2131232216;
        public static int report_loading = 2131232217;
    }
}
