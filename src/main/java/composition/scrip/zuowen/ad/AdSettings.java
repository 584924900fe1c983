package composition.scrip.zuowen.ad;

/**
 * Ad state for this launch, filled from the remote config by LauncherActivity.
 */
public class AdSettings {
    /** Splash slot id of this app. */
    private static final String SPLASH_CODE_ID = "887531001";
    /** Banner slot id of this app. */
    public static final String BANNER_CODE_ID = "946213002";
    /** Interstitial slot id of this app. */
    public static final String INTERACTION_CODE_ID = "946213003";

    /** When set, no ad is requested and tapped actions run at once. */
    public static boolean closeAd;
    /** Splash ads shown since launch. */
    public static int splashCount;
    /** Banners shown since launch. */
    public static int bannerCount;
    public static int meizuConfig;
    public static int baiduConfig;

    // Per-store values from the config, kept as sent.
    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    /**
     * The splash slot id; LauncherActivity turns ads off when it is empty.
     */
    public static String getCodeId() {
        return SPLASH_CODE_ID;
    }
}
