package com.bribelia.module_func_push;

public final class R {
    public static final class layout {
        public static int push_activity_transfer_station = 2131558935;
    }

    public static final class raw {
        public static int umeng_push_notification_default_sound = 2131820557;
    }
}
