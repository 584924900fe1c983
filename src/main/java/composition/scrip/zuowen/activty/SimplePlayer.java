/*
 * Plays one video in a NiceVideoPlayer driven by a TxVideoPlayerController, taking the title and
 * the source string from the title and rawId extras, and shows a banner ad below. Playback starts
 * right in init. onDestroy releases the manager's current player, and Back first leaves fullscreen
 * before the screen closes.
 */
package composition.scrip.zuowen.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void init() {
        initPlayer();
    }


    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String path = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));

        videoPlayer.setPlayerType(222);
        // The rawId extra is passed straight to the player as its source.
        videoPlayer.setUp(path,null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();


        loadAd();
        showBannerAd(bannerView);
    }


    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so playback does not outlive the screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // In fullscreen, Back only restores the normal view; a second press closes the activity.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.onBackPressed();
    }
}
