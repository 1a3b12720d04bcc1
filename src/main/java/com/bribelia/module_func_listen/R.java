package com.bribelia.module_func_listen;

public final class R {
    public static final class mipmap {
        public static int add_wx_bg = 2131689472;
        public static int img_add_wx_guide = 2131689478;
        public static int img_listen_detail_bottom_btn_pay = 2131689481;
        public static int img_listen_detail_bottom_price = 2131689482;
    }
}
