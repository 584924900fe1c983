/*
 * Robolectric tests of the home tab in MainActivity. They check today's date in yyyy.MM.dd, a
 * quote drawn from the first 49 lines of the day.txt asset, copying the quote to the clipboard
 * with a toast, and sharing it through a chooser around ACTION_SEND. They also check the six-item
 * essay list, whose first item opens ArticleDetailActivity2 showing wen1.txt. asset reads a whole
 * asset file as UTF-8.
 */
package composition.scrip.zuowen.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import composition.scrip.zuowen.MainActivity;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.Screens;
import composition.scrip.zuowen.activty.ArticleDetailActivity2;
import composition.scrip.zuowen.ad.AdSettings;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Before
    public void setUp() {
        AdSettings.closeAd = true;
    }

    static String asset(Activity a, String name) throws Exception {
        return new String(a.getAssets().open(name).readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void homeShowsDateAndQuoteThatCopiesAndShares() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        View root = main.findViewById(R.id.list1).getRootView();
        // The expected date is formatted from the clock when the test runs, in the same pattern
        // the tab shows.
        assertNotNull(Screens.findText(root, new SimpleDateFormat("yyyy.MM.dd").format(new Date())));
        String quote = ((TextView) root.findViewById(R.id.title)).getText().toString();
        assertTrue(quote, Arrays.asList(asset(main, "day.txt").split("\r?\n")).subList(0, 49).contains(quote));

        root.findViewById(R.id.copy).performClick();
        Screens.idle();
        ClipboardManager cm = main.getSystemService(ClipboardManager.class);
        assertEquals(quote, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.share).performClick();
        Screens.idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent under EXTRA_INTENT, and the quote is the
        // EXTRA_TEXT of that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(quote, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void essayTapOpensItsFileInReader() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        RecyclerView list = main.findViewById(R.id.list1);
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity2.class.getName(), intent.getComponent().getClassName());
        Activity reader = Robolectric.buildActivity(ArticleDetailActivity2.class, intent).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) reader.findViewById(R.id.webView));
        // The reader fills the WebView later rather than during setup, so the test polls until
        // loadDataWithBaseURL has been called.
        Screens.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        // Both sides are reduced to their text through Jsoup, so differences in markup and
        // whitespace do not affect the comparison.
        assertEquals(Jsoup.parse(asset(main, "wen1.txt")).text(),
                Jsoup.parse(web.getLastLoadDataWithBaseURL().data).text());
    }
}
