package composition.scrip.zuowen.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.base.BaseFragment;
import composition.scrip.zuowen.entity.MediaModel;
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
     * Maps view id to view. Created on first lookup and cleared when the view is destroyed.
     */
    private HashMap viewCache;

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
        // The top bar and buttons come from the view cache, not from ButterKnife bindings.
        QMUITopBarLayout topBarLayout = (QMUITopBarLayout) findCachedView(R.id.topBar);
        topBarLayout.setTitle(R.string.app_name);

        View findCachedView = findCachedView(R.id.pickPictureButton);
        ((Button) findCachedView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The launcher stays null until onAttach has registered it, so taps before then do
                // nothing.
                if (TestFragment.getPickerLauncher(TestFragment.this) != null) {
                    ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                    // Each button sends its own request code: 1 for one picture, 2 for up to 9
                    // pictures, 3 for video, 4 for audio. The result callback picks its branch by
                    // this code.
                    PickerMediaParameter parameter = new PickerMediaParameter().picture().requestCode(1);
                    launcher.launch(parameter);
                }
            }
        });
        findCachedView = findCachedView(R.id.pickMultiPictureButton);
        ((Button) findCachedView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (TestFragment.getPickerLauncher(TestFragment.this) != null) {
                    ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                    PickerMediaParameter parameter = new PickerMediaParameter().picture().max(9).requestCode(2);
                    launcher.launch(parameter);
                }
            }
        });
        findCachedView = findCachedView(R.id.pickVideoButton);
        ((Button) findCachedView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (TestFragment.getPickerLauncher(TestFragment.this) != null) {
                    ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                    PickerMediaParameter parameter = new PickerMediaParameter().video().max(9).requestCode(3);
                    launcher.launch(parameter);
                }
            }
        });
        findCachedView = findCachedView(R.id.pickAudioButton);
        ((Button) findCachedView).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (TestFragment.getPickerLauncher(TestFragment.this) != null) {
                    ActivityResultLauncher launcher = TestFragment.getPickerLauncher(TestFragment.this);
                    PickerMediaParameter parameter = new PickerMediaParameter().audio().max(9).requestCode(4);
                    launcher.launch(parameter);
                }
            }
        });
    }


    /**
     * Called from onDestroyView so that a new view hierarchy never gets views from the old one.
     */
    public void clearCachedViews() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Returns null while the fragment has no view. A null lookup is stored too, but it reads as a
     * miss and is looked up again next time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {

            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);

        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach because registerForActivityResult throws once the fragment has
        // reached STARTED.
        PickerMediaContract contract = new PickerMediaContract();
        ActivityResultCallback<PickerMediaResutl> callback = new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public final void onActivityResult(PickerMediaResutl it) {
                // Results where isPicker() is false, and unknown request codes, are ignored.
                if (it.isPicker()) {
                    switch (it.getRequestCode()) {
                        case 1:
                            TestFragment fragment = TestFragment.this;
                            View findCachedView = fragment.findCachedView(R.id.topBar);
                            // Code 1 expects at least one item and shows the path of the first.
                            Object o = it.getResultData().get(0);
                            TestFragment.setTopBarText(fragment, (QMUITopBarLayout) findCachedView, ((MediaModel) o).getPath());
                            return;
                        case 2:
                            TestFragment fragment2 = TestFragment.this;
                            View findCachedView2 = fragment2.findCachedView(R.id.topBar);
                            StringBuilder sb = new StringBuilder();
                            // Shows only the count; with 3 pictures this reads 选择了3张图片.
                            TestFragment.setTopBarText(fragment2, (QMUITopBarLayout) findCachedView2, sb.append("选择了").append(it.getResultData().size()).append("张图片").toString());
                            return;
                        case 3:
                            TestFragment fragment3 = TestFragment.this;
                            TestFragment.setTopBarText(fragment3, (QMUITopBarLayout) fragment3.findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "个视频");
                            return;
                        case 4:
                            TestFragment fragment4 = TestFragment.this;
                            TestFragment.setTopBarText(fragment4, (QMUITopBarLayout) fragment4.findCachedView(R.id.topBar), "选择了" + it.getResultData().size() + "个音频");
                            return;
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
        clearCachedViews();
    }

    /**
     * Static accessor that the click listeners use to reach the launcher.
     */
    public static final ActivityResultLauncher getPickerLauncher(TestFragment fragment) {
        return fragment.pickerLauncher;
    }

    public static final void setTopBarText(TestFragment fragment, View topBarLayout, String text) {
        fragment.showTip(topBarLayout, text);
    }


}
