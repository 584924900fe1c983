/*
 * Stand-in for the ad SDK's TTAdManager (the ad service is not available).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    /**
     * A loader whose ad views are made with context.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
