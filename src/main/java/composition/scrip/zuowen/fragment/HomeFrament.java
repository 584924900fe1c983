/*
 * Shows today's date, a random quote from the day.txt asset and a list of HomeModel articles. Taps
 * on the copy icon, the share icon or a list row do not act at once. Each tap stores what was
 * tapped in clickedView or selectedArticle and then calls showAd. handleClicks reads that state on
 * the UI thread, copies the quote, shares it or opens the article, and then clears the state.
 * clickedView is checked first, so a waiting icon tap wins over a waiting article.
 */
package composition.scrip.zuowen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import composition.scrip.zuowen.App;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.activty.ArticleDetailActivity2;
import composition.scrip.zuowen.ad.AdFragment;
import composition.scrip.zuowen.adapter.HomeAdapter;
import composition.scrip.zuowen.util.AssetUtils;
import composition.scrip.zuowen.util.ShareUtils;
import composition.scrip.zuowen.entity.HomeModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;

public class HomeFrament extends AdFragment {
    @BindView(R.id.date)
    TextView tv_date;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.copy)
    ImageView copy;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.list1)
    RecyclerView list1;
    /**
     * Icon tapped last, waiting until handleClicks acts on it; null means no icon action is
     * pending.
     */
    private View clickedView;
    private HomeAdapter adapter;
    private HomeModel selectedArticle;
    /**
     * Quote shown in the title, kept so that copy and share send exactly the text on screen.
     */
    private String quoteText;

    @OnClick({R.id.copy, R.id.share})
    public void onClick(View v) {
        clickedView = v;
        showAd();

    }

    @Override
    protected void initData() {

        // The pattern gives a four-digit year and a two-digit month and day, separated by dots.
        String date = new SimpleDateFormat("yyyy.MM.dd").format(System.currentTimeMillis());
        tv_date.setText(date);
        List<String> list = AssetUtils.readLines(activity, "day.txt");
        Random random = new Random();
        // nextInt(49) yields 0 through 48, so day.txt must hold at least 49 lines. Lines after the
        // 49th are never chosen.
        int quoteIndex = random.nextInt(49);
        quoteText = list.get(quoteIndex);
        title.setText(quoteText);

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeAdapter(HomeModel.getDatas());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                // Only the item is stored here; handleClicks opens it after showAd.
                selectedArticle = adapter.getItem(position);
                showAd();
            }
        });

    }

    @Override
    protected void handleClicks() {
        // Posting queues the action on the copy view's message queue, so it runs on the UI thread
        // after the current work.
        copy.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.copy:
                            // The null check on title guards against views that were unbound; the
                            // text itself comes from quoteText.
                            if (title != null) {
                                App.getContext().copyToClipboard(quoteText);
                            }
                            break;
                        case R.id.share:
                            if (title != null) {
                                ShareUtils.shareText(activity, quoteText);
                            }
                            break;
                    }
                    // Clearing makes each tap act once. selectedArticle stays as it is and can
                    // still run on a later call.
                    clickedView = null;
                } else if (selectedArticle != null) {
                    ArticleDetailActivity2.start(activity, selectedArticle, selectedArticle.filePath);
                    // Reset so the same article is not opened again the next time handleClicks
                    // runs.
                    selectedArticle = null;

                }
            }//end of run
        });//end of post
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }
}
