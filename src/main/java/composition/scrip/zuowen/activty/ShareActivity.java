/*
 * Lists the poems of one category in a RecyclerView, picking the data set by the title extra: 边塞诗
 * uses getDatas2, 励志诗 getDatas3 and 山水诗 getDatas1. Tapping a row stores that item and calls showAd
 * from AdActivity. The openArticle hook later opens ArticleDetailActivity for the stored item. A
 * banner ad loads under the list.
 */
package composition.scrip.zuowen.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdActivity;
import composition.scrip.zuowen.adapter.ArticleAdapter;
import composition.scrip.zuowen.entity.Tab2Model;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ShareActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    private ArticleAdapter adapter;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Stores the row tapped last, so openArticle knows which article to open once the ad step
     * calls it.
     */
    private Tab2Model selectedItem;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

        String title = getIntent().getStringExtra("title");
        topBar.setTitle(title);

        list1.setLayoutManager(new LinearLayoutManager(mContext));

        // The title extra is both the bar title and the key that chooses the adapter's data.
        switch (title) {
            case "边塞诗":
                adapter = new ArticleAdapter(Tab2Model.getDatas2());
                break;
            case "励志诗":
                adapter = new ArticleAdapter(Tab2Model.getDatas3());
                break;
            case "山水诗":
                adapter = new ArticleAdapter(Tab2Model.getDatas1());
                break;
        }
        list1.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                selectedItem = adapter.getItem(position);
                showAd();
            }
        });

        loadAd();
        showBannerAd(bannerView);
    }


    @Override
    protected void openArticle() {
        // The base hook runs first; the detail page opens only after a row has been tapped.
        super.openArticle();
        if (selectedItem != null) {
            ArticleDetailActivity.start(mContext, selectedItem);
        }
    }
}
