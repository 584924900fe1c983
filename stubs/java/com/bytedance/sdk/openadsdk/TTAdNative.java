/*
 * Stand-in for the ad SDK's TTAdNative (the ad service is not available): every load succeeds and
 * is delivered on the main thread with a locally made ad; nothing goes over the network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface BannerAdListener {
        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface InteractionAdListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    /**
     * Loads a splash ad. The local ad is ready at once, so the timeout (ms) is never reached.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        Log.d("TTAdNative", "splash " + slot.getCodeId() + " timeout " + timeout);
        handler.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        Log.d("TTAdNative", "banner " + slot.getCodeId());
        handler.post(() -> listener.onBannerAdLoad(new TTBannerAd(context, slot)));
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        Log.d("TTAdNative", "interstitial " + slot.getCodeId());
        handler.post(() -> listener.onInteractionAdLoad(new TTInteractionAd(slot)));
    }

    /**
     * The picture of a local ad: a coloured block saying 广告.
     */
    static TextView adView(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        view.setBackgroundColor(color);
        return view;
    }
}
