/*
 * Assigns Tab2Frament's top bar, list and three icon fields from the inflated layout and sends
 * icon taps to its onClick. The field list1 is bound to the view with id list, so the field name
 * and the id differ. unbind removes the icon listeners and nulls every field and the target.
 */
package composition.scrip.zuowen.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        this.target = target;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // Field list1 maps to id list; renaming either one must keep the pair matched.
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list, "field 'list1'", RecyclerView.class);
        View view;
        // Icons need both a field and a click handler, so each view is found once, cast, and then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
        target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
        target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
        target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        this.target = null;
        target.topbar = null;
        target.list1 = null;
        // Listeners are removed through the fields before those fields are set to null.
        target.iv1.setOnClickListener(null);
        target.iv1 = null;
        target.iv2.setOnClickListener(null);
        target.iv2 = null;
        target.iv3.setOnClickListener(null);
        target.iv3 = null;
    }
}
