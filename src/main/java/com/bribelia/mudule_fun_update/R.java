package com.bribelia.mudule_fun_update;

public final class R {
    public static final class attr {
        public static int progress_reached_color = 2130969925;
        public static int progress_text_color = 2130969926;
        public static int progress_text_size = 2130969927;
        public static int progress_unreached_color = 2130969928;
    }

    public static final class id {
        public static int btnCancel = 2131362050;
        public static int btnUpdate = 2131362056;
        public static int ivTop = 2131362983;
        public static int pb = 2131363560;
        public static int tvContent = 2131364841;
        public static int tvTitle = 2131364877;
        public static int vBottom = 2131365110;
    }

    public static final class layout {
        public static int app_update_dialog_update = 2131558465;
    }

    public static final class mipmap {
        public static int img_update_top = 2131689488;
    }

    public static final class string {
        public static int app_update_background_downloading = 2131886470;
        public static int app_update_click_hint = 2131886471;
        public static int app_update_continue_downloading = 2131886473;
        public static int app_update_download_completed = 2131886476;
        public static int app_update_download_error = 2131886477;
        public static int app_update_latest_version = 2131886478;
        public static int app_update_start_download = 2131886479;
        public static int app_update_start_download_hint = 2131886480;
        public static int app_update_start_downloading = 2131886481;
    }

    public static final class style {
        public static int AppUpdate_DialogActivity = 2131951627;
        public static int AppUpdate_UpdateDialog = 2131951628;
    }

    public static final class styleable {
        public static int AppUpdate_NumberProgressBar_progress_reached_color = 0;
        public static int AppUpdate_NumberProgressBar_progress_text_color = 1;
        public static int AppUpdate_NumberProgressBar_progress_text_size = 2;
        public static int AppUpdate_NumberProgressBar_progress_unreached_color = 3;
        public static int[] AppUpdate_NumberProgressBar = {2130969925, 2130969926, 2130969927, 2130969928};
    }

    public static final class xml {
        public static int app_update_file = 2132082688;
    }
}
