/*
 * Assigns HomeFrament's layout views to its fields by id and sends copy and share taps to its
 * onClick; unbind undoes all of this. Each required lookup fails if the id is missing or has the
 * wrong type, so the layout must already be inflated. unbind clears target first, so it works only
 * once per binding.
 */
package composition.scrip.zuowen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import composition.scrip.zuowen.R;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.date, "field 'tv_date'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // One view object receives both the field and the listener, so the lookup text names both
        // uses for error messages.
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onClick'");
        target.copy =  Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
        // DebouncingOnClickListener drops rapid repeat taps before passing the click on to
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share =  Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        this.target = null;
        target.tv_date = null;
        target.title = null;
        // Listeners are removed before the fields are nulled, because afterwards the views can no
        // longer be reached from here.
        target.copy.setOnClickListener(null);
        target.copy = null;
        target.share.setOnClickListener(null);
        target.share = null;
        target.list1 = null;
    }
}
