// A stand-in for TxVideoPlayerController from the NiceVideoPlayer library (com.xiao.nicevideoplayer),
// which is not served here. It only shows the title over the picture.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The overlay laid over a NiceVideoPlayer: a title strip along the top. */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        title.setBackgroundColor(0x66000000);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad / 2, pad, pad / 2);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
