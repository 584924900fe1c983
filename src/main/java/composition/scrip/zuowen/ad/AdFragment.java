package composition.scrip.zuowen.ad;

import composition.scrip.zuowen.base.BaseFragment;

/**
 * A tab whose taps go through an interstitial before their action (handleClicks) runs.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * Runs the interstitial over the host activity, then handleClicks once; with ads off
     * handleClicks runs at once.
     */
    public void showAd() {
        AdManager adManager = AdManager.getInstance();
        adManager.bindActivity(activity);
        adManager.showAd(this::handleClicks);
    }

    /**
     * The same step as showAd, under the name the settings rows use.
     */
    public void showClickAd() {
        showAd();
    }

    /**
     * The tapped action behind showAd. Subclasses override it.
     */
    protected void handleClicks() {
    }
}
