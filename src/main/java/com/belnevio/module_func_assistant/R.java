package com.belnevio.module_func_assistant;

public final class R {
    public static final class drawable {
        public static int bg_chat_top = 2131230921;
        public static int chat_icon_ask = 2131231059;
        public static int chat_like_down_checked = 2131231066;
        public static int chat_like_down_normal = 2131231067;
        public static int chat_like_up_checked = 2131231068;
        public static int chat_like_up_normal = 2131231069;
        public static int chat_robot_avatar = 2131231184;
        public static int chat_robot_bar = 2131231185;
        public static int chat_send_able = 2131231186;
        public static int chat_send_unable = 2131231187;
        public static int message_field = 2131231971;
        public static int send_btn_bg = 2131232219;
    }
    public static final class id {
        public static int avatar_robot = 2131361975;
        public static int btn_send = 2131362100;
        public static int card_avatar = 2131362139;
        public static int card_btn = 2131362140;
        public static int card_tv_desc = 2131362141;
        public static int card_tv_name = 2131362142;
        public static int card_tv_num = 2131362143;
        public static int card_tv_tag = 2131362144;
        public static int chat_alpha_group = 2131362170;
        public static int chat_back_btn = 2131362171;
        public static int chat_bar_avatar = 2131362174;
        public static int chat_bar_container = 2131362175;
        public static int chat_bar_name = 2131362176;
        public static int chat_bottom_tip = 2131362177;
        public static int chat_card_close = 2131362178;
        public static int chat_card_recycler = 2131362179;
        public static int chat_card_title = 2131362180;
        public static int chat_icon_ask = 2131362184;
        public static int chat_input_container = 2131362185;
        public static int chat_like_down_btn = 2131362188;
        public static int chat_like_up_btn = 2131362189;
        public static int chat_recycler = 2131362197;
        public static int chat_status_bar = 2131362198;
        public static int chat_welcome_content = 2131362206;
        public static int chat_welcome_recycler = 2131362207;
        public static int chat_welcome_title = 2131362208;
        public static int edit_message_filed = 2131362423;
        public static int loading_lottie = 2131363167;
        public static int message_card_container = 2131363242;
        public static int message_receive_text = 2131363247;
        public static int message_send_text = 2131363248;
        public static int softConstraintView = 2131364351;
        public static int top_bg = 2131364600;
        public static int tv_robot_desc = 2131365005;
        public static int tv_robot_name = 2131365006;
    }
    public static final class layout {
        public static int activity_chat_robot = 2131558430;
        public static int chat_dialog_card = 2131558497;
        public static int chat_item_card_childern = 2131558516;
        public static int chat_item_loading_receive = 2131558517;
        public static int chat_item_robot_receive = 2131558518;
        public static int chat_item_text_receive = 2131558519;
        public static int chat_item_text_send = 2131558520;
        public static int chat_item_welcome_content_receive = 2131558521;
        public static int chat_item_welcome_receive = 2131558522;
    }
}
