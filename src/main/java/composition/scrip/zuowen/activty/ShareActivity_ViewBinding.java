package composition.scrip.zuowen.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Binds the title bar, list and banner by id; list1 is the RecyclerView that init fills with
     * the category adapter.
     */
    public ShareActivity_ViewBinding(ShareActivity shareActivity, View view) {
        shareActivity.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        shareActivity.list1 = c.c(view, R.id.list1, "field 'list1'", RecyclerView.class);
        shareActivity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
