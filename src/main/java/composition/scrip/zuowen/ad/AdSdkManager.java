package composition.scrip.zuowen.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import composition.scrip.zuowen.App;

/**
 * Starts the ad SDK with this app's id and hands out its manager.
 */
public class AdSdkManager {
    /** App id registered with the ad service. */
    private static final String APP_ID = "5213001";

    public static void initSdk(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(APP_ID)
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    public static TTAdManager getInstance() {
        return TTAdSdk.getAdManager();
    }
}
