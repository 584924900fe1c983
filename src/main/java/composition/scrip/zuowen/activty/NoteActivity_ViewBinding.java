/*
 * Fills NoteActivity's top bar, text field and banner container fields. Each required view is
 * found by id in the given view and cast to the field's type. unbind releases nothing.
 */
package composition.scrip.zuowen.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;

public class NoteActivity_ViewBinding implements Unbinder {
    public NoteActivity_ViewBinding(NoteActivity noteActivity, View view) {
        noteActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        noteActivity.et_content = Utils.findRequiredViewAsType(view, R.id.content, "field 'et_content'", EditText.class);
        noteActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {

    }
}
