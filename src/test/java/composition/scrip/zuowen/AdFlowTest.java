package composition.scrip.zuowen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.sun.net.httpserver.HttpServer;

import composition.scrip.zuowen.activty.ArticleDetailActivity;
import composition.scrip.zuowen.activty.LauncherActivity;
import composition.scrip.zuowen.activty.ShareActivity;
import composition.scrip.zuowen.ad.AdSettings;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    private HttpServer server;
    /**
     * JUnit makes a new instance for each test, so the count starts at zero in every test.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * These are volatile because the server's handler thread reads them while the test thread sets
     * them.
     */
    private volatile int status = 200;
    private volatile String answer = "{}";

    @Before
    public void setUp() throws Exception {
        AdSettings.closeAd = true;
        // api.baseUrl is http://127.0.0.1:18089/m/ in the tests' JVM (pom.xml)
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18089), 0);
        server.createContext("/m/api/queryConfigByKey", ex -> {
            hits.incrementAndGet();
            // Only a form body of exactly key=composition.scrip.zuowen gets the configured answer;
            // any other body gets a 404 code in JSON. A test that needs the answer therefore
            // passes only if the app sends that key.
            String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] b = (form.equals("key=composition.scrip.zuowen") ? answer : "{\"code\":404}")
                    .getBytes(StandardCharsets.UTF_8);
            // The status goes out with a body either way, so in the failure test the 500 response
            // still carries the answer.
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) releases the port without waiting, so the next test can bind 18089 again.
        server.stop(0);
    }

    private static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static void waitStart(Activity a) {
        // Each poll moves the main looper clock 200 ms, so posted delays fall due, while waitFor's
        // sleeps give the network thread time to answer.
        Screens.waitFor(() -> {
            Screens.advance(200);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
    }

    private static void assertStarted(Activity a, Class<?> c) {
        // getNextStartedActivity removes the intent from the queue, so a later peek sees only
        // activities started after this one.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(c.getName(), next.getComponent().getClassName());
    }

    @Test
    public void configAnswerDecidesAdsAndLaunchReachesMain() {
        // channel xiaomi: its obj entry "1.1" closes ads, whatever the server flag; straight to main
        AdSettings.closeAd = false;
        answer = "{\"code\":200,\"msg\":\"ok\",\"closeAd\":0,\"obj\":{\"xiaomi\":\"1.1\"}}";
        LauncherActivity a = launch();
        waitStart(a);
        // closeAd was set false above, so it can only have become true through the server's
        // answer.
        assertTrue(AdSettings.closeAd);
        assertStarted(a, MainActivity.class);
        assertTrue(a.isFinishing());

        // another entry opens ads even with flag 1: splash ad shown, main after its time-over
        answer = "{\"code\":200,\"msg\":\"ok\",\"closeAd\":1,\"obj\":{\"xiaomi\":\"1.0\"}}";
        LauncherActivity b = launch();
        ViewGroup splash = b.findViewById(R.id.splash_container);
        // A child appearing in splash_container shows that the splash ad was loaded, which happens
        // only with ads on.
        Screens.waitFor(() -> {
            Screens.advance(200);
            return splash.getChildCount() > 0;
        });
        assertFalse(AdSettings.closeAd);
        assertNull(shadowOf(b).peekNextStartedActivity());
        // 3000 ms on the looper clock lets the splash ad's timer run out, which leads on to
        // MainActivity.
        Screens.advance(3000);
        assertStarted(b, MainActivity.class);
    }

    @Test
    public void failedRequestIsSentThreeTimesAndLaunchGoesOn() {
        // Every request now gets a 500 response.
        status = 500;
        LauncherActivity a = launch();
        waitStart(a);
        // hits is counted on the server side, so 3 means the first attempt plus two more before
        // the launcher gives up and goes on.
        assertEquals(3, hits.get());
        assertStarted(a, MainActivity.class);
    }

    @Test
    public void mainScreenShowsFourTabsAndBannerWhileAdsOn() {
        AdSettings.closeAd = false;
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
        QMUITabSegment tabs = m.findViewById(R.id.tabs);
        String[] names = {"首页", "古诗词", "记录", "我的"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
        }
        // The single child in bannerView is the banner added because closeAd is false.
        assertEquals(1, ((ViewGroup) m.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void showAdRunsTheTappedActionOnceAfterTheAd() {
        AdSettings.closeAd = false;
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("title", "山水诗");
        ShareActivity s = Robolectric.buildActivity(ShareActivity.class, in).setup().get();
        Screens.idle();
        RecyclerView list = s.findViewById(R.id.list1);
        assertEquals(1, ((ViewGroup) s.findViewById(R.id.bannerView)).getChildCount());

        // closes by itself after 2 s
        list.getChildAt(0).performClick();
        Screens.idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Nothing starts while the ad dialog is on screen; the tapped action waits for it to
        // close.
        assertNull(shadowOf(s).peekNextStartedActivity());
        Screens.advance(2000);
        assertFalse(ad.isShowing());
        assertStarted(s, ArticleDetailActivity.class);
        // The second null shows that the timed close ran the action only once.
        assertNull(shadowOf(s).peekNextStartedActivity());

        // closed by a tap; its timer later must not run the action again
        list.getChildAt(1).performClick();
        Screens.idle();
        Dialog ad2 = ShadowDialog.getLatestDialog();
        // Each tap builds a new ad dialog rather than reusing the old one.
        assertNotSame(ad, ad2);
        Screens.tap(ad2.getWindow().getDecorView(), "广告\n点击关闭");
        assertStarted(s, ArticleDetailActivity.class);
        // Moving past the 2 s timer after the manual close must start nothing more.
        Screens.advance(2000);
        assertNull(shadowOf(s).peekNextStartedActivity());

        // ads off: runs at once, no dialog
        AdSettings.closeAd = true;
        list.getChildAt(0).performClick();
        Screens.idle();
        // The latest dialog is still ad2, which proves no dialog was built with ads off.
        assertSame(ad2, ShadowDialog.getLatestDialog());
        assertStarted(s, ArticleDetailActivity.class);
    }
}
