/*
 * Poetry tab that lists Tab2Model poems and loads three remote images into the three category
 * icons. Tapping an icon or a poem only records it and calls showAd. handleClicks then posts to
 * the top bar. An icon tap opens ShareActivity with a category title extra, and a poem tap opens
 * ArticleDetailActivity3 with the poem and its file path. A waiting icon tap is handled before a
 * waiting poem, and each is cleared after use.
 */
package composition.scrip.zuowen.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.activty.ArticleDetailActivity3;
import composition.scrip.zuowen.activty.ShareActivity;
import composition.scrip.zuowen.ad.AdFragment;
import composition.scrip.zuowen.adapter.PoemAdapter;
import composition.scrip.zuowen.entity.Tab2Model;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    /**
     * Intent built in handleClicks for the tapped icon; the field keeps its last value between
     * calls.
     */
    private Intent shareIntent;
    private View clickedView;
    private PoemAdapter adapter;
    private Tab2Model selectedPoem;

    /**
     * All three icons share this handler; handleClicks uses the id to choose the category.
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3})
    public  void onClick(View v) {
        clickedView = v;
        showAd();

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }
    @Override
    protected void initData() {

        topbar.setTitle("古诗词");
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PoemAdapter(Tab2Model.getDatas());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                 // Stores the poem only; handleClicks opens it later.
                 selectedPoem = adapter.getItem(position);
                 showAd();
            }
        });
        // Glide fetches each image and sets it on its icon asynchronously.
        Glide.with(getContext())
                .load("https://www.shicimingju.com/pics/600/600/rand/1568897303315.jpg")
                .into(iv1);
        Glide.with(getContext())
                .load("https://www.shicimingju.com/pics/600/600/rand/1568897445587.jpg")
                .into(iv2);
        Glide.with(getContext())
                .load("https://www.shicimingju.com/pics/600/600/rand/1568897399462.jpg")
                .into(iv3);
    }

    @Override
    protected void handleClicks() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.iv1:
                            // Each case puts the category name for that icon into the extra under
                            // the key title.
                            shareIntent = new Intent(activity, ShareActivity.class);
                            shareIntent.putExtra("title", "山水诗");
                            break;
                        case R.id.iv2:
                            shareIntent = new Intent(activity, ShareActivity.class);
                            shareIntent.putExtra("title", "边塞诗");
                            break;
                        case R.id.iv3:
                            shareIntent = new Intent(activity, ShareActivity.class);
                            shareIntent.putExtra("title", "励志诗");
                            break;
                        default:
                            break;
                    }
                    // Started after the switch, so each of the three icons arrives here with its
                    // own intent.
                    startActivity(shareIntent);
                    // Cleared so that one tap starts one screen.
                    clickedView = null;
                } else if (selectedPoem != null) {
                    ArticleDetailActivity3.start(activity, selectedPoem, selectedPoem.filePath);
                    selectedPoem = null;

                }
            }//end of run
        });//end of post
    }

    @Override
    protected void onLazyLoad() {

    }

}
