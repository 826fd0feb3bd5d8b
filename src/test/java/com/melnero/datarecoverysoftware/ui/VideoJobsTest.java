/*
 * Drives the video recovery screens end to end under Robolectric. Each test lays down files with
 * the inherited media helper. It then fills the static MainActivity.mAlbumVideo list in one of
 * three ways: by scan(1), by clicking the home video card, or by calling the disk walk directly.
 * Finally it builds the album or video activities and checks what they show, start or write. Every
 * screen reads that shared album list, and work that finishes later is awaited with waitFor.
 */
package com.melnero.datarecoverysoftware.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.MediaTest;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.AlbumsVideoActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.FileInfoActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.VideosActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.activity.RestoreResultActivity;
import com.melnero.datarecoverysoftware.ui.activity.VideoViewerActivity;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;
import java.text.DateFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class VideoJobsTest extends MediaTest {
    /**
     * Resolves where a restore writes name: inside the video save folder that Utils derives from
     * the restore_folder_path_video string. The restore test can then wait on the copies' lengths.
     */
    private static File restored(String name) {
        return new File(Utils.getVideoPathSave(RuntimeEnvironment.getApplication().getString(R.string.restore_folder_path_video)), name);
    }

    /** Scans two videos of one folder and opens the album screen on it. */
    private static VideosActivity album() throws Exception {
        // The sizes 3000 and 2000 differ so that the restore test can tell the two copies apart by
        // length.
        media("Movies/Holiday/a.mp4", 3000);
        media("Movies/Holiday/b.mp4", 2000);
        scan(1);
        // Extra value 0 is the album index to open, and with one folder scanned only index 0
        // exists. The other tests read mAlbumVideo.get(0) for the same reason.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosActivity.class).putExtra("value", 0);
        return Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.gv_folder);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scanFromHomeListsAlbumsWithCounts() throws Exception {
        media("Movies/Holiday/a.mp4", 2000);
        media("Movies/Holiday/b.mp4", 2000);
        media("Download/Clips/c.3gp", 2000);
        media("DCIM/Camera/d.jpg", 2000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cvVideo).performClick();
        // The card click leads to an activity start only after its work ends, so the test polls
        // until a start is recorded before fetching it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AlbumsVideoActivity albums = next(main, AlbumsVideoActivity.class);
        // Four files give two albums because the jpg is no video: Holiday holds 2 and Clips holds
        // 1.
        assertEquals(2, MainActivity.mAlbumVideo.size());
        RecyclerView list = albums.findViewById(R.id.recyclerView);
        String counts = ((TextView) row(list, 0).findViewById(R.id.tv_folder2)).getText() + ","
                + ((TextView) row(list, 1).findViewById(R.id.tv_folder2)).getText();
        // Row order is not asserted, only that both counts appear.
        assertTrue(counts, counts.contains("2 Videos") && counts.contains("1 Videos"));
    }

    @Test
    public void restoreSelectedCopiesAndOpensResult() throws Exception {
        VideosActivity videos = album();
        videos.findViewById(R.id.viewSelectAll).performClick();
        videos.findViewById(R.id.btnRestore).performClick();
        // Select-all checked both videos, so the result screen must receive 2 in value and type 1.
        Intent result = shadowOf(videos).getNextStartedActivity();
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("value", 0));
        assertEquals(1, result.getIntExtra("type", -1));
        // Copying completes after the result screen starts, so the test waits until both copies
        // reach their source sizes of 3000 and 2000 bytes.
        waitFor(() -> restored("a.mp4").length() == 3000 && restored("b.mp4").length() == 2000);
    }

    @Test
    public void menuDeleteRemovesFileAndAlbumListDropsIt() throws Exception {
        media("Movies/Holiday/a.mp4", 3000);
        media("Movies/Holiday/b.mp4", 2000);
        scan(1);
        AlbumsVideoActivity albums = Robolectric.buildActivity(AlbumsVideoActivity.class).setup().get();
        RecyclerView list = albums.findViewById(R.id.recyclerView);
        row(list, 0).performClick();
        // The album opens for a result, which the test feeds back by hand further down.
        Intent open = shadowOf(albums).getNextStartedActivityForResult().intent;
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class, open).setup().get();
        // The path is read before the delete, so it names the file behind the first grid row.
        String path = MainActivity.mAlbumVideo.get(0).getListPhoto().get(0).getPath();
        // Item 1 of the first row's menu is the delete action.
        menu(row(grid(videos), 0), 1);
        assertFalse(new File(path).exists());
        assertEquals(1, grid(videos).getAdapter().getItemCount());
        videos.onBackPressed();
        // Robolectric does not route results back by itself. The video screen's result code is
        // handed to the album screen, whose count must then drop from 2 Videos to 1.
        shadowOf(albums).receiveResult(open, shadowOf(videos).getResultCode(), null);
        assertEquals("1 Videos", ((TextView) row(list, 0).findViewById(R.id.tv_folder2)).getText().toString());
    }

    @Test
    public void tapShowsFileInfoAndPlayStartsViewer() throws Exception {
        VideosActivity videos = album();
        // Row 1 is compared with list index 1 below, so the info screen is checked against b.mp4's
        // model.
        row(grid(videos), 1).performClick();
        FileInfoActivity info = next(videos, FileInfoActivity.class);
        VideoModel model = MainActivity.mAlbumVideo.get(0).getListPhoto().get(1);
        File file = new File(model.getPath());
        assertEquals(file.getName(), text(info, R.id.tvName));
        assertEquals(file.getPath(), text(info, R.id.tvPath));
        assertEquals(Utils.formatSize(file.length()), text(info, R.id.tvSize));
        assertEquals("mp4", text(info, R.id.tvType));
        assertEquals(DateFormat.getDateInstance().format(file.lastModified()), text(info, R.id.tvDate));
        // No duration is read from these test files, so the screen shows 0:00.
        assertEquals("0:00", text(info, R.id.tvDuration));
        info.findViewById(R.id.btnPlay).performClick();
        VideoViewerActivity viewer = next(info, VideoViewerActivity.class);
        ShadowVideoView video = shadowOf((VideoView) viewer.findViewById(R.id.videoView));
        assertEquals(model.getVideoUri().toString(), video.getVideoURIString());
        // The viewer plays the provider's content Uri, not a file path.
        assertTrue(video.getVideoURIString().startsWith("content://media/external/video/media/"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void emptySelectionIsRefused() throws Exception {
        VideosActivity videos = album();
        videos.findViewById(R.id.btnRestore).performClick();
        // With nothing checked, restore only shows a toast and the screen stays open.
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        assertFalse(videos.isFinishing());
    }

    @Test
    public void diskWalkGivesEachFolderItsOwnVideos() throws Exception {
        // a sits directly in Movies, and b sits in its subfolder Movies/Sub.
        File a = media("Movies/a.mp4", 20000), b = media("Movies/Sub/b.mp4", 20000);
        // The subfolder is passed as a File entry beside a, and b still ends up in an album, so
        // the walk descends into directories it is handed.
        manager(1, new boolean[1]).checkFileOfDirectoryVideo(a.getParent(), new File[]{a, b.getParentFile()});
        assertEquals(2, MainActivity.mAlbumVideo.size());
        // The subfolder's album comes first, and each album holds only its own folder's video: a
        // is not mixed into Sub, and b is not in Movies.
        assertEquals(b.getParent(), MainActivity.mAlbumVideo.get(0).getStr_folder());
        assertEquals(b.getPath(), MainActivity.mAlbumVideo.get(0).getListPhoto().get(0).getPath());
        assertEquals(a.getPath(), MainActivity.mAlbumVideo.get(1).getListPhoto().get(0).getPath());
        assertEquals(1, MainActivity.mAlbumVideo.get(1).getListPhoto().size());
    }
}
