package composition.scrip.zuowen.util;

import android.content.Context;
import android.content.Intent;

/**
 * Hands text to other apps through the system share sheet.
 */
public class ShareUtils {

    /**
     * Opens a chooser for a plain-text ACTION_SEND carrying text.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
