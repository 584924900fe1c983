/*
 * Test screen with a top bar and four buttons that open a media picker for one picture, up to nine
 * pictures, up to nine videos or up to nine audio files. The picker launcher is registered in
 * onAttach. Each launch carries a request code from 1 to 4, and the result callback uses that code
 * to choose the message it shows through showTip on the top bar. Views are looked up through an id
 * cache that is emptied in onDestroyView, so a new view hierarchy never gets stale views.
 */
package composition.scrip.zuowen.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.base.BaseFragment;
import composition.scrip.zuowen.entity.PickerMediaParameter;
import composition.scrip.zuowen.entity.PickerMediaResutl;
import composition.scrip.zuowen.view.PickerMediaContract;

import java.util.HashMap;

/**
 * 测试Fragment
 *
 */
public final class TestFragment extends BaseFragment {

    /**
     * Caches views by id; entries belong to the current view hierarchy only.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Set in onAttach; the click handlers skip launching while it is null.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindClickListeners() {
        // The cast assumes that the topBar id in fragment_test is a QMUITopBarLayout.
        QMUITopBarLayout topBarLayout = (QMUITopBarLayout) findCachedView(R.id.topBar);
        topBarLayout.setTitle(R.string.app_name);

        findCachedView(R.id.pickPictureButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    // Request code 1 marks a single picture pick; for it the callback shows the
                    // first file's path.
                    pickerLauncher.launch(new PickerMediaParameter().picture().requestCode(1));
                }
            }
        });
        findCachedView(R.id.pickMultiPictureButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    // max(9) caps the selection, and code 2 makes the callback report how many
                    // pictures were picked.
                    pickerLauncher.launch(new PickerMediaParameter().picture().max(9).requestCode(2));
                }
            }
        });
        findCachedView(R.id.pickVideoButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    // Code 3 makes the callback report the number of videos picked.
                    pickerLauncher.launch(new PickerMediaParameter().video().max(9).requestCode(3));
                }
            }
        });
        findCachedView(R.id.pickAudioButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (pickerLauncher != null) {
                    // Code 4 makes the callback report the number of audio files picked.
                    pickerLauncher.launch(new PickerMediaParameter().audio().max(9).requestCode(4));
                }
            }
        });
    }


    public void clearCachedViews() {
        // viewCache is null when no lookup has happened yet, so there is nothing to clear.
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Returns the cached view, or finds it under getView and caches it. Before the view exists it
     * returns null without caching anything, so a later call can still find the view.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {

            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored as well, but the get check above treats it as a miss, so it
            // is looked up again next time.
            viewCache.put(id, view);

        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach runs before the fragment is created, as the Activity Result API
        // requires.
        PickerMediaContract contract = new PickerMediaContract();
        ActivityResultCallback<PickerMediaResutl> callback = new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public final void onActivityResult(PickerMediaResutl it) {
                // Results for which isPicker is false are ignored.
                if (it.isPicker()) {
                    switch (it.getRequestCode()) {
                        case 1:
                            // get(0) expects the result for code 1 to hold at least one item.
                            setTopBarText(TestFragment.this, findCachedView(R.id.topBar), it.getResultData().get(0).getPath());
                            return;
                        case 2:
                            setTopBarText(TestFragment.this, findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "张图片");
                            return;
                        case 3:
                            setTopBarText(TestFragment.this, findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "个视频");
                            return;
                        case 4:
                            setTopBarText(TestFragment.this, findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "个音频");
                            return;
                        // Other request codes show nothing.
                        default:
                            break;
                    }
                }


            }
        };
        pickerLauncher = registerForActivityResult(contract, callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so they are dropped before a new
        // hierarchy is built.
        clearCachedViews();
    }

    /**
     * Static helper that passes the top bar view and the text to the fragment's showTip.
     */
    public static final void setTopBarText(TestFragment fragment, View topBarLayout, String text) {
        fragment.showTip(topBarLayout, text);
    }


}
