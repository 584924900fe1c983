/*
 * Robolectric tests for the settings tab's rows, PrivacyActivity's three asset pages and
 * FeedbackActivity. checkPage opens PrivacyActivity with a given intent and checks its title and
 * the asset URL it loaded. It then runs the page's WebViewClient.onPageFinished on a WebView that
 * records evaluateJavascript calls, and parses the asset to check that both called functions are
 * defined in its scripts. The type extra 0, 1 and 2 leads to the privacy policy, the user
 * agreement and the purchase notes.
 */
package composition.scrip.zuowen.activty;

import static composition.scrip.zuowen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import composition.scrip.zuowen.MainActivity;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdSettings;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {
    @Before
    public void setUp() {
        AdSettings.closeAd = true;
    }

    private static Intent nextStarted(Activity a) {
        return shadowOf(a.getApplication()).getNextStartedActivity();
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /** Opens the page, checks title and file, finishes the load and checks the page's two calls. */
    private static void checkPage(Intent intent, String title, String file) throws Exception {
        Activity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        assertEquals(title, title(page));
        WebView web = page.findViewById(R.id.webView);
        String url = "file:///android_asset/" + file;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        List<String> js = new ArrayList<>();
        // This subclass captures script strings in js instead of running them, and it is handed to
        // onPageFinished in place of the page's own WebView.
        WebView recorder = new WebView(page) {
            @Override
            public void evaluateJavascript(String s, ValueCallback<String> c) {
                js.add(s);
            }
        };
        shadowOf(web).getWebViewClient().onPageFinished(recorder, url);
        // The calls must come in this order, setCompany then textModify, each with the string
        // resource quoted in single quotes.
        assertEquals(List.of("setCompany('" + page.getString(R.string.companyname) + "')",
                "textModify('" + page.getString(R.string.app_name) + "')"), js);
        try (InputStream in = page.getAssets().open(file)) {
            // Jsoup joins the inline script text; the (?s) flag lets the regex match a declaration
            // of each function anywhere, across lines.
            String script = Jsoup.parse(in, "UTF-8", url).select("script").html();
            assertTrue(file, script.matches("(?s).*function\\s+setCompany\\s*\\(.*"));
            assertTrue(file, script.matches("(?s).*function\\s+textModify\\s*\\(.*"));
        }
    }

    @Test
    public void settingsRowsOpenTheirPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUIViewPager) main.findViewById(R.id.pager)).setCurrentItem(3, false);
        idle();
        android.view.View root = main.getWindow().getDecorView();
        // Each row gives the label to tap, the expected type extra and the asset file; the label
        // doubles as the page title.
        String[][] rows = {{"隐私政策", "0", "privacy_policy.html"}, {"用户协议", "1", "user_agreement.html"}};
        for (String[] row : rows) {
            tap(root, row[0]);
            Intent intent = nextStarted(main);
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(Integer.parseInt(row[1]), intent.getIntExtra("type", -1));
            checkPage(intent, row[0], row[2]);
        }
        tap(root, "建议反馈");
        assertEquals(FeedbackActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void purchaseNotesPage() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // start with type 2 must produce an intent that checkPage accepts as the "购买须知" page
        // showing vip.html.
        PrivacyActivity.start(main, 2);
        checkPage(nextStarted(main), "购买须知", "vip.html");
    }

    @Test
    public void feedbackSubmitShowsSuccessAndCloses() {
        FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) fb.findViewById(R.id.etContent)).setText("多一些诗词");
        tap(fb.getWindow().getDecorView(), "提交");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(findText(tip.getWindow().getDecorView(), "提交成功"));
        // The success tip shows and the screen is already finishing straight after the submit.
        assertTrue(fb.isFinishing());
    }
}
