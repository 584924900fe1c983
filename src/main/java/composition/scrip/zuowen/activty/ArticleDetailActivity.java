/*
 * Shows one web article. start packs the list item into the intent, and initView reads it back for
 * the title and the page address. loadArticle downloads and cleans the page off the main thread,
 * then posts the HTML to the web view. Any exception while fetching or cleaning ends in a failure
 * tip rather than a crash.
 */
package composition.scrip.zuowen.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdActivity;
import composition.scrip.zuowen.entity.Tab2Model;
import composition.scrip.zuowen.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * The model travels as a Serializable extra under "model", and initView reads it back with the
     * same key.
     */
    public static void start(Context context, Tab2Model model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        //顶部栏
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A launch without this extra returns null here and the next line throws, so open this
        // screen through start.
        Tab2Model model = (Tab2Model) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title1);

        //加载文章
        loadArticle(model.url);
        //加载banner广告
        loadAd();
        showBannerAd(bannerView);
    }


    //加载文章
    private void loadArticle(final String url) {
        showLoading("加载中...");
        // Network fetches may not run on the main thread, so the download and the parsing happen
        // on this worker thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.connect(url).get();
                    // Only the main_left block is shown. The removals below edit the same tree, so
                    // they also change this block.
                    Element content = document.getElementById("main_left");
                    document.getElementsByClass("shici_card").remove();
                    // If the page has no pre_next_div, getElementById returns null and this call
                    // throws into the catch, which shows the failure tip.
                    document.getElementById("pre_next_div").remove();
                    Elements img = document.getElementsByTag("img");
                    for (Element e : img) {
                        e.removeAttr("style");
                        // Drops inline sizing and stretches each image to the web view's width
                        // with proportional height.
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements newsHeadlines = document.getElementsByTag("a");
                    for (Element headline : newsHeadlines) {
                        // Without href the anchors no longer act as links, so the web view stays
                        // on the article.
                        headline.removeAttr("href");
                    }
                    Elements comment = document.getElementsByClass("reply-read");
                    if (comment != null) {
                        comment.remove();
                    }
                    final String s = content.html();

                    // View.post runs this update on the UI thread, which is the only thread
                    // allowed to touch the loading dialog and the web view.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }
}
