/*
 * Robolectric tests of SimplePlayer and ArticleDetailActivity1. ShadowMediaPlayer gets a media
 * entry for the lesson URL, and a create listener collects each shadow player, so the test can
 * check that the screen made one player, gave it the URL and started it. The first back press
 * leaves full screen and only the second finishes the screen. The picture test checks the title
 * and text taken from an ArticleModel1 extra.
 */
package composition.scrip.zuowen.activty;

import static composition.scrip.zuowen.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdSettings;
import composition.scrip.zuowen.entity.ArticleModel1;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerAndPictureTest {
    @Before
    public void setUp() {
        AdSettings.closeAd = true;
    }

    private static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    @Test
    public void playerPlaysUrlAndBackLeavesFullScreenFirst() {
        String url = "http://127.0.0.1/lesson.mp4";
        // Robolectric's MediaInfo takes a duration of 60000 ms and a preparation delay of 0 ms, so
        // the player prepares at once and can reach STARTED.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The listener runs for each MediaPlayer created, so the list size counts how many players
        // the screen built.
        ShadowMediaPlayer.setCreateListener((p, s) -> players.add(s));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "写景作文").putExtra("rawId", url);
        SimplePlayer screen = Robolectric.buildActivity(SimplePlayer.class, intent).setup().get();
        idle();
        assertEquals("写景作文", title(screen));
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        NiceVideoPlayer player = screen.findViewById(R.id.video_player);
        // Tapping the view that shows the title inside the player is what switches it to full
        // screen.
        tap(player, "写景作文");
        assertTrue(player.isFullScreen());
        screen.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pictureArticleShowsNameAndText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity1.class)
                .putExtra("model", new ArticleModel1("春天的早晨", "http://127.0.0.1:1/a.jpg", "阳光洒在操场上。"));
        Activity screen = Robolectric.buildActivity(ArticleDetailActivity1.class, intent).setup().get();
        assertEquals("春天的早晨", title(screen));
        assertEquals("阳光洒在操场上。", ((TextView) screen.findViewById(R.id.content)).getText().toString());
    }
}
