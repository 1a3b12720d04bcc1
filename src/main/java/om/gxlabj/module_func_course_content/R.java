package om.gxlabj.module_func_course_content;

public final class R {

    public static final class color {
        public static int black = 2131099682;
        public static int white = 2131100917;
    }

    public static final class id {
        public static int banner = 2131361986;
        public static int home_iv_banner_pic = 2131362767;
        public static int home_iv_course_pic = 2131362770;
        public static int home_iv_label = 2131362771;
        public static int home_tv_amount = 2131362791;
        public static int home_tv_bottom_desc = 2131362792;
        public static int home_tv_course_detail = 2131362802;
        public static int home_tv_course_title = 2131362803;
        public static int home_tv_course_title_label = 2131362804;
        public static int home_tv_course_type = 2131362805;
        public static int home_tv_free = 2131362808;
        public static int home_tv_new_tag = 2131362826;
        public static int ll_container = 2131363113;
        public static int view_end_line = 2131365139;
        public static int view_start_line = 2131365153;
    }

    public static final class layout {
        public static int item_baner_card = 2131558707;
        public static int item_course_card = 2131558708;
        public static int item_sub_banner_card = 2131558710;
    }

    public static final class string {
        public static int app_name = 2131886469;
    }
}
