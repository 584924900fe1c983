/*
 * Loads the device's media for the picker: each public method picks a MediaStore collection and a
 * type, and load queries that collection on a new thread, sorted by date added. The finished list
 * is posted to the main looper for the listener, so the caller never blocks and the listener may
 * touch views.
 */
package composition.scrip.zuowen.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import composition.scrip.zuowen.entity.MediaModel;
import composition.scrip.zuowen.entity.PickerMediaParameter;

import java.util.ArrayList;

/**
 * 读取本机媒体库中的图片、视频和音频，最新的在前
 */
public final class MediaPicker {

    /**
     * Gets the loaded media on the main thread; the list is empty when there is none.
     */
    public interface OnMediaLoadedListener {
        void onMediaLoaded(ArrayList<MediaModel> mediaModels);
    }

    private MediaPicker() {
    }

    public static void loadImages(Context context, OnMediaLoadedListener listener) {
        load(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PickerMediaParameter.TYPE_PICTURE, listener);
    }

    public static void loadVideos(Context context, OnMediaLoadedListener listener) {
        load(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PickerMediaParameter.TYPE_VIDEO, listener);
    }

    public static void loadAudio(Context context, OnMediaLoadedListener listener) {
        load(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PickerMediaParameter.TYPE_AUDIO, listener);
    }

    /**
     * Queries the collection on a background thread. Pictures have no duration column, so theirs
     * is 0.
     */
    private static void load(Context context, Uri collection, int type, OnMediaLoadedListener listener) {
        // The application context is captured so that the worker thread holds no reference to the
        // calling activity.
        Context appContext = context.getApplicationContext();
        // Only video and audio have durations; pictures are queried without that column.
        boolean timed = type != PickerMediaParameter.TYPE_PICTURE;
        String[] projection = timed
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<MediaModel> mediaModels = new ArrayList<>();
            // try-with-resources closes the cursor and skips the close when query returns null.
            try (Cursor cursor = appContext.getContentResolver().query(collection, projection, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                if (cursor != null) {
                    int path = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    int name = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
                    // The -1 index is never read, because untimed rows use 0 instead.
                    int duration = timed ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION) : -1;
                    while (cursor.moveToNext()) {
                        // DATA is the file path, which MediaModel equality uses; duration is in
                        // milliseconds.
                        mediaModels.add(new MediaModel(cursor.getString(path), cursor.getString(name),
                                timed ? cursor.getLong(duration) : 0, type));
                    }
                }
            }
            // The list is posted even when it is empty or the cursor was null; if the query
            // throws, the thread ends and the listener is never called.
            main.post(() -> listener.onMediaLoaded(mediaModels));
        }).start();
    }
}
