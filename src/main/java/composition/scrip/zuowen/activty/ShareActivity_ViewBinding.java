/*
 * Fills ShareActivity's top bar, list and banner container fields. Each required view is found by
 * id in the given view and cast to its declared type. unbind releases nothing.
 */
package composition.scrip.zuowen.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;

public class ShareActivity_ViewBinding implements Unbinder {
    public ShareActivity_ViewBinding(ShareActivity shareActivity, View view) {
        shareActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        shareActivity.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        shareActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {

    }
}
