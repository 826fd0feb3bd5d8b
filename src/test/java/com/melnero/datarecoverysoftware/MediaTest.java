package com.melnero.datarecoverysoftware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.task.RecoveryManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import mediaprovider.MediaProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helpers: the MediaStore stand-in, media files on the emulated storage, waiting, menus. */
@RunWith(RobolectricTestRunner.class)
public abstract class MediaTest {
    @Before
    public void setUpMedia() throws IOException {
        // Registers MediaProvider under the MediaStore authority, so the app's ContentResolver
        // queries reach it.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // A storage of its own for each test (a late thread of the test before may still reach
        // Robolectric's); as on a device, Pictures, Movies and Music lie on it.
        Path storage = Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Granted here so the screens do not stop at a permission request; HomeScreenTest does not
        // extend this class and sees the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // These static lists outlive a test, so scans from earlier tests would otherwise still be
        // in them.
        MainActivity.mAlbumPhoto.clear();
        MainActivity.mAlbumVideo.clear();
        MainActivity.mAlbumAudio.clear();
    }

    /** A file of size bytes at path under the emulated external storage. */
    protected static File media(String path, int size) throws IOException {
        // Relative to the per-test storage set in setUpMedia.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes depend on the path length, so two files of the same size can still differ;
            // write keeps only the low 8 bits. Size 0 gives an empty file.
            for (int i = 0; i < size; i++) out.write(i + path.length());
        }
        return file;
    }

    /** Runs the main looper until the condition holds (background work runs on real threads). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 20 s limit; fail throws, so the loop ends either way.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Runs the posted main-thread callbacks before each check, so results delivered to the
            // main looper become visible.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /** A RecoveryManager of a kind (0 photos, 1 videos, 2 audio) that sets done[0] at its end. */
    protected static RecoveryManager manager(int type, boolean[] done) {
        // done is a one-element array because the anonymous callback can only capture effectively
        // final variables.
        return new RecoveryManager(RuntimeEnvironment.getApplication().getContentResolver(), type,
                new RecoveryManager.ScanCallback() {
                    public void onProgressUpdate(Integer... values) {}
                    public void onPreExecute() {}
                    public void onPostExecute() {
                        done[0] = true;
                    }
                });
    }

    /** Runs RecoveryManager's scan of a kind to its end. */
    protected static void scan(int type) throws InterruptedException {
        boolean[] done = {false};
        // execute returns at once; the scan's end is seen only through the done flag.
        manager(type, done).execute();
        waitFor(() -> done[0]);
    }

    /** The activity that from started last, which must be of the given class, brought up. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the started intent, so a second call sees the next start, not this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static View row(RecyclerView list, int position) {
        // Runs pending layout first; a row not laid out yields no holder and a
        // NullPointerException here.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the row's item menu (ivMore) and taps the item at index (0 restore, 1 delete, 2 path). */
    protected static void menu(View row, int index) {
        row.findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Passes the same index as both position and id.
        findList(popup.getContentView()).performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView found, or null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
