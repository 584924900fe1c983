/*
 * Robolectric tests of the media picker. A fake MediaStore provider returns three images,
 * /p/a.jpg, /p/b.jpg and /p/c.jpg, and an AppOpsManager shadow grants or denies all-files access.
 * The tests cover TestFragment launching the picker and showing the picked path, the min and max
 * tips on confirm, the settings redirect when access is denied, and the PickerMediaParameter
 * Parcel round trip. Intents are built through PickerMediaContract so that the picker gets the
 * same extras the app sends.
 */
package composition.scrip.zuowen.activty;

import static composition.scrip.zuowen.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.MediaColumns;
import android.provider.Settings;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import composition.scrip.zuowen.R;
import composition.scrip.zuowen.ad.AdSettings;
import composition.scrip.zuowen.entity.MediaModel;
import composition.scrip.zuowen.entity.PickerMediaParameter;
import composition.scrip.zuowen.fragment.TestFragment;
import composition.scrip.zuowen.view.PickerMediaContract;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerMediaTest {

    /**
     * Answers only queries on the external images URI and returns null for any other URI. Each row
     * holds a DATA path and its DISPLAY_NAME.
     */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            if (!uri.equals(Images.Media.EXTERNAL_CONTENT_URI)) return null;
            MatrixCursor c = new MatrixCursor(new String[]{MediaColumns.DATA, MediaColumns.DISPLAY_NAME});
            for (String n : new String[]{"a", "b", "c"}) c.addRow(new Object[]{"/p/" + n + ".jpg", n + ".jpg"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdSettings.closeAd = true;
        // Registers an external storage directory in Robolectric's environment.
        ShadowEnvironment.addExternalDir("sdcard");
        // The provider is registered under the "media" authority used by MediaStore URIs, so the
        // picker's queries reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
        // Access is granted by default; the denial test overrides it.
        access(AppOpsManager.MODE_ALLOWED);
    }

    private void access(int mode) {
        // Sets the manage-external-storage app op for this app's uid and package to the given
        // mode.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private static View root(android.app.Activity a) { return a.getWindow().getDecorView(); }

    private static PickerMediaActivity open(Intent intent, int rows) {
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerPickerMedia);
        // Waits until the grid shows one cell per provider row, which is three in these tests.
        waitFor(() -> grid.getChildCount() == rows);
        return picker;
    }

    private static void cell(PickerMediaActivity picker, int i) {
        ((RecyclerView) picker.findViewById(R.id.recyclerPickerMedia)).getChildAt(i).performClick();
        idle();
    }

    private static void assertTip(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // When no dialog exists the value passed is null, so the assertion fails with the expected
        // text as its message.
        assertNotNull(text, d == null ? null : findText(d.getWindow().getDecorView(), text));
    }

    private Intent pickerIntent(PickerMediaParameter p) {
        return new PickerMediaContract().createIntent(app, p);
    }

    @Test
    public void picturePickReturnsItsPathToTheFragment() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TestFragment()).commitNow();
        idle();
        tap(root(host), "选择图片");
        // The fragment launched for a result, so the intent sits in the for-result queue rather
        // than the plain started queue.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PickerMediaActivity.class.getName(), started.getComponent().getClassName());
        PickerMediaActivity picker = open(started, 3);
        RecyclerView grid = picker.findViewById(R.id.recyclerPickerMedia);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Cell 1 is the second row, /p/b.jpg, which is the path the fragment is expected to show
        // at the end.
        cell(picker, 1);
        tap(root(picker), "确定");
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the host as the system would, and that
        // reaches the fragment's result callback.
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertTip("/p/b.jpg");
    }

    @Test
    public void confirmTipsFollowMinAndMax() {
        // With picture() alone, confirming with nothing picked gives a tip. A second pick gives
        // the "at most 1" tip, and the result holds one item.
        PickerMediaActivity picker = open(pickerIntent(new PickerMediaParameter().picture()), 3);
        tap(root(picker), "确定");
        assertTip("请选择图片");
        cell(picker, 0);
        cell(picker, 1);
        assertTip("最多1张图片");
        tap(root(picker), "确定");
        assertEquals(PickerMediaParameter.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, shadowOf(picker).getResultIntent()
                .getParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA).size());
        // With min 2 and max 9, one pick and confirm gives the minimum tip and the picker stays
        // open.
        picker = open(pickerIntent(new PickerMediaParameter().picture().min(2).max(9)), 3);
        cell(picker, 0);
        tap(root(picker), "确定");
        assertTip("最少2张图片");
        assertFalse(picker.isFinishing());
    }

    @Test
    public void withoutAccessOffersTheSettingsPage() {
        // MODE_ERRORED denies access, so the picker shows "去授权", which opens the all-files-access
        // settings screen.
        access(AppOpsManager.MODE_ERRORED);
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class,
                pickerIntent(new PickerMediaParameter().picture())).setup().get();
        idle();
        tap(root(picker), "去授权");
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(picker).getNextStartedActivity().getAction());
    }

    @Test
    public void parameterKeepsRequestCodeAndPicksThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new PickerMediaParameter().requestCode(2).pickerData(List.of(new MediaModel("/p/a.jpg", "a.jpg", 0, 1)))
                .writeToParcel(parcel, 0);
        // The parcel is rewound to 0 before reading; otherwise createFromParcel would start at the
        // end of the written data.
        parcel.setDataPosition(0);
        PickerMediaParameter back = PickerMediaParameter.CREATOR.createFromParcel(parcel);
        assertEquals(2, back.getRequestCode());
        assertEquals("/p/a.jpg", back.getPickerData().get(0).getPath());
    }
}
