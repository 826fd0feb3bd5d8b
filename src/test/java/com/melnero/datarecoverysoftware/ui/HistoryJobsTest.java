/*
 * Robolectric tests of the history screens: files restored by FileManager show up in the recovered
 * photo, video and audio lists and nothing else does there, and the home settings card, the
 * history items and Back move between the screens as expected.
 */
package com.melnero.datarecoverysoftware.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.MediaTest;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.FileInfoActivity;
import com.melnero.datarecoverysoftware.ui.activity.HistoryActivity;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.activity.RecoveredAudioActivity;
import com.melnero.datarecoverysoftware.ui.activity.RecoveredPhotoActivity;
import com.melnero.datarecoverysoftware.ui.activity.RecoveredVideoActivity;
import com.melnero.datarecoverysoftware.ui.task.FileManager;

import java.io.File;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HistoryJobsTest extends MediaTest {
    /** Restores a and b (not c) of a media folder by the app's code; the recovered list shows only the copies. */
    private static Activity listsOnlyRestored(String dir, String ext, Consumer<String> restore, String folder,
            Class<? extends Activity> screen) throws Exception {
        // Sizes 100, 200 and 300 are all under 1024, so Utils.formatSize shows them as 100 B, 200
        // B and 300 B; the unrestored c would show as 300 B or as a third row.
        File a = media(dir + "a" + ext, 100), b = media(dir + "b" + ext, 200);
        media(dir + "c" + ext, 300);
        restore.accept(a.getPath());
        restore.accept(b.getPath());
        // Restoring runs in the background, so the copies are awaited by their sizes.
        waitFor(() -> new File(folder, "a" + ext).length() == 100 && new File(folder, "b" + ext).length() == 200);
        // The screen is built with no extras, just as its start method launches it.
        Activity shown = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = shown.findViewById(R.id.recyclerView);
        // Rows arrive one by one, so waiting for two and then asserting exactly two catches any
        // extra row.
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount());
        // A set is used because the row order is not fixed.
        assertEquals(Set.of("100 B", "200 B"), Set.of(size(list, 0), size(list, 1)));
        return shown;
    }

    /**
     * Reads the formatted size text of one row.
     */
    private static String size(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvSize)).getText().toString();
    }

    @Test
    public void recoveredListsShowExactlyTheCopies() throws Exception {
        listsOnlyRestored("DCIM/Cam/", ".jpg", FileManager::restorePhotoFile,
                FileManager.getPhotoRecoveredFolderPath(R.string.restore_folder_path_photo), RecoveredPhotoActivity.class);
        Activity videos = listsOnlyRestored("Movies/Clips/", ".mp4", FileManager::restoreVideoFile,
                FileManager.getVideoRecoveredFolderPath(R.string.restore_folder_path_video), RecoveredVideoActivity.class);
        // A recovered video's duration shows formatted, as in the scan
        row(videos.findViewById(R.id.recyclerView), 0).performClick();
        // 0:00 is the m:ss form of any duration under one second, and these files hold no real
        // video.
        assertEquals("0:00", ((TextView) next(videos, FileInfoActivity.class).findViewById(R.id.tvDuration)).getText().toString());
        listsOnlyRestored("Music/Band/", ".mp3", FileManager::restoreAudioFile,
                FileManager.getAudioRecoveredFolderPath(R.string.restore_folder_path_audio), RecoveredAudioActivity.class);
    }

    @Test
    public void historyCardAndItemsOpenTheLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cvSetting card on the home screen opens the history screen.
        main.findViewById(R.id.cvSetting).performClick();
        HistoryActivity history = next(main, HistoryActivity.class);
        // Each history item opens its own recovered list.
        history.findViewById(R.id.tvPhoto).performClick();
        next(history, RecoveredPhotoActivity.class);
        history.findViewById(R.id.tvVideo).performClick();
        next(history, RecoveredVideoActivity.class);
        history.findViewById(R.id.tvAudio).performClick();
        next(history, RecoveredAudioActivity.class);
    }

    @Test
    public void backFromHistoryStartsHome() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Back from history starts the home screen and finishes history, instead of simply
        // returning.
        history.onBackPressed();
        next(history, MainActivity.class);
        assertTrue(history.isFinishing());
    }
}
