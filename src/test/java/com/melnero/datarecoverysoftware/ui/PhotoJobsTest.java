/*
 * Robolectric tests of the photo flow: a scan from the home card building albums newest first, the
 * disk walk, restoring from the row menu and from a selection, refusing empty selections, deleting
 * a selection through a system request for content Uris, ignoring taps on a removed row, showing
 * and opening a real image, and an album count that drops only the deleted photo. All of them
 * build on MediaTest's emulated storage and on MainActivity.mAlbumPhoto.
 */
package com.melnero.datarecoverysoftware.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.MediaTest;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.AlbumsPhotoActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.PhotosActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter.PhotoAdapter;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.activity.PhotoViewerActivity;
import com.melnero.datarecoverysoftware.ui.activity.RestoreResultActivity;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PhotoJobsTest extends MediaTest {
    /**
     * A restored photo lands in restore_folder_path_photo inside the public Pictures directory,
     * which lies on the test storage.
     */
    private static File restored(String name) {
        return new File(Utils.getPhotoPathSave(RuntimeEnvironment.getApplication().getString(R.string.restore_folder_path_photo)), name);
    }

    /** Scans two photos of one folder and opens the album screen on it. */
    private static PhotosActivity album() throws Exception {
        // The sizes 3000 and 2000 let the copies be told apart, and kind 0 below scans photos.
        media("DCIM/Camera/a.jpg", 3000);
        media("DCIM/Camera/b.jpg", 2000);
        scan(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotosActivity.class).putExtra("value", 0);
        return Robolectric.buildActivity(PhotosActivity.class, intent).setup().get();
    }

    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.gv_folder);
    }

    @Test
    public void scanFromHomeListsAlbumsWithCounts() throws Exception {
        media("DCIM/Camera/a.jpg", 2000);
        media("DCIM/Camera/b.jpg", 2000);
        media("Pictures/Trip/c.png", 2000);
        // The mp3 must not form a photo album, so only Camera and Trip count.
        media("Music/song.mp3", 2000);
        // Folder times in epoch milliseconds make Camera the newer folder, so its album of two
        // photos is expected first.
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").setLastModified(1600000000000L);
        new File(Environment.getExternalStorageDirectory(), "Pictures/Trip").setLastModified(1000000000000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cvImage).performClick();
        // Waits for the scan, which runs off the main thread, to start the album screen.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        AlbumsPhotoActivity albums = next(main, AlbumsPhotoActivity.class);
        assertEquals(2, MainActivity.mAlbumPhoto.size());
        RecyclerView list = albums.findViewById(R.id.recyclerView);
        // Newest folder first
        String counts = ((TextView) row(list, 0).findViewById(R.id.tv_folder2)).getText() + ","
                + ((TextView) row(list, 1).findViewById(R.id.tv_folder2)).getText();
        assertEquals("2 Pictures,1 Pictures", counts);
    }

    @Test
    public void diskWalkGivesEachFolderItsOwnPhotos() throws Exception {
        File a = media("DCIM/a.jpg", 20000), b = media("DCIM/Sub/b.jpg", 20000);
        // Walks a listing given by hand: a file in DCIM and the subfolder Sub.
        manager(0, new boolean[1]).checkFileOfDirectoryImage(a.getParent(), new File[]{a, b.getParentFile()});
        assertEquals(2, MainActivity.mAlbumPhoto.size());
        // The subfolder's album is listed first.
        assertEquals(b.getParent(), MainActivity.mAlbumPhoto.get(0).getStr_folder());
        assertEquals(b.getPath(), MainActivity.mAlbumPhoto.get(0).getListPhoto().get(0).getPathPhoto());
        assertEquals(a.getPath(), MainActivity.mAlbumPhoto.get(1).getListPhoto().get(0).getPathPhoto());
        // Only a lies in the DCIM album, and b is not counted there again.
        assertEquals(1, MainActivity.mAlbumPhoto.get(1).getListPhoto().size());
    }

    @Test
    public void menuRestoreCopiesIntoRestoreFolder() throws Exception {
        PhotosActivity photos = album();
        String path = MainActivity.mAlbumPhoto.get(0).getListPhoto().get(0).getPathPhoto();
        // Item 0 of the row menu is restore.
        menu(row(grid(photos), 0), 0);
        File copy = restored(new File(path).getName());
        waitFor(copy::exists);
        // The copy must match the source byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(path).toPath()), Files.readAllBytes(copy.toPath()));
        // A restored photo leaves the grid, so one row is left.
        assertEquals(1, grid(photos).getAdapter().getItemCount());
        // A file gone since the scan: the user is told the restore failed
        File gone = new File(MainActivity.mAlbumPhoto.get(0).getListPhoto().get(1).getPathPhoto());
        gone.delete();
        menu(row(grid(photos), 0), 0);
        // The failure toast names the file and may come only after the copy attempt ends, so it is
        // awaited.
        waitFor(() -> ("Restore failed: " + gone.getName()).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tapsOnARowBeingRemovedAreIgnored() throws Exception {
        PhotosActivity photos = album();
        View removed = row(grid(photos), 0);
        ((PhotoAdapter) grid(photos).getAdapter()).removeItem(0);
        removed.performClick();
        removed.findViewById(R.id.ivMore).performClick();
        // Neither the tap nor the menu button on the stale view may start an activity.
        assertNull(shadowOf(photos).getNextStartedActivity());
    }

    @Test
    public void restoreSelectedWritesCopiesAndOpensResult() throws Exception {
        PhotosActivity photos = album();
        photos.findViewById(R.id.viewSelectAll).performClick();
        photos.findViewById(R.id.btnRestore).performClick();
        // The result is awaited, and the sizes below are then checked without waiting, so copying
        // must be over by the time the result screen is started.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RestoreResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("value", 0));
        // Type 0 stands for photos.
        assertEquals(0, result.getIntExtra("type", -1));
        assertEquals(3000, restored("a.jpg").length());
        assertEquals(2000, restored("b.jpg").length());
        // A new scan leaves the restore folder out
        MainActivity.mAlbumPhoto.clear();
        scan(0);
        // Camera is the only album found, even though the copies lie on the same storage under
        // Pictures.
        assertEquals(1, MainActivity.mAlbumPhoto.size());
    }

    @Test
    public void emptySelectionIsRefused() throws Exception {
        PhotosActivity photos = album();
        photos.findViewById(R.id.btnRestore).performClick();
        // Nothing is selected, so the restore is refused.
        assertEquals("Cannot restore, all items are unchecked!", ShadowToast.getTextOfLatestToast());
        shadowOf(photos).clickMenuItem(R.id.delete);
        assertEquals("Select items to delete!", ShadowToast.getTextOfLatestToast());
        // Refused actions keep the screen open.
        assertFalse(photos.isFinishing());
    }

    @Test
    public void deleteSelectedLaunchesRequestForContentUris() throws Exception {
        PhotosActivity photos = album();
        PhotoModel first = MainActivity.mAlbumPhoto.get(0).getListPhoto().get(0);
        // flSelected toggles the selection of the first photo only.
        row(grid(photos), 0).findViewById(R.id.flSelected).performClick();
        shadowOf(photos).clickMenuItem(R.id.delete);
        // The selected row is dropped from the grid before the system request is answered.
        waitFor(() -> grid(photos).getAdapter().getItemCount() == 1);
        ShadowActivity.IntentSenderRequest request = shadowOf(photos).getLastIntentSenderRequest();
        // Sending the recorded IntentSender starts the system activity, whose ClipData lists the
        // content Uris to delete.
        request.send();
        ClipData clip = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getClipData();
        assertEquals(1, clip.getItemCount());
        assertEquals(first.getPhotoUri(), clip.getItemAt(0).getUri());
        // The screen sets REMOVE_SELECTED_PHOTOS as its result, for the album screen to pick up.
        assertEquals(PhotosActivity.REMOVE_SELECTED_PHOTOS, shadowOf(photos).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapOpensViewerWithThatPhoto() throws Exception {
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Creates an empty c.png first, which is then overwritten with a 40 by 40 red PNG.
        File png = media("DCIM/Camera/c.png", 0);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album now holds c.png beside a.jpg and b.jpg.
        PhotosActivity photos = album();
        // The grid cell shows the photo itself, not the error icon
        List<PhotoModel> list = MainActivity.mAlbumPhoto.get(0).getListPhoto();
        // The position of c.png is looked up, since the test does not fix the order.
        int index = list.stream().map(PhotoModel::getPathPhoto).collect(Collectors.toList()).indexOf(png.getPath());
        ImageView cell = row(grid(photos), index).findViewById(R.id.iv_image);
        // The image loads asynchronously, so the drawable is awaited.
        waitFor(() -> cell.getDrawable() != null);
        assertEquals(Color.RED, ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0));
        row(grid(photos), 1).performClick();
        PhotoViewerActivity viewer = next(photos, PhotoViewerActivity.class);
        Uri uri = viewer.getIntent().getParcelableExtra("uri");
        assertEquals(list.get(1).getPhotoUri(), uri);
        // The viewer gets a MediaStore content Uri, not a file path.
        assertTrue(uri.toString().startsWith("content://media/external/images/media/"));
    }

    @Test
    public void albumListDropsOnlyTheDeletedPhoto() throws Exception {
        media("DCIM/Camera/a.jpg", 3000);
        media("DCIM/Camera/b.jpg", 2000);
        media("DCIM/Camera/c.jpg", 1000);
        // This gives three photos in one album.
        scan(0);
        AlbumsPhotoActivity albums = Robolectric.buildActivity(AlbumsPhotoActivity.class).setup().get();
        RecyclerView list = albums.findViewById(R.id.recyclerView);
        row(list, 0).performClick();
        // The album screen opens PhotosActivity for a result, which is handed back by hand below.
        Intent open = shadowOf(albums).getNextStartedActivityForResult().intent;
        PhotosActivity photos = Robolectric.buildActivity(PhotosActivity.class, open).setup().get();
        String path = MainActivity.mAlbumPhoto.get(0).getListPhoto().get(0).getPathPhoto();
        // Deletes the first photo through the row menu.
        menu(row(grid(photos), 0), 1);
        assertFalse(new File(path).exists());
        photos.onBackPressed();
        // Hands the photo screen's result code back to the album screen, as the system would on
        // return.
        shadowOf(albums).receiveResult(open, shadowOf(photos).getResultCode(), null);
        // Of the three photos, only the deleted one is dropped from the count.
        assertEquals("2 Pictures", ((TextView) row(list, 0).findViewById(R.id.tv_folder2)).getText().toString());
    }
}
