package app.config;

/**
 * The String and int fields are compile-time constants, inlined into the classes that use them, so
 * changing one means recompiling those classes. The Boolean fields are objects and are not
 * inlined. ENABLE_ADS_DEFAULT reuses ENABLE_ANALYTICS, so changing the analytics flag also changes
 * the ad default.
 */
public final class AppConstants {

	// 包名
    public static final String PACKAGE_NAME = "com.studio.maxvpn";
    // 构建类型
    public static final String BUILD_TYPE = "release";
    // 风味
    public static final String FLAVOR = "";
    // 版本号
    public static final int VERSION_CODE = 1;
    // 版本名称
    public static final String VERSION_NAME = "1.0";

    // 应用的唯一标识
    public static final String APP_ID = "Max_maxvpn";
    // 基础 URL
    public static final String BASE_URL = "https://content.example";

    // 启用日志记录
    public static final Boolean ENABLE_LOGGING = false;
    // 调试模式
    public static final boolean DEBUG = false;
    // 启用分析
    public static final Boolean ENABLE_ANALYTICS = true;
    // 默认用户 ID
    public static final String DEFAULT_USER_ID = "anonymous";
    // Facebook 原生广告场所 ID
    public static final String FB_PLACEMENT_ID_NATIVE = "put_your_facebook_native_placement_id";
    // Facebook 横幅广告场所 ID
    public static final String FB_PLACEMENT_ID_BANNER = "put_your_facebook_banner_placement_id";
    // AdMob 横幅广告 ID
    public static final String ADMOB_BANNER_ID = "put_your_admob_banner_id";
    // AdMob 插页式广告 ID
    public static final String ADMOB_INTERSTITIAL_ID = "put_your_admob_interstitial_id";

    // Google 应用内购买密钥
    public static final String GOOGLE_IAP_KEY = "put_your_google_in_app_key_here";
    // 一个月订阅 ID
    public static final String SUB_ONE_MONTH_ID = "put_your_onemonth_subscription_id";
    // 默认启用广告
    public static final Boolean ENABLE_ADS_DEFAULT = ENABLE_ANALYTICS;
    // 共享偏好设置名称
    public static final String PREFS_NAME = "NORTHGHOST_SHAREDPREFS";
    // 六个月订阅 ID
    public static final String SUB_SIX_MONTH_ID = "put_your_sixmonth_subscription_id";

    // 运营商 ID 键
    public static final String CARRIER_ID_KEY = "com.northghost.afvclient.CARRIER_ID_KEY";
    // 存储主机密钥
    public static final String STORED_HOST_KEY = "com.northghost.afvclient.STORED_HOST_KEY";
    // 一年订阅 ID
    public static final String SUB_ONE_YEAR_ID = "put_your_one_year_subscription_id";
}
