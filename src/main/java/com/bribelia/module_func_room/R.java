package com.bribelia.module_func_room;

public final class R {
    public static final class id {
        public static int appoint_card_view = 2131361939;
        public static int bar_container = 2131361991;
        public static int bar_view = 2131361992;
        public static int btn_back = 2131362058;
        public static int call_avatar = 2131362113;
        public static int call_btn_tips = 2131362114;
        public static int call_btn_video = 2131362115;
        public static int call_countdown_group = 2131362116;
        public static int call_iv_arrow = 2131362117;
        public static int call_iv_back = 2131362118;
        public static int call_time_card = 2131362119;
        public static int call_tv_countdown = 2131362120;
        public static int call_tv_countdown_tips = 2131362121;
        public static int call_tv_duration = 2131362122;
        public static int call_tv_end_date = 2131362123;
        public static int call_tv_end_time = 2131362124;
        public static int call_tv_start_date = 2131362125;
        public static int call_tv_start_time = 2131362126;
        public static int call_tv_status = 2131362127;
        public static int call_user_name = 2131362128;
        public static int calling_bg_img = 2131362131;
        public static int conference_container = 2131362269;
        public static int doctor_container_bottom = 2131362387;
        public static int doctor_container_top = 2131362388;
        public static int doctor_cover_container = 2131362389;
        public static int img_doctor_cover = 2131362892;
        public static int iv_appoint_face = 2131362986;
        public static int recommend_avatar = 2131363813;
        public static int recommend_btn = 2131363814;
        public static int recommend_info_tag = 2131363817;
        public static int recommend_intro = 2131363818;
        public static int recommend_price = 2131363819;
        public static int recommend_title = 2131363820;
        public static int recommend_title_view = 2131363821;
        public static int recommend_tutor_sub_title = 2131363822;
        public static int recommend_tutor_title = 2131363823;
        public static int recycler_recommend = 2131363827;
        public static int room_iv_room_bg = 2131363897;
        public static int start_btn_container = 2131364393;
        public static int tv_appoint_number = 2131364885;
        public static int tv_appoint_status = 2131364886;
        public static int tv_page_title = 2131364988;
    }
    
    public static final class layout {
        public static int room_activity_finished = 2131558948;
        public static int room_activity_meeting = 2131558949;
        public static int room_activity_room_calling = 2131558950;
        public static int room_activity_trans = 2131558951;
        public static int room_finish_item_doctor_buy = 2131558952;
        public static int room_finish_item_empty = 2131558953;
        public static int room_finish_item_go_mark = 2131558954;
        public static int room_finish_item_goods_buy = 2131558955;
        public static int room_finish_item_prescription = 2131558956;
        public static int room_finish_item_tutor = 2131558957;
        public static int room_finish_item_tutor_apply = 2131558958;
    }

    public static final class drawable {
        public static int ic_ors_level_1 = 2131231690;
        public static int ic_ors_level_2 = 2131231691;
        public static int ic_ors_level_3 = 2131231692;
        public static int ic_ors_level_4 = 2131231693;
        public static int ic_ors_level_5 = 2131231694;
        public static int ic_ors_level_default = 2131231695;
        public static int ic_room_time_arrow = 2131231702;
    }
}
