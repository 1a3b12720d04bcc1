package eltetec.user.android.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eltetec.user.android.com";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gxlabOfficial32";
  public static final int VERSION_CODE = 3020;
  public static final String VERSION_NAME = "3.0.2";
  public static final String APP_BUILD_SCENE = "release";
  public static final String APP_TYPE = "bribelia";
  public static final String FLAVOR_abi = "official32";
  public static final String FLAVOR_appType = "bribelia";
  public static final String NAOYUN_APP_KEY = "YOUR_NAOYUN_APP_KEY";
  public static final String NAOYUN_APP_SEC = "YOUR_NAOYUN_APP_SECRET";
  public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
  public static final String U_M_APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String U_M_APP_ONE_KEY_LOGIN_SEC = "YOUR_UMENG_ONE_KEY_LOGIN_SECRET";
  public static final String U_M_APP_PUSH_MASTER_SEC = "YOUR_UMENG_PUSH_MASTER_SECRET";
  public static final String U_M_APP_PUSH_MESSAGE_SEC = "YOUR_UMENG_PUSH_MESSAGE_SECRET";
  public static final String WX_APP_ID = "YOUR_WX_APP_ID";
  public static final String WX_APP_SEC = "YOUR_WX_APP_SECRET";
  public static final String WX_PAY_APP_ID = "YOUR_WX_APP_ID";
}
