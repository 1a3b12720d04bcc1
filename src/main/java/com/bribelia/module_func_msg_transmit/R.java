package com.bribelia.module_func_msg_transmit;

public final class R {

    public static final class drawable {

        public static int msg_icon_close = 2131232049;
    }

    public static final class id {

        public static int iv_avatar = 2131362997;

        public static int msg_iv_close = 2131363344;

        public static int msg_tv_buy = 2131363351;

        public static int msg_tv_card_rich = 2131363352;

        public static int msg_tv_card_sub_title = 2131363353;

        public static int msg_tv_card_title = 2131363354;

        public static int msg_tv_doctor_label = 2131363355;

        public static int msg_tv_doctor_name = 2131363356;

        public static int msg_tv_price = 2131363357;

        public static int msg_tv_type = 2131363358;

        public static int msg_view = 2131363359;

        public static int msg_view_card = 2131363360;
    }

    public static final class layout {

        public static int msg_activity_station = 2131558799;

        public static int msg_dialog_doctor_card = 2131558800;

        public static int msg_dialog_prescription_card = 2131558801;
    }
}
