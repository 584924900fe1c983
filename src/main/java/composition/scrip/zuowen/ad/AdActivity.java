package composition.scrip.zuowen.ad;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;

import composition.scrip.zuowen.base.BaseActivity;

/**
 * A screen with ads: a banner in a container of its layout, and an interstitial before the action
 * a tap asks for (openArticle).
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Requests the interstitial the next showAd on this screen will use.
     */
    public void loadAd() {
        AdManager adManager = AdManager.getInstance();
        adManager.bindActivity(this);
        adManager.loadAd();
    }

    /**
     * Puts a banner into container while ads are on; otherwise leaves it as it is.
     */
    public void showBannerAd(ViewGroup container) {
        if (AdSettings.closeAd) {
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdSettings.BANNER_CODE_ID)
                .setImageAcceptedSize(640, 100)
                .build();
        AdSdkManager.getInstance().createAdNative(this).loadBannerAd(slot, ad -> {
            container.removeAllViews();
            container.addView(ad.getBannerView());
            AdSettings.bannerCount++;
        });
    }

    /**
     * Runs the interstitial, then openArticle once; with ads off openArticle runs at once.
     */
    public void showAd() {
        AdManager adManager = AdManager.getInstance();
        adManager.bindActivity(this);
        adManager.showAd(this::openArticle);
    }

    /**
     * The tapped action behind showAd. Subclasses override it and call super.
     */
    protected void openArticle() {
    }
}
