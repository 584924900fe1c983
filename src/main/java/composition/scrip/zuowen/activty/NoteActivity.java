/*
 * Edits one note stored with LitePal. With intent extra type 0 it creates a new LogModel stamped
 * with the current time. Any other type updates the row whose id was passed, and type 1 also fills
 * the editor with the passed content. The top bar's right button saves and closes, the left one
 * closes without saving, and a banner ad loads below.
 */
package composition.scrip.zuowen.activty;

import android.content.ContentValues;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdActivity;
import composition.scrip.zuowen.entity.LogModel;

import java.text.SimpleDateFormat;

import org.litepal.LitePal;

public class NoteActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * 0 means a new note; any other value updates an existing row.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }


    private void onCloseClick(View view) {

        finish();
    }

    private void onSaveClick(final int id, View view) {
        String s = et_content.getText().toString();
        // Empty input shows a tip and keeps the screen open, so blank notes are never stored.
        if (!s.isEmpty()) {
            if (type == 0) {
                // The stamp follows the pattern year.month.day, a spaced dash, then
                // hour:minute:second.
                String date = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").format(System.currentTimeMillis());
                LogModel log = new LogModel();
                log.setDate(date);
                log.setContent(s);

                log.save();
            } else {
                ContentValues values = new ContentValues();
                values.put("content", s);


                // Only the content column of row id changes, so the original date stays.
                LitePal.update(LogModel.class, values, id);
            }
            finish();
        } else {
            showTip(topbar, "请输入内容！");
        }
    }

    @Override
    protected void init() {
        topbar.setTitle("你想说的");

        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onCloseClick(view));
        type = getIntent().getIntExtra("type", 0);
        // Defaults to 1 when the extra is absent.
        int id = getIntent().getIntExtra("id", 1);

        String content = getIntent().getStringExtra("content");
        if(type == 1){
            et_content.setText(content);
        }

        Button button = topbar.addRightTextButton("完成", R.id.topbar_right_btn);
        button.setTextColor(Color.BLACK);
        button.setOnClickListener(view -> onSaveClick(id, view));

        loadAd();
        showBannerAd(bannerView);
    }
}
