/*
 * Application subclass that runs once per process: it keeps a static handle to itself, sets up
 * permissions, the database, swipe-back and the app-wide initializers in onCreate, and offers a
 * clipboard helper.
 */
package composition.scrip.zuowen;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

import composition.scrip.zuowen.util.AppInitializer;

import com.hjq.permissions.XXPermissions;

import org.litepal.LitePal;

public class App extends Application {
private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the initializers below run, so getContext already returns this instance
        // while they run; before onCreate it returns null.
        instance = this;
        XXPermissions.setScopedStorage(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
    }

    public static App getContext() {
        return instance;
    }

    public void copyToClipboard(String str) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", str);
        clipboard.setPrimaryClip(clip);
        // Every call shows a short "copied" toast, even when the text is empty.
        Toast.makeText(this, "复制成功~", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so installing MultiDex here makes the secondary
        // dex classes loadable before onCreate touches them.
        MultiDex.install(this);
    }
}
