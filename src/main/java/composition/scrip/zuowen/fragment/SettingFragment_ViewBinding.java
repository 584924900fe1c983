/*
 * Binds SettingFragment's top bar field and sends taps on the feedback, policy and privacy rows to
 * viewClick. The fragment has no fields for the three rows, so this binding keeps its own
 * references to them. unbind uses those references to remove the listeners and then drops them.
 */
package composition.scrip.zuowen.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;

public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;
    private View viewFeedback;
    private View viewPolicy;
    private View viewLayoutPrivacy;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // Only a method is bound to this id, so findRequiredView returns a plain View and no cast
        // is needed.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        // Kept here because the fragment has no field for this row and unbind needs it.
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        viewPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        viewLayoutPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        this.target = null;
        target.topBar = null;
        // Each row's listener is removed through the reference the constructor kept.
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewPolicy.setOnClickListener(null);
        viewPolicy = null;
        viewLayoutPrivacy.setOnClickListener(null);
        viewLayoutPrivacy = null;
    }
}
