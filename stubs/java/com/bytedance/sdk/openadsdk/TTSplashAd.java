/*
 * Stand-in for the ad SDK's TTSplashAd (the ad service is not available): a full-screen coloured
 * view that reports onAdShow once it is on screen and onAdTimeOver after its display time.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSplashAd {
    /** How long the splash stays before onAdTimeOver. */
    private static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.addView(TTAdNative.adView(context, "广告", 0xFF3F7FBF),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = TTAdNative.adView(context, "跳过", 0x80000000);
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
        skip.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdSkip();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Posted, so a listener set right after addView is in place.
                handler.post(() -> listener.onAdShow(v, getInteractionType()));
                handler.postDelayed(() -> listener.onAdTimeOver(), SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * A tap on this ad only reports onAdClicked, as for an ad that opens a page.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * Not used: this ad never starts a download.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
