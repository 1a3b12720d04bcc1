package com.bribelia.module_func_estimate;

public final class R {

    public static final class drawable {
        public static int bg_tab_indicator = 2131230945;
        public static int icon_report = 2131231806;
    }

    public static final class id {
        public static int btn_report = 2131362098;
        public static int es_item_bg = 2131362444;
        public static int es_table_btn_go = 2131362445;
        public static int es_table_img = 2131362446;
        public static int es_tv_table_content = 2131362447;
        public static int es_tv_table_people = 2131362448;
        public static int es_tv_table_title = 2131362449;
        public static int estimate_banner_ad = 2131362451;
        public static int estimate_btn_go = 2131362452;
        public static int estimate_child_bottom_line = 2131362453;
        public static int estimate_child_btn = 2131362454;
        public static int estimate_child_btn_line = 2131362455;
        public static int estimate_child_end_line = 2131362456;
        public static int estimate_child_img_cover = 2131362457;
        public static int estimate_child_tv_people = 2131362458;
        public static int estimate_child_tv_sub_title = 2131362459;
        public static int estimate_child_tv_title = 2131362460;
        public static int estimate_cover_img = 2131362461;
        public static int estimate_item_root = 2131362462;
        public static int estimate_iv_banner = 2131362463;
        public static int estimate_recycler = 2131362464;
        public static int estimate_section_child_rsv = 2131362465;
        public static int estimate_section_hor_view = 2131362466;
        public static int estimate_section_title = 2131362467;
        public static int estimate_tab = 2131362469;
        public static int estimate_tv_content = 2131362470;
        public static int estimate_tv_new_tag = 2131362471;
        public static int estimate_tv_people = 2131362472;
        public static int estimate_tv_price = 2131362473;
        public static int estimate_tv_title = 2131362474;
        public static int estimate_viewpager = 2131362475;
        public static int fl_banner = 2131362600;
        public static int fl_container = 2131362602;
        public static int status_bar_view = 2131364400;
        public static int title_back = 2131364585;
        public static int title_bar_view = 2131364586;
        public static int title_text = 2131364588;
    }

    public static final class layout {
        public static int estimate_activity = 2131558612;
        public static int estimate_fragment_banner_item = 2131558613;
        public static int estimate_fragment_content = 2131558614;
        public static int estimate_fragment_estimate = 2131558615;
        public static int estimate_item_estimate = 2131558616;
        public static int estimate_item_estimate_v3 = 2131558617;
        public static int estimate_item_section = 2131558618;
        public static int estimate_item_section_child_grid = 2131558619;
    }
}
