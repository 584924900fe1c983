/*
 * Settings tab with a titled top bar and three rows that open the privacy, feedback and policy
 * screens. Tapping a row records the view and calls showClickAd. handleClicks then posts a
 * runnable on the top bar that opens the matching screen and clears the record.
 */
package composition.scrip.zuowen.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.activty.FeedbackActivity;
import composition.scrip.zuowen.activty.PrivacyActivity;
import composition.scrip.zuowen.ad.AdFragment;

public class SettingFragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("我的");

    }

    @Override
    protected void handleClicks() {
        // Unlike the other tabs, this one calls the base handleClicks first and then runs its own
        // deferred action.
        super.handleClicks();
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.layoutPrivacy:
                            // PrivacyActivity.start gets 0 here and 1 for the policy row, which is
                            // the only difference between the two rows.
                            PrivacyActivity.start(getContext(), 0);
                            break;
                        case R.id.feedback:
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case R.id.policy:
                            PrivacyActivity.start(getContext(), 1);

                            break;

                    }
                    // Reset so the same row does not reopen the next time handleClicks runs.
                    clickedView = null;
                }//end of ifclickView
            }//end of run
        });//end of post


    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        clickedView = view;
        // Calls showClickAd, not the showAd that the other fragments use.
        showClickAd();
    }


}
