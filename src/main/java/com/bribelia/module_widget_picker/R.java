package com.bribelia.module_widget_picker;

public final class R {

    public static final class id {
        public static int btnCancel = 2131362050;
        public static int btnSubmit = 2131362054;
        public static int rv_topbar = 2131363933;
        public static int tvTitle = 2131364877;
        public static int wv_day = 2131365197;
        public static int wv_month = 2131365198;
        public static int wv_year = 2131365199;
    }

    public static final class layout {
        public static int dialog_select_date = 2131558611;
    }
}
