/*
 * Tests the poems page, pager index 1. The list's titles must match Tab2Model.getDatas. A tap on
 * the first poem opens ArticleDetailActivity3, whose WebView text equals the asset today1.txt.
 * Each of the three tiles must open ShareActivity with the right title and category list, and that
 * list's first row must open ArticleDetailActivity with the same url. Finally
 * ArticleDetailActivity is pointed at a local HttpServer: it must keep only the main_left content,
 * or show a fail dialog when that block is absent or the status is 404. web() reads the HTML that
 * a screen last passed to loadDataWithBaseURL.
 */
package composition.scrip.zuowen.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.sun.net.httpserver.HttpServer;
import composition.scrip.zuowen.MainActivity;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.Screens;
import composition.scrip.zuowen.activty.*;
import composition.scrip.zuowen.ad.AdSettings;
import composition.scrip.zuowen.adapter.ArticleAdapter;
import composition.scrip.zuowen.entity.Tab2Model;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;
import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PoemsTabTest {
    Activity main;

    @Before
    public void setUp() {
        AdSettings.closeAd = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        Screens.idle();
    }

    static String web(Activity a) {
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.webView));
        // Polls with Screens.waitFor until the WebView has received loadDataWithBaseURL at least
        // once.
        Screens.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        return web.getLastLoadDataWithBaseURL().data;
    }

    static List<String> titles(List<Tab2Model> l) {
        return l.stream().map(m -> m.title1).collect(Collectors.toList());
    }

    @Test
    public void poemTapOpensTodayFile() throws Exception {
        RecyclerView list = main.findViewById(R.id.list);
        assertEquals(titles(Tab2Model.getDatas()), titles(((ArticleAdapter) list.getAdapter()).getData()));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity3.class.getName(), i.getComponent().getClassName());
        String file = new String(main.getAssets().open("today1.txt").readAllBytes(), StandardCharsets.UTF_8);
        // Both sides go through Jsoup text(), so differences in markup or whitespace are ignored
        // and only the readable text must match.
        assertEquals(Jsoup.parse(file).text(),
                Jsoup.parse(web(Robolectric.buildActivity(ArticleDetailActivity3.class, i).setup().get())).text());
    }

    @Test
    public void tilesOpenTheirCategoryLists() {
        // Each row holds the tile view id, the expected "title" extra and the list the opened
        // screen must show.
        Object[][] tiles = {{R.id.iv1, "山水诗", Tab2Model.getDatas1()},
                {R.id.iv2, "边塞诗", Tab2Model.getDatas2()}, {R.id.iv3, "励志诗", Tab2Model.getDatas3()}};
        for (Object[] t : tiles) {
            main.findViewById((Integer) t[0]).performClick();
            Screens.idle();
            Intent i = shadowOf(main).getNextStartedActivity();
            assertEquals(t[1], i.getStringExtra("title"));
            Activity share = Robolectric.buildActivity(ShareActivity.class, i).setup().get();
            Screens.idle();
            RecyclerView list = share.findViewById(R.id.list1);
            assertEquals(titles((List<Tab2Model>) t[2]), titles(((ArticleAdapter) list.getAdapter()).getData()));
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Screens.idle();
            Intent open = shadowOf(share).getNextStartedActivity();
            assertEquals(ArticleDetailActivity.class.getName(), open.getComponent().getClassName());
            // Only the url of the passed model is compared, not the whole object.
            assertEquals(((List<Tab2Model>) t[2]).get(0).url, ((Tab2Model) open.getSerializableExtra("model")).url);
        }
    }

    @Test
    public void poemPageKeepsMainLeftOrShowsFailTip() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when base is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String body = "<div id='main_left'><a href='/x'>POEM</a><div class='reply-read'>COMMENT</div>"
                + "<div class='shici_card'>CARD</div><div id='pre_next_div'>NEXT</div></div><p>OUTSIDE</p>";
        server.createContext("/", ex -> {
            String p = ex.getRequestURI().getPath();
            // /ok serves the page as written. Every other path renames main_left to "other", so
            // /nomain gets status 200 without that block, and /404 lacks it as well as getting a
            // 404 status.
            byte[] b = (p.equals("/ok") ? body : body.replace("main_left", "other")).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(p.equals("/404") ? 404 : 200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String html = web(open(base + "/ok"));
            // Only "POEM" may remain. The comment, card and next-link blocks inside main_left are
            // dropped, and so is the paragraph outside it; the link's href must be gone as well.
            assertEquals("POEM", Jsoup.parse(html).text());
            assertFalse(html, html.contains("href"));
            for (String bad : new String[]{"/nomain", "/404"}) {
                open(base + bad);
                Screens.waitFor(() -> {
                    Dialog d = ShadowDialog.getLatestDialog();
                    return d != null && d.isShowing() && Screens.findText(d.getWindow().getDecorView(), "加载失败，请重试！") != null;
                });
                // Dismissing matters: otherwise the next path's wait could be satisfied by this
                // still-showing dialog with the same text.
                ShadowDialog.getLatestDialog().dismiss();
            }
        } finally {
            // Runs in finally so the server and its port are released even when an assertion
            // fails.
            server.stop(0);
        }
    }

    static Activity open(String url) {
        // Only the url argument changes between calls; the screen reads the model from the "model"
        // extra.
        Intent i = new Intent().putExtra("model", new Tab2Model("", "诗", "", url, ""));
        return Robolectric.buildActivity(ArticleDetailActivity.class, i).setup().get();
    }
}
