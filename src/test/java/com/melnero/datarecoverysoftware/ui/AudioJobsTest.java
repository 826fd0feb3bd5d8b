/*
 * Robolectric tests of the audio flow end to end: a scan started from the home card building
 * albums, restoring a selection, deleting from the row menu, tapping a row to open it through a
 * chooser, the adapter keeping selections apart when a row is rebound, and the disk walk splitting
 * files by folder. They share MainActivity.mAlbumAudio, which MediaTest clears before each test.
 */
package com.melnero.datarecoverysoftware.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.MediaTest;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.AlbumsAudioActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.AudiosActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AudioModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter.AudioAdapter;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.activity.RestoreResultActivity;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AudioJobsTest extends MediaTest {
    /**
     * A restored audio copy lands in the folder named by restore_folder_path_audio inside the
     * public Music directory.
     */
    private static File restored(String name) {
        return new File(Utils.getAudioPathSave(RuntimeEnvironment.getApplication().getString(R.string.restore_folder_path_audio)), name);
    }

    /** Scans two audio files of one folder and opens the album screen on it. */
    private static AudiosActivity album() throws Exception {
        // The two sizes differ so that restored copies can be told apart by length.
        media("Music/Band/a.mp3", 3000);
        media("Music/Band/b.mp3", 2000);
        scan(2);
        // The later checks read album 0 of mAlbumAudio, which matches this value of 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudiosActivity.class).putExtra("value", 0);
        return Robolectric.buildActivity(AudiosActivity.class, intent).setup().get();
    }

    private static RecyclerView list(AudiosActivity activity) {
        return activity.findViewById(R.id.gv_folder);
    }

    private static String card(View row) {
        // On album rows these two views hold the count and the folder name, as the check below
        // reads them, for example 2 Audios Band.
        return ((TextView) row.findViewById(R.id.tvSize)).getText() + " " + ((TextView) row.findViewById(R.id.tvDate)).getText();
    }

    @Test
    public void scanFromHomeListsAlbumsWithCounts() throws Exception {
        media("Music/Band/a.mp3", 2000);
        media("Music/Band/b.mp3", 2000);
        media("Recordings/c.wav", 2000);
        // Band holds two audio files and Recordings holds one, while the mp4 must not form an
        // audio album, so two albums are expected.
        media("Movies/Holiday/d.mp4", 2000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cvAudio).performClick();
        // The scan runs off the main thread, so the album screen starts only later.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AlbumsAudioActivity albums = next(main, AlbumsAudioActivity.class);
        assertEquals(2, MainActivity.mAlbumAudio.size());
        RecyclerView list = albums.findViewById(R.id.recyclerView);
        String cards = card(row(list, 0)) + "," + card(row(list, 1));
        // This test does not fix the row order, so both cards are searched.
        assertTrue(cards, cards.contains("2 Audios Band") && cards.contains("1 Audios Recordings"));
    }

    @Test
    public void restoreSelectedCopiesAndOpensResult() throws Exception {
        AudiosActivity audios = album();
        audios.findViewById(R.id.btnRestore).performClick();
        // Nothing is checked yet, so the restore is refused with a toast.
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        audios.findViewById(R.id.viewSelectAll).performClick();
        audios.findViewById(R.id.btnRestore).performClick();
        Intent result = shadowOf(audios).getNextStartedActivity();
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("value", 0));
        // Type 2 is audio, which RestoreResultActivity shows as Audios.
        assertEquals(2, result.getIntExtra("type", -1));
        // The result screen opens before copying ends, so the copies are awaited by their sizes.
        waitFor(() -> restored("a.mp3").length() == 3000 && restored("b.mp3").length() == 2000);
    }

    @Test
    public void menuDeleteRemovesFileAndTapOpensTheOtherWithChooser() throws Exception {
        AudiosActivity audios = album();
        String path = MainActivity.mAlbumAudio.get(0).getListPhoto().get(0).getPathPhoto();
        String kept = MainActivity.mAlbumAudio.get(0).getListPhoto().get(1).getPathPhoto();
        // Item 1 of the row menu is delete.
        menu(row(list(audios), 0), 1);
        assertFalse(new File(path).exists());
        assertEquals(1, list(audios).getAdapter().getItemCount());
        assertEquals(new File(kept).getName(), ((TextView) row(list(audios), 0).findViewById(R.id.tvTitle)).getText().toString());
        row(list(audios), 0).performClick();
        Intent chooser = shadowOf(audios).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared album list still holds the kept file at index 1, and the chooser wraps an
        // intent for its content Uri with an audio MIME type.
        assertEquals(MainActivity.mAlbumAudio.get(0).getListPhoto().get(1).getAudioUri(), view.getData());
        assertEquals("audio/*", view.getType());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void reboundRowKeepsPreviousModelsSelection() {
        // Any activity will do as the context for the adapter.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AudioModel first = new AudioModel("/x/a.mp3", 0, 1);
        AudioModel second = new AudioModel("/x/b.mp3", 0, 1);
        first.setIsCheck(true);
        RecyclerView.Adapter adapter = new AudioAdapter(activity, new ArrayList<>(Arrays.asList(first, second)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // Rebinding the same holder from the checked first model to the unchecked second must
        // change neither model's check.
        adapter.onBindViewHolder(holder, 1);
        assertTrue(first.getIsCheck());
        assertFalse(second.getIsCheck());
    }

    @Test
    public void diskWalkGivesEachFolderItsOwnAudios() throws Exception {
        File a = media("Music/a.mp3", 20000), b = media("Music/Sub/b.mp3", 20000);
        // Feeds one listing by hand: a file in Music and the subfolder Sub.
        manager(2, new boolean[1]).checkFileOfDirectoryAudio(a.getParent(), new File[]{a, b.getParentFile()});
        assertEquals(2, MainActivity.mAlbumAudio.size());
        // The subfolder's album comes first, before the album of its parent.
        assertEquals(b.getParent(), MainActivity.mAlbumAudio.get(0).getStr_folder());
        assertEquals(b.getPath(), MainActivity.mAlbumAudio.get(0).getListPhoto().get(0).getPathPhoto());
        assertEquals(a.getPath(), MainActivity.mAlbumAudio.get(1).getListPhoto().get(0).getPathPhoto());
        // b stays out of the parent's album.
        assertEquals(1, MainActivity.mAlbumAudio.get(1).getListPhoto().size());
    }
}
