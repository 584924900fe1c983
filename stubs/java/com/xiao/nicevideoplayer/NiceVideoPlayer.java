// A stand-in for NiceVideoPlayer from the NiceVideoPlayer library (com.xiao.nicevideoplayer), which
// is not served here. It plays through the platform's android.media.MediaPlayer on a TextureView.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * A video view. A tap enters full screen by moving the picture into the activity's content root,
 * over everything else; exitFullScreen puts it back.
 */
public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final FrameLayout container;
    private TextureView textureView;
    private SurfaceTexture surfaceTexture;
    private MediaPlayer mediaPlayer;
    private String url;
    private Map<String, String> headers;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        container.setOnClickListener(v -> {
            if (!fullScreen) {
                enterFullScreen();
            }
        });
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only the platform MediaPlayer (the library's type 222) exists here, so the type is not kept. */
    public void setPlayerType(int playerType) {
    }

    /** The url and request headers (may be null) that start() will play. */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** Lays the controller over the picture. */
    public void setController(TxVideoPlayerController controller) {
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the url and plays it once prepared; this player becomes the manager's current one. */
    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
            return;
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Moves the picture into the activity's content root, filling it. */
    public void enterFullScreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    /** Puts the picture back in this view; false if it was not in full screen. */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        return true;
    }

    /** Stops playback and frees the MediaPlayer and the picture's surface. */
    public void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        container.removeView(textureView);
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /** The first surface goes to the MediaPlayer; after a move to or from full screen it is reused. */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (surfaceTexture == null) {
            surfaceTexture = surface;
            mediaPlayer.setSurface(new Surface(surface));
        } else {
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /** Keeps the surface alive while the picture moves between parents. */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
