/*
 * Feedback screen with a text box, a submit button handled in onViewClick, a back button and a
 * banner ad.
 */
package composition.scrip.zuowen.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdActivity;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> {
            onBackClick(v);
        });
        loadAd();
        showBannerAd(bannerView);
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View v) {
        // The id check limits this handler to the submit button if more ids are later added to the
        // annotation.
        if (v.getId() == R.id.btnSubmit) {
            // The tip is anchored to the input, the field is cleared, and then the screen closes;
            // the entered text is not read here.
            showSuccessTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
