/*
 * Runs the launch screen. It starts fullscreen, posts a form request for ad settings and copies
 * the reply into the static AdSettings. After a one-second delay it sets up the analytics and ad
 * SDKs, then shows a splash ad in mSplashContainer before moving on to MainActivity.
 * AdSettings.closeAd is the shared switch that decides between the two exits. It can be set by the
 * server reply, by an empty code id, or by an SDK init failure, and when set it sends control
 * straight to goToMain. goToMain starts MainActivity and finishes this screen with no transition
 * animation.
 */
package composition.scrip.zuowen.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import composition.scrip.zuowen.MainActivity;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdSdkManager;
import composition.scrip.zuowen.ad.AdSettings;
import composition.scrip.zuowen.base.BaseActivity;
import composition.scrip.zuowen.entity.AdConfigModel;
import composition.scrip.zuowen.entity.ApiConfig;

import java.util.Map;

import io.reactivex.rxjava3.observers.DefaultObserver;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
    /**
     * Receives the splash ad view once one loads; LauncherActivity_ViewBinding assigns it and
     * onDestroy empties it.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Kept ahead of super.onCreate so the no-title request and fullscreen flags come before
        // any content view is attached to the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);


    }


    /**
     * Created fresh from the SDK manager on each loadSplashAd call.
     */
    private TTAdNative adNative;

    /**
     * Counts config requests, starting at 1. onError retries while the count is at most 2, so
     * repeated failures trace 1, 2, 3, which is three requests in all before startAdFlow runs
     * anyway.
     */
    private int retryCount = 1;

    @Override
    protected void init() {
        int flag = getIntent().getFlags();
        // The flag is set when the system brings an already running task to the front, so the
        // splash flow is skipped rather than run again over it.
        if ((flag & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        //重置开屏次数计数
        AdSettings.splashCount = 0;
        AdSettings.bannerCount = 0;
        //从服务器拉去配置
        fetchAdConfig();


    }


    /**
     * 禁用切换动画
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }




    private void goToMain() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        // Finishing here means Back from MainActivity does not return to the splash screen.
        finish();

    }


    private void initAnalytics() {
        // The channel string resource is passed as the analytics channel, so builds for different
        // stores report separately.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getString(R.string.channel)
                , UMConfigure.DEVICE_TYPE_PHONE, "");
        //设置为自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    private void initAds() {
        if (!AdSettings.closeAd) {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            // If the SDK already initialized earlier in this process, init is skipped and the ad
            // loads at once.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.initSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // Marks ads off in the shared AdSettings before leaving, so the failure
                        // also disables ads for the rest of this run.
                        AdSettings.closeAd = true;
                        goToMain();
                    }
                });
            }
        } else {
            goToMain();
        }

    }


    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        TTAdManager ttAdManager = AdSdkManager.getInstance();
        // The AdSlot requests a 1080 by 1920 image for the configured code id.
        adNative = ttAdManager.createAdNative(this);
        //加载开屏广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdSettings.getCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();

        // The trailing 3000 is the load timeout in milliseconds; if it runs out, onTimeout leads
        // to MainActivity.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                Log.d("广告TAG", String.valueOf(errorMsg));
                goToMain();
            }


            @Override
            public void onTimeout() {
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only while the activity is alive and bound; otherwise the
                // app goes straight to MainActivity.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    //关屏广告关闭点击
                    if (AdSettings.closeAd) {
                        // With ads switched off, the ad is still shown, but the container and the
                        // ad view are disabled so taps do nothing.
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    goToMain();
                    //如果没有开屏广告View，直接显示主页面
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        // Skipping and reaching the end of the countdown both leave through
                        // goToMain.
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        goToMain();
                    }
                });
                //开屏广告normal样式的下载监听设置
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }


        }, 3000);
    }


    private void fetchAdConfig() {
        // Form POST to the config endpoint, keyed by the app's package name.
        RxHttp param = RxHttp.postForm(ApiConfig.queryConfigByKey);
        param.add("key", "composition.scrip.zuowen");
        // RxLife.toMain ties the subscription to this activity's lifecycle and delivers results on
        // the main thread, so the UI and AdSettings are touched from there.
        param.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> obj = model.getObj();
                    if (obj != null) {
                        AdSettings.setAppName(obj.get("appName"));
                        AdSettings.setHuawei(obj.get("huawei"));
                        AdSettings.setVivo(obj.get("vivo"));
                        AdSettings.setXiaomi(obj.get("xiaomi"));
                        AdSettings.setOppo(obj.get("oppo"));
                        String channel = getString(R.string.channel);
                        // Parsed as a || (!b && !c). The per-channel string decides the switch
                        // when the server sends closeAd -1 or the channel is neither huawei nor
                        // vivo. For example, on channel xiaomi with value "1.1" closeAd becomes
                        // true, while on huawei with server closeAd 0 it becomes false.
                        if (model.getCloseAd() == -1 || !"huawei".equals(channel) && !"vivo".equals(channel)) {
                            AdSettings.closeAd = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        } else {
                            AdSettings.closeAd = model.getCloseAd() == 1;
                        }
                        String meizu = obj.get("meizu");
                        // A non-numeric value is logged and ignored, leaving the previous
                        // meizuConfig in place; the baidu value below is handled the same way.
                        if (!TextUtils.isEmpty(meizu)) {
                            try {
                                AdSettings.meizuConfig = Integer.parseInt(meizu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String baidu = obj.get("baidu");
                        if (!TextUtils.isEmpty(baidu)) {
                            try {
                                AdSettings.baiduConfig = Integer.parseInt(baidu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // With no map in the reply, only the server's closeAd flag is used, where
                        // 1 means off.
                        AdSettings.closeAd = model.getCloseAd() == 1;
                    }
                } else {
                    AdSettings.closeAd = model.getCloseAd() == 1;
                }
                // Reached after any reply, whatever its code, so the launch flow always moves on
                // once the server answers.
                startAdFlow();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                //最多重试两次，之后继续后续流程
                if (retryCount > 2) {
                    startAdFlow();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }


    /**
     * 开始后续流程，初始化等等
     */
    private void startAdFlow() {
        // Without a code id no splash ad can be requested, so ads are forced off and initAds goes
        // straight to MainActivity.
        if (TextUtils.isEmpty(AdSettings.getCodeId())) {
            AdSettings.closeAd = true;
        }
        // The Handler uses the calling thread's looper and runs initAds after 1000 ms.
        new Handler().postDelayed(() -> initAds(), 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    @Override
    protected void onDestroy() {
        // Detaches the splash ad view so the container no longer holds it when the activity goes
        // away.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }


}
