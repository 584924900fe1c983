/*
 * Stand-in for the ad SDK's TTInteractionAd (the ad service is not available): an interstitial
 * shown in a plain dialog that closes on a tap, on Back or after its display time.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

public class TTInteractionAd {
    /** How long the interstitial stays before it closes by itself. */
    private static final long SHOW_MILLIS = 2000;

    private final AdSlot slot;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        /** The ad has closed; called once per show. */
        void onAdDismiss();
    }

    TTInteractionAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionAd(Activity activity) {
        TextView view = TTAdNative.adView(activity, "广告\n点击关闭", 0xFF8E24AA);
        view.setMinimumWidth(slot.getImgAcceptedWidth());
        view.setMinimumHeight(slot.getImgAcceptedHeight());
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnShowListener(d -> listener.onAdShow());
        dialog.setOnDismissListener(d -> listener.onAdDismiss());
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A destroyed screen has already dropped the dialog's window.
            if (!activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, SHOW_MILLIS);
    }
}
