/*
 * Assigns Tab3Fragment's list, top bar and empty-state image from the inflated layout and nulls
 * them again in unbind. No click listeners are bound here; the fragment sets its own on the top
 * bar button and on the adapter.
 */
package composition.scrip.zuowen.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    private Tab3Fragment target;

    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        this.target = target;
        // Each lookup fails if the id is missing or has the wrong type, and the error names the
        // field.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    }

    @Override
    public void unbind() {
        Tab3Fragment target = this.target;
        this.target = null;
        target.list1 = null;
        target.topBar = null;
        target.iv_empty = null;
    }
}
