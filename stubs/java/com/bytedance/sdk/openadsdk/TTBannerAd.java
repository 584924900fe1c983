/*
 * Stand-in for the ad SDK's TTBannerAd (the ad service is not available): a coloured strip.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTBannerAd {
    private final View view;

    TTBannerAd(Context context, AdSlot slot) {
        TextView banner = TTAdNative.adView(context, "广告", 0xFFEF6C00);
        banner.setMinimumHeight(slot.getImgAcceptedHeight());
        view = banner;
    }

    public View getBannerView() {
        return view;
    }
}
