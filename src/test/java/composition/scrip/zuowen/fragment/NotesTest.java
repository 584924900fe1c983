/*
 * Drives the notes tab of MainActivity under Robolectric. setUp moves the pager to page index 2
 * and keeps the root view of the Tab3Fragment. The helpers then add a note: they click the top-bar
 * image, build NoteActivity from the intent that click started, type the text and tap 完成. list()
 * pauses and resumes the main activity, so every read sees the list as it is reloaded. The tests
 * check that an empty note is refused, that notes are listed newest first with a date, that
 * editing keeps the date, and that a long-press delete asks first.
 */
package composition.scrip.zuowen.fragment;

import static composition.scrip.zuowen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import composition.scrip.zuowen.MainActivity;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.activty.NoteActivity;
import composition.scrip.zuowen.ad.AdSettings;
import java.text.SimpleDateFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private ActivityController<MainActivity> main;
    private View tab;

    @Before
    public void setUp() {
        // Set before the activity is built, so the value is already in place while MainActivity
        // starts up.
        AdSettings.closeAd = true;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        for (Object f : main.get().getSupportFragmentManager().getFragments()) {
            // If no Tab3Fragment is found, tab stays null and every later lookup through it fails.
            if (f instanceof Tab3Fragment) tab = ((Tab3Fragment) f).getView();
        }
    }

    private NoteActivity open() {
        idle();
        // The shadow hands out each started intent once, so open() must follow exactly the one
        // click that launched NoteActivity.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
    }

    private NoteActivity save(NoteActivity note, String text) {
        ((EditText) note.findViewById(R.id.content)).setText(text);
        tap(note.getWindow().getDecorView(), "完成");
        return note;
    }

    private NoteActivity add(String text) {
        tab.findViewById(R.id.top_bar_right_image).performClick();
        return save(open(), text);
    }

    /** The list as the tab shows it when the user comes back to it (onResume reloads). */
    private RecyclerView list() {
        // Each call runs a full pause and resume, so calling list() repeatedly reloads the tab
        // each time.
        main.pause().resume();
        idle();
        return tab.findViewById(R.id.list1);
    }

    private int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private String row(int i, int id) {
        // Goes through list(), so each row read reloads the tab before reading child i.
        return ((TextView) list().getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void addListsNewestFirstWithDate_emptyRefused() throws Exception {
        // Refused: the screen stays open and a dialog shows the prompt, and nothing is stored.
        NoteActivity empty = add("");
        assertFalse(empty.isFinishing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请输入内容！"));
        assertEquals(0, count(list()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertTrue(add("第一条").isFinishing());
        add("第二条");
        assertEquals(2, count(list()));
        assertEquals("第二条", row(0, R.id.tv_note_content));
        // The row's date must parse with this exact pattern and fall within 60 seconds of now.
        long t = new SimpleDateFormat("yyyy.MM.dd - HH:mm:ss").parse(row(0, R.id.tv_note_date)).getTime();
        assertTrue(Math.abs(System.currentTimeMillis() - t) < 60_000);
        assertEquals(View.GONE, tab.findViewById(R.id.iv_empty).getVisibility());
    }

    @Test
    public void tapEditsTextKeepsDate() throws Exception {
        add("原文");
        String date = row(0, R.id.tv_note_date);
        // The one-second pause makes a re-stamped date differ in its seconds field, so the date
        // equality check below means something.
        Thread.sleep(1000);
        list().getChildAt(0).performClick();
        NoteActivity note = open();
        assertEquals("原文", ((EditText) note.findViewById(R.id.content)).getText().toString());
        assertTrue(save(note, "改过").isFinishing());
        assertEquals(1, count(list()));
        assertEquals("改过", row(0, R.id.tv_note_content));
        assertEquals(date, row(0, R.id.tv_note_date));
    }

    @Test
    public void longPressDeleteAsksFirst() {
        add("留下");
        list().getChildAt(0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.getWindow().getDecorView(), "取消");
        assertFalse(dialog.isShowing());
        assertEquals(1, count(list()));
        list().getChildAt(0).performLongClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Reads the adapter directly, without the reload in list(), to prove the delete updates
        // the shown list at once; the last line checks again after a reload.
        assertEquals(0, count(tab.findViewById(R.id.list1)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(0, count(list()));
    }
}
