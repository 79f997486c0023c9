/*
 * Release build constants for the happystar flavor. The application id named here differs from
 * this class's own package, and most of the string constants are empty. SceneAdsInitializer reads
 * VERSION_NAME and VERSION_CODE from here to fill its SDK builder.
 */
package com.quavafen.luckyremove;

public final class LuckyRemoveBuildConfig {
  public static final String HUAWEI_APP_SECRET = "";
  public static final String VIVO_APP_ID = "";
  public static final String VIVO_APP_KEY = "";
  public static final String MEIZU_APP_ID = "";
  public static final String MEIZU_APP_KEY = "";
  public static final String JPUSH_APP_KEY = "";
  public static final String ALI_APP_KEY = "";
  public static final String BAIDU_APP_KEY = "";
  public static final boolean DEBUG = false;
  /**
   * Matches the id embedded in every PermissionNames string.
   */
  public static final String APPLICATION_ID = "com.quavafen.happystar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "happystar";
  public static final int VERSION_CODE = 181;
  public static final String VERSION_NAME = "1.8.1";
  public static final boolean ENABLE_STATISTICS = false;
  public static final String CHANNEL_NAME = "";
  public static final String UMENG_APP_KEY = "";
  public static final String WECHAT_APP_ID = "";
  /**
   * A boxed Integer, unlike VERSION_CODE, so comparing it with == tests identity rather than
   * value.
   */
  public static final Integer SDK_VERSION_CODE = 1690000;
  public static final String AD_APP_KEY = "";
  public static final String PUSH_APP_KEY = "";
  public static final String PUSH_APP_SECRET = "";
  public static final String SHARE_APP_ID = "";
  public static final String SHARE_APP_SECRET = "";
  public static final String TALKING_DATA_KEY = "";
  public static final String BUGLY_APP_ID = "";
  public static final String XIAOMI_APP_ID = "";
  public static final String XIAOMI_APP_KEY = "";
  public static final String OPPO_APP_KEY = "";
  /**
   * Kept as a String even though it holds digits; CHANNEL_NAME is a separate field.
   */
  public static final String CHANNEL_ID = "18508";
  public static final String GETUI_APP_ID = "";
  public static final String GETUI_APP_KEY = "";
  public static final String GETUI_APP_SECRET = "";
  public static final String HUAWEI_APP_ID = "";
}
