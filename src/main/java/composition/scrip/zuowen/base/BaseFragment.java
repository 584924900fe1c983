/*
 * Base for tab fragments: the view is inflated from getLayoutId, then onViewCreated sets activity,
 * binds the ButterKnife views and calls initData followed by bindClickListeners. The bindings are
 * released in onDestroyView, and onLazyLoad runs on the first resume only.
 */
package composition.scrip.zuowen.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates getLayoutId, binds the views, then calls initData and bindClickListeners; the views are
 * unbound when the view is destroyed. onLazyLoad runs once, the first time the fragment is resumed.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    private boolean lazyLoaded;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activity is set only here, so it is null until the view exists; AdFragment.showAd reads
        // it.
        activity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        initData();
        bindClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onViewCreated, so bindings do not outlive the view they point into.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // lazyLoaded belongs to the instance and is never reset, so onLazyLoad does not run again
        // when the view is destroyed and rebuilt.
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void bindClickListeners() {
    }

    protected void onLazyLoad() {
    }

    public void showTip(View anchor, String text) {
        // requireContext throws if the fragment is no longer attached.
        BaseActivity.showTipDialog(requireContext(), anchor, text, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }
}
