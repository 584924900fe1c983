/*
 * Shows a QMUI message dialog asking for consent and keeps the answer in the private "privacy"
 * preferences file under "agreed". The flag is read before anything is shown, and only the agree
 * button writes it. A rejection therefore leaves the flag false, and the dialog appears again on
 * the next call. The return value tells the caller whether to wait for the Listener or go on at
 * once.
 */
package composition.scrip.zuowen.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Asks once for consent to the user agreement and the privacy policy; agreeing is remembered.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface Listener {
        void onAgree();

        void onReject();
    }

    /**
     * Returns false, showing nothing, when consent was given before.
     */
    public static boolean show(Activity activity, Listener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        // With both cancel paths off, the dialog can close only through its two buttons, and each
        // button dismisses it before calling the listener.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请你务必审慎阅读、充分理解《用户协议》和《隐私政策》的各项条款。点击“同意”即表示你已阅读并同意上述协议。")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addAction("不同意", (dialog, index) -> {
                    dialog.dismiss();
                    listener.onReject();
                })
                .addAction("同意", (dialog, index) -> {
                    // apply() writes to disk in the background, but the in-memory value changes at
                    // once, so a later show() in the same process already sees true.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    dialog.dismiss();
                    listener.onAgree();
                })
                .show();
        return true;
    }
}
