/*
 * Puts PrivacyDialog in front of LauncherActivity: agreeing starts LauncherActivity and rejecting
 * just finishes. Either way this screen closes.
 */
package composition.scrip.zuowen.activty;

import android.content.Intent;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.base.BaseActivity;
import composition.scrip.zuowen.view.PrivacyDialog;

public class StartActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void init() {
        // When show returns false, no listener call is awaited and LauncherActivity starts at
        // once.
        if (!PrivacyDialog.show(this, new PrivacyDialog.Listener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }

            @Override
            public void onReject() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }


}
