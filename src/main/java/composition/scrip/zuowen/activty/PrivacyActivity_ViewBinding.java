package composition.scrip.zuowen.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    /**
     * Field topBar binds to the id topbar, the same id the other screens use for their title bar.
     */
    public PrivacyActivity_ViewBinding(PrivacyActivity privacyActivity, View view) {
        privacyActivity.webView = c.c(view, R.id.webView, "field 'webView'", WebView.class);
        privacyActivity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
