package com.eltetec.module_gift;

public final class R {
  public static final class drawable {
    public static int icon_gift_1;

    public static int icon_gift_2;

    public static int icon_gift_3;

    public static int icon_gift_4;

    static {
      icon_gift_1 = 2131231771;
      icon_gift_2 = 2131231772;
      icon_gift_3 = 2131231773;
      icon_gift_4 = 2131231774;
    }
  }
}
