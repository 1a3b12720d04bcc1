package com.bribelia.module_func_discover;

public final class R {
  public final static class drawable {
    public static int bg_ai_talk_enter_dialog_airport = 2131230919;
    public static int bg_dialog_discover_gift_poll_success = 2131230928;
    public static int bg_dialog_discover_gift_success = 2131230929;
    public static int bg_game_dialog_content = 2131230933;
    public static int bg_game_dialog_youth_content = 2131230934;
    public static int bg_xinya_first = 2131230947;
    public static int bg_xinya_normal = 2131230948;
    public static int discover_gift = 2131231298;
    public static int discover_ranking_no1 = 2131231299;
    public static int discover_ranking_no2 = 2131231300;
    public static int discover_ranking_no3 = 2131231301;
    public static int discover_top_bg = 2131231302;
    public static int discover_xinya_title = 2131231303;
    public static int ic_xinya_point = 2131231734;
    public static int ic_xinya_score = 2131231735;
    public static int icon_close_talk = 2131231750;
    public static int icon_discover_play = 2131231760;
    public static int icon_more_activity = 2131231789;
    public static int icon_task_checked = 2131231825;
    public static int icon_task_error = 2131231826;
    public static int icon_youth_title = 2131231836;
    public static int task_edit_btn = 2131232324;
    public static int task_finish_flag = 2131232325;
    public static int xinya_avatar = 2131232643;
    public static int xinya_avatar_task = 2131232644;
  }
}
