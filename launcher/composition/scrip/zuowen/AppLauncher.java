/*
 * Drives the app under Robolectric from its launcher intent to the main screen and prints what
 * each screen shows. start builds each activity through show, follows the intent each screen
 * starts through waitForNextActivity, and dumps view trees with print and printTree; click finds a
 * view by its exact text and taps it. After every step the main looper is drained, so posted work,
 * dialogs and fragment transactions are done before anything is read. The consent button is tapped
 * before the first wait, because agreeing is what moves the app on.
 */
package composition.scrip.zuowen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import composition.scrip.zuowen.activty.StartActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: runs the app from its launcher activity as Android would (App is created,
 * StartActivity asks for consent, agreeing leads through LauncherActivity to MainActivity), prints
 * what each screen shows and saves a picture of the main screen to target/main-screen.png. It is a
 * launcher, not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity start = show(Robolectric.buildActivity(StartActivity.class, launch));
        // ShadowDialog tracks the most recently shown dialog, which right after StartActivity is
        // set up and idled is expected to be the consent dialog; with no dialog shown, consent is
        // null and the next line throws.
        Dialog consent = ShadowDialog.getLatestDialog();
        print("consent dialog", consent.getWindow().getDecorView());
        // The first TextView in depth-first order whose text equals the label is tapped; click's
        // result is ignored, so a missing label shows up only as the timeout in
        // waitForNextActivity.
        click(consent.getWindow().getDecorView(), "同意");

        Activity main = null;
        Activity current = start;
        // At most three hops are followed, stopping as soon as MainActivity appears (StartActivity
        // to LauncherActivity to MainActivity takes two); if none of them is MainActivity, main
        // stays null and the call below throws.
        for (int step = 0; step < 3 && main == null; step++) {
            Intent next = waitForNextActivity(current);
            // StartActivity was already shown through its consent dialog, so only the screens in
            // between are printed, and only after they had time to render.
            if (current != start) {
                print(current.getClass().getSimpleName(), current.getWindow().getDecorView());
            }
            // The next screen is built from the class named in the started intent's component and
            // given that same intent, so it receives the same extras.
            Activity shown = show(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
            if (shown instanceof MainActivity) {
                main = shown;
            }
            current = shown;
        }
        View decor = main.getWindow().getDecorView();
        // Only the tab strip is printed here; the pages are printed one by one below.
        print("MainActivity", main.findViewById(R.id.tabs));
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Each page is selected without animation and the looper is idled, so the pager has
        // attached that page before its view is read.
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            pager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            print("MainActivity, tab " + (tab + 1),
                    ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView());
        }
        // The pager goes back to the first tab, so the picture shows the main screen as it first
        // opens.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view is drawn at its laid-out size into an ARGB bitmap; NATIVE graphics mode
        // makes Robolectric render real pixels, and a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist; the quality value 100 has no effect on lossless
        // PNG.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the main screen: target/main-screen.png");
    }

    /**
     * setup runs create, start, postCreate, resume and visible in order; idling afterwards lets
     * work posted during those callbacks run before the activity is returned.
     */
    private static Activity show(ActivityController<? extends Activity> controller) {
        Activity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the main looper and background work run until the activity starts another one. */
    private static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // Polls up to 300 times, each time sleeping 50 ms of real time for background threads and
        // moving the paused main looper on by 100 ms, so looper posts delayed by up to 30 s, about
        // 15 s of wall clock, can still fire.
        for (int i = 0; i < 300; i++) {
            // getNextStartedActivity consumes the intent it returns, so each started activity is
            // seen only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        throw new IllegalStateException(activity.getClass().getSimpleName() + " started nothing");
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        printTree(root);
    }

    private static void printTree(View view) {
        // Hidden and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof QMUITopBarLayout) {
            System.out.println("  [title] " + ((QMUITopBarLayout) view).getTitleView().getText());
        }
        // Tab labels are read by index from the segment's own tab list.
        if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("  [tab] " + tabs.getTab(i).getText());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTree(group.getChildAt(i));
            }
        }
    }

    private static boolean click(View view, String text) {
        // contentEquals compares against the CharSequence, so styled text still matches; the first
        // match stops the search, and the looper is idled so the click's effects have run.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
