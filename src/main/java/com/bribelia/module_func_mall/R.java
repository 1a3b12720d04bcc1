package com.bribelia.module_func_mall;

public final class R {

    public static final class drawable {
        public static int img_mall_conetnt_empty = 2131231844;
        public static int img_mall_empty = 2131231845;
        public static int img_mall_go_top = 2131231846;
    }

    public static final class id {
        public static int fl_container = 2131362602;
    }

    public static final class layout {
        public static int mall_activity = 2131558732;
    }
}
