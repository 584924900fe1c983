/*
 * Robolectric tests of StartActivity's consent step. Agreeing starts LauncherActivity and finishes
 * the screen, and a second launch in the same test skips the dialog because the stored flag
 * persists. Rejecting finishes the screen without starting anything.
 */
package composition.scrip.zuowen.activty;

import static composition.scrip.zuowen.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity launch() {
        return Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void agreeIsRememberedAndLeadsToLauncher() {
        StartActivity first = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        tap(consent.getWindow().getDecorView(), "同意");
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Clears the recorded dialogs so that a null latest dialog proves the second launch showed
        // none.
        ShadowDialog.reset();
        StartActivity second = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectCloses() {
        StartActivity activity = launch();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(activity.isFinishing());
        // No activity is started after a rejection, only finishing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
