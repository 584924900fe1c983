/*
 * Base for the app's screens: onCreate sets the layout from getLayoutId, binds the ButterKnife
 * views, sets mContext and then runs init, which calls initView before loadData. Subclasses
 * therefore find their bound views ready in both hooks. It also offers short tip dialogs that
 * close by themselves and a single loading dialog.
 */
package composition.scrip.zuowen.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the content view from getLayoutId, binds the views, then calls init. The tips are QMUI tip
 * dialogs that close by themselves after a moment.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, or the annotated fields would find
        // no views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        // init runs last, so overrides already have mContext and the bound views.
        init();
    }

    protected abstract int getLayoutId();

    protected void init() {
        initView();
        loadData();
    }

    protected void initView() {
    }

    protected void loadData() {
    }

    public void showTip(View anchor, String text) {
        showTipDialog(this, anchor, text, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    public void showTopBarTip(View anchor, String text) {
        showTip(anchor, text);
    }

    public void showErrorTip(View anchor, String text) {
        showTipDialog(this, anchor, text, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    public void showSuccessTip(View anchor, String text) {
        showTipDialog(this, anchor, text, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    public void showLoading(String text) {
        // A loading dialog that is still open is dismissed first, so at most one is tracked and
        // none is left showing without a reference.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that calling hideLoading again does nothing.
            loadingDialog = null;
        }
    }

    /**
     * The anchor view only times the dismissal.
     */
    static void showTipDialog(Context context, View anchor, String text, int iconType) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context)
                .setIconType(iconType)
                .setTipWord(text)
                .create();
        dialog.show();
        // The anchor must be non-null; its queue dismisses the dialog 1500 ms after it is shown.
        anchor.postDelayed(dialog::dismiss, 1500);
    }
}
