/*
 * Stand-in for the ad SDK's TTAdSdk (the ad service is not available): init always succeeds and
 * reports it on the main thread; nothing goes over the network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static boolean initSuccess;

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    /**
     * Starts the SDK for the app id in config; callback.success follows on the main thread.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Log.i("TTAdSdk", "init " + context.getPackageName() + " appId=" + config.getAppId());
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
