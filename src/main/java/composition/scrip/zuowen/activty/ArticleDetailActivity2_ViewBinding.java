/*
 * Binds ArticleDetailActivity2's top bar, web view and banner fields by finding each id under the
 * root view and casting it to the field's type.
 */
package composition.scrip.zuowen.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.view.ProgressWebView;

public class ArticleDetailActivity2_ViewBinding implements Unbinder {
  public ArticleDetailActivity2_ViewBinding(ArticleDetailActivity2 target, View source) {
    // A missing view or a wrong type throws an IllegalStateException that names the field from the
    // quoted description.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

    @Override
    public void unbind() {

    }
}
