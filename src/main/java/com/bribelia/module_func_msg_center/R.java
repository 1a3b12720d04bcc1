package com.bribelia.module_func_msg_center;

public final class R {
    public static final class mipmap {
        public static int msg_icon_clean = 2131689489;
        public static int msg_icon_clean_unread = 2131689490;
        public static int msg_item_icon_default = 2131689491;
        public static int msg_notice_card_icon = 2131689492;
    }
}
