/*
 * Shows an article read from a local file. start passes a HomeModel and a file path, and initView
 * reads the file into a string. loadArticle parses that string off the main thread and strips
 * image sizing, link targets and reply-read blocks. It then posts the whole document's HTML to the
 * web view. Any exception while parsing or cleaning ends in a failure tip.
 */
package composition.scrip.zuowen.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdActivity;
import composition.scrip.zuowen.entity.HomeModel;
import composition.scrip.zuowen.util.FileUtils;
import composition.scrip.zuowen.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

//加载本地文章
public class ArticleDetailActivity2 extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    /**
     * initView reads both extras back under the same keys, "model" and "filePath".
     */
    public static void start(Context context, HomeModel model, String path) {
        Intent intent = new Intent(context, ArticleDetailActivity2.class);
        intent.putExtra("model", model);
        intent.putExtra("filePath", path);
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

        // Without the "model" extra this returns null and the next line throws, so open this
        // screen through start.
        HomeModel model = (HomeModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title1);

        //加载文章
        String filePath = getIntent().getStringExtra("filePath");
        // The file is read on the main thread before the loading dialog appears; only the parsing
        // moves to the worker thread.
        String content = FileUtils.readFile(filePath);
        loadArticle(content);
        //加载banner广告
        loadAd();
        showBannerAd(bannerView);
    }


    //加载文章
    private void loadArticle(final String content) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Jsoup.parse wraps the text in html, head and body elements, so the full
                    // document, not a fragment, is what gets shown.
                    Document document = Jsoup.parse(content);
                    Elements img = document.getElementsByTag("img");
                    for (Element e : img) {
                        e.removeAttr("style");
                        // The inline style is removed first so that the 100% width and auto height
                        // attributes decide the size and each image fits the view width.
                        e.attr("width", "100%").attr("height", "auto");
                    }
                    Elements newsHeadlines = document.getElementsByTag("a");
                    for (Element headline : newsHeadlines) {
                        // Without href the anchors no longer navigate, so the web view stays on
                        // this article.
                        headline.removeAttr("href");
                    }
                    Elements comment = document.getElementsByClass("reply-read");
                    if (comment != null) {
                        comment.remove();
                    }
                    final String s = document.html();

                    // Posting through topBar moves the dialog and web view updates back onto the
                    // UI thread.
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
