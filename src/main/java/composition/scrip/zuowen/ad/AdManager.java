package composition.scrip.zuowen.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import java.lang.ref.WeakReference;

/**
 * The interstitial step shared by AdActivity and AdFragment: an interstitial is shown over the
 * bound activity and the tapped action runs once it closes. While AdSettings.closeAd is set no ad
 * is requested and the action runs at once.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    /** The screen interstitials show over; weak, so a closed screen is not kept. */
    private WeakReference<Activity> activity = new WeakReference<>(null);
    /** When set, loadAd shows the interstitial as soon as it arrives instead of keeping it. */
    private boolean autoShow;
    /** An interstitial from loadAd, kept for the next showAd. */
    private TTInteractionAd ready;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void bindActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * Requests an interstitial for the bound activity ahead of the next tap.
     */
    public void loadAd() {
        Activity host = activity.get();
        if (AdSettings.closeAd || host == null) {
            return;
        }
        request(host, ad -> {
            if (autoShow) {
                play(host, ad, null);
            } else {
                ready = ad;
            }
        });
    }

    /**
     * Shows an interstitial (the one from loadAd if there is one) and runs action once it closes.
     */
    public void showAd(Runnable action) {
        Activity host = activity.get();
        if (AdSettings.closeAd || host == null) {
            action.run();
            return;
        }
        if (ready != null) {
            play(host, ready, action);
            ready = null;
        } else {
            request(host, ad -> play(host, ad, action));
        }
    }

    private void request(Activity host, TTAdNative.InteractionAdListener listener) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdSettings.INTERACTION_CODE_ID)
                .setImageAcceptedSize(600, 600)
                .build();
        AdSdkManager.getInstance().createAdNative(host).loadInteractionAd(slot, listener);
    }

    private void play(Activity host, TTInteractionAd ad, Runnable action) {
        ad.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("广告TAG", "插屏展示");
            }

            @Override
            public void onAdDismiss() {
                if (action != null) {
                    action.run();
                }
            }
        });
        ad.showInteractionAd(host);
    }
}
