/*
 * Scans device storage in the background for photos, videos or audio files, groups them into
 * folder albums, and appends those albums to the static lists mAlbumPhoto, mAlbumVideo and
 * mAlbumAudio on MainActivity. The typeScan value picks the media kind (0 images, 1 videos, 2
 * audio). When Utils.isRorAbove() is true the MediaStore is queried and rows are grouped by bucket
 * name; otherwise removable storage roots and then the root path are walked on disk. The disk
 * walks share one scratch list per media kind between recursive calls, so each call sets aside its
 * gathered files around every nested call. Each collected file bumps a running counter that is
 * published as progress, and the ScanCallback hears the start, each progress step and the end
 * through the AsyncTask hooks.
 */
package com.melnero.datarecoverysoftware.ui.task;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.os.EnvironmentCompat;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AlbumAudio;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AudioModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.AlbumPhoto;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.AlbumVideo;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Takes no input, reports Integer progress counts and returns nothing; results leave only through
 * the MainActivity album lists and the callback.
 */
public class RecoveryManager extends AsyncTask<Void, Integer, Void> {
    ContentResolver contentResolver;
    /**
     * Running count of collected files, reset in onPreExecute and pre-incremented before each
     * publish, so the first progress value sent is 1.
     */
    private int number = 0;
    /**
     * Scratch lists used only by the disk walks; albums receive clones, and each walk call clears
     * its list before returning.
     */
    private final ArrayList<PhotoModel> listPhoto = new ArrayList<>();
    private final ArrayList<VideoModel> listVideo = new ArrayList<>();
    private final ArrayList<AudioModel> listAudio = new ArrayList<>();
    private final ScanCallback callback;
    /**
     * 0 scans images, 1 videos, 2 audio; any other value runs no scan and only waits through both
     * sleeps.
     */
    private final int typeScan;

    public RecoveryManager(ContentResolver contentResolver,int typeScan, ScanCallback callback) {
        this.typeScan = typeScan;
        this.callback = callback;
        this.contentResolver = contentResolver; }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onPreExecute();
        // Runs on the UI thread before doInBackground, so the counter is back at zero before any
        // progress is published.
        number = 0;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        callback.onPostExecute();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Forwards the counts from publishProgress to the callback on the UI thread; values holds
        // one count per call, e.g. {3} after the third file.
        callback.onProgressUpdate(values);
    }

    private void sleep() {
        try {
            // Used before and after the scan, so a scan lasts at least four seconds unless the
            // thread is interrupted, in which case the trace is printed and the scan carries on.
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        sleep();
        // Walked after the removable storage roots, on the disk-walk branch only.
        String rootPath = Utils.getRootPath();
        if (typeScan == 0) {
            if (Utils.isRorAbove()) {
                getImages();
            } else {
                // Any exception from the SD-card or root walk is swallowed, so albums added before
                // it are kept and the sort below still runs.
                try {
                    getSdCardImage();
                    File[] fileListRoot = Utils.getFileList(rootPath);
                    checkFileOfDirectoryImage(rootPath, fileListRoot);
                } catch (Exception e) { }
            }
            // Albums from every source end up newest first: compare(o2, o1) puts an album stamped
            // 200 ahead of one stamped 100. The static list is only appended to and sorted here,
            // never cleared.
            MainActivity.mAlbumPhoto.sort((o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
        }
        if (typeScan == 1) {
            if (Utils.isRorAbove()) {
                getVideos();
            } else {
                // Unlike the image and audio branches, this walk is not wrapped in a try, so its
                // exceptions reach AsyncTask.
                getSdCardVideo();
                File[] fileListRoot = Utils.getFileList(rootPath);
                checkFileOfDirectoryVideo(rootPath, fileListRoot);
            }
            MainActivity.mAlbumVideo.sort((o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
        }
        if (typeScan == 2) {
            if (Utils.isRorAbove()) {
                getAudios();
            } else {
                try {
                    getSdCardAudio();
                    File[] fileListRoot = Utils.getFileList(rootPath);
                    checkFileOfDirectoryAudio(rootPath, fileListRoot);
                } catch (Exception e) {
                }
            }
            MainActivity.mAlbumAudio.sort((o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
        }
        sleep();
        return null;
    }


    private void getAudios() {
        String [] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Audio.Media.BUCKET_ID,
                MediaStore.Audio.Media.DATE_TAKEN
        };
        Uri uri;
        Cursor cursor;
        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Rows arrive ordered by bucket name, but that order is lost in the HashMap below; album
        // order comes from the sort in doInBackground.
        cursor = contentResolver.query(uri, projection, null, null,MediaStore.Audio.Media.BUCKET_DISPLAY_NAME + " DESC");

        // Keyed by bucket display name; a null bucket is a valid HashMap key and gathers every row
        // without one, and that group is dropped below.
        HashMap<String, ArrayList<AudioModel>> albumList = new HashMap<>();

            while (cursor.moveToNext()) {
                long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                String pathString = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                String bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME));
                // MediaStore DATE_MODIFIED is in seconds since the epoch; it is turned into the
                // milliseconds that File.lastModified gives in the disk-walk branch.
                long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000;
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                // Builds the row's content URI by appending its MediaStore _ID to the audio
                // collection URI.
                Uri audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                ArrayList<AudioModel> audioList = albumList.get(bucket);
                if (audioList == null) {
                    audioList = new ArrayList<>();
                }
                audioList.add(new AudioModel(audioUri, pathString,lastModified, fileSize));
                // Putting the list back matters only when it was just created; for an existing
                // bucket it replaces the list with itself.
                albumList.put(bucket, audioList);
                // Counts every row, including rows whose bucket is skipped later.
                publishProgress(++number);
            }
            cursor.close();

        for (Map.Entry<String, ArrayList<AudioModel>> entry : albumList.entrySet()) {
            String key = entry.getKey();
            ArrayList<AudioModel> value = entry.getValue();

            // Skips empty lists, the null bucket, and the bucket whose name equals the last path
            // component of the audio recovered folder, so files already restored don't reappear as
            // an album.
            if(!value.isEmpty() && key != null && !key.equals(new File(FileManager.getAudioRecoveredFolderPath(R.string.restore_folder_path_audio)).getName())) {
                AlbumAudio folder = new AlbumAudio();
                folder.setStr_folder(key);
                // Album time is the modification time of the directory holding the first row seen
                // for this bucket; it is read before the sort, so it follows cursor order, not the
                // newest file.
                folder.setLastModified(new File(value.get(0).getPathPhoto()).getParentFile().lastModified());
                // Items inside the album are ordered newest first, on the same millisecond scale
                // as disk-walk items.
                Collections.sort(value, (o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
                folder.setListPhoto(value);
                MainActivity.mAlbumAudio.add(folder);
            }

        }
    }

    private void getImages() {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATE_TAKEN
        };

        Cursor cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC"
        );

        HashMap<String, ArrayList<PhotoModel>> albumList = new HashMap<>();

        while (cursor.moveToNext()) {
            long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            String pathString = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            String bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
            // Scaled from seconds to milliseconds as in the audio query, so these items sort
            // together with File.lastModified values.
            long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000;
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            Uri photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            ArrayList<PhotoModel> imageList = albumList.get(bucket);
            if (imageList == null) {
                imageList = new ArrayList<>();
            }
            imageList.add(new PhotoModel(photoUri, pathString, lastModified, fileSize));
            albumList.put(bucket, imageList);
            publishProgress(++number);
        }
        cursor.close();
        for (Map.Entry<String, ArrayList<PhotoModel>> entry : albumList.entrySet()) {
            String key = entry.getKey();
            ArrayList<PhotoModel> value = entry.getValue();

            // Same filter as for audio, checked against the name of the photo recovered folder.
            if(!value.isEmpty() && key != null && !key.equals(new File(FileManager.getPhotoRecoveredFolderPath(R.string.restore_folder_path_photo)).getName())) {
                AlbumPhoto folder = new AlbumPhoto();
                folder.setStr_folder(key);
                // As with audio, taken from the first row's directory before the sort.
                folder.setLastModified(new File(value.get(0).getPathPhoto()).getParentFile().lastModified());
                Collections.sort(value, new Comparator<PhotoModel>() {
                    @Override
                    public int compare(PhotoModel o1, PhotoModel o2) {
                        return Long.compare(o2.getLastModified(), o1.getLastModified());
                    }
                });
                folder.setListPhoto(value);
                MainActivity.mAlbumPhoto.add(folder);
            }

        }
    }

    private void getVideos() {
        String [] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATE_TAKEN
        };
        Uri uri;
        Cursor cursor;
        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        cursor = contentResolver.query(uri, projection, null, null,MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " DESC");

        HashMap<String, ArrayList<VideoModel>> albumList = new HashMap<>();

        while (cursor.moveToNext()) {
            long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            String pathString = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            String bucket = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
            long lastModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000;
            // MediaStore DURATION is in milliseconds and is passed to Utils.convertDuration for
            // the model.
            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            ArrayList<VideoModel> videoList = albumList.get(bucket);
            if (videoList == null) {
                videoList = new ArrayList<>();
            }
            // Text after the last dot of the path, e.g. "mp4" for "/x/clip.mp4".
            String extension = getFileType(new File(pathString));
            videoList.add(new VideoModel(videoUri, pathString,lastModified, fileSize, extension, Utils.convertDuration(duration)));
            albumList.put(bucket, videoList);
            publishProgress(++number);
        }
        cursor.close();
        for (Map.Entry<String, ArrayList<VideoModel>> entry : albumList.entrySet()) {
            String key = entry.getKey();
            ArrayList<VideoModel> value = entry.getValue();
            if(!value.isEmpty() && key != null && !key.equals(new File(FileManager.getVideoRecoveredFolderPath(R.string.restore_folder_path_video)).getName())) {
                AlbumVideo folder = new AlbumVideo();
                folder.setStr_folder(key);
                folder.setLastModified(new File(value.get(0).getPath()).getParentFile().lastModified());
                Collections.sort(value, (o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
                folder.setVideos(value);

                MainActivity.mAlbumVideo.add(folder);
            }
        }
    }


    /**
     * Depth-first walk that collects decodable image files. Each call gathers into the shared
     * listPhoto, adds one album for path when something was found, and then clears the list.
     * Before a nested call, what the caller had gathered so far is set aside and put back after it.
     */
    public void checkFileOfDirectoryImage(String path, File[] files) {
        for (File file : files) {
            if (file.isDirectory()) {
                File[] fileList = Utils.getFileList(file.getPath());
                // Empty or unlistable directories get no nested call, so they never become albums.
                if (!(fileList == null || fileList.length <= 0)) {
                    // Example: a directory holding a.jpg, then sub/, then b.jpg: after a.jpg the
                    // list is [a]; here [a] is saved, sub's call makes sub's album and clears; [a]
                    // is restored, b.jpg joins, and this directory's album gets [a, b].
                    ArrayList<PhotoModel> gathered = (ArrayList<PhotoModel>) listPhoto.clone();
                    listPhoto.clear();
                    checkFileOfDirectoryImage(file.getPath(), fileList);
                    listPhoto.addAll(gathered);
                }
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the header is read, so size is learned without loading pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), options);

                // BitmapFactory leaves outWidth and outHeight at -1 when it can't decode the
                // header, so files that aren't images are dropped whatever their name.
                if (!(options.outWidth == -1 || options.outHeight == -1)) {
                    // The extension test is case-sensitive: "a.JPG" fails it and falls to the
                    // stricter size limit below.
                    if (file.getPath().endsWith(".jpg")
                            || file.getPath().endsWith(".jpeg")
                            || file.getPath().endsWith(".png")
                            || file.getPath().endsWith(".gif")) {
                        long fileSizeImage = file.length();
                        // A 20000-byte a.jpg is kept here, while a decodable 20000-byte a.webp is
                        // dropped by the 50000-byte limit below.
                        if (fileSizeImage > 10000) {
                            // No Uri, since files found on disk have no MediaStore row.
                            listPhoto.add(new PhotoModel(null, file.getPath(), file.lastModified(), fileSizeImage));
                            publishProgress(++number);
                        }
                    } else {
                        long fileSizeImage = file.length();
                        if (fileSizeImage > 50000) {
                            listPhoto.add(new PhotoModel(null, file.getPath(), file.lastModified(), fileSizeImage));
                            publishProgress(++number);
                        }
                    }
                }
            }
        }


        // At this point the list holds only files directly inside path, because nested calls hand
        // back the caller's saved list.
        if (listPhoto.size() != 0) {
            // Substring test, so the recovered folder and every directory beneath it yield no
            // album.
            if(!path.contains(FileManager.getPhotoRecoveredFolderPath(R.string.restore_folder_path_photo))) {
                AlbumPhoto folder = new AlbumPhoto();
                folder.setStr_folder(path);
                folder.setLastModified(new File(path).lastModified());
                Collections.sort(listPhoto, (o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
                // A clone goes to the album because the list is cleared just below.
                folder.setListPhoto((ArrayList<PhotoModel>) this.listPhoto.clone());
                MainActivity.mAlbumPhoto.add(folder);
            }
        }


        // Leaves the list empty for the caller, which then puts back its own saved files.
        listPhoto.clear();
    }

    public void getSdCardImage() {
        String[] pathSdCard = getExternalStorageDirectories();
        if (pathSdCard != null && pathSdCard.length > 0) {
            for (String sdRootPath : pathSdCard) {
                // Roots that don't exist or can't be listed are skipped; each root gets its own
                // walk, so the root itself can become an album.
                File sdCardRoot = new File(sdRootPath);
                if (sdCardRoot.exists()) {
                    File[] filesInSdRoot = sdCardRoot.listFiles();
                    if (filesInSdRoot != null) {
                        checkFileOfDirectoryImage(sdRootPath, filesInSdRoot);
                    }
                }
            }
        }
    }
    /**
     * Match is by case-sensitive extension only, with no content check as the image walk has.
     */
    private boolean isVideo(File file) {
        return file.getPath().endsWith(".3gp")
                || file.getPath().endsWith(".mp4")
                || file.getPath().endsWith(".mkv")
                || file.getPath().endsWith(".flv");
    }

    private String getFileType(File file) {
        // With no dot, lastIndexOf gives -1 and the +1 makes 0, so "/x/clip" returns the whole
        // path.
        return file.getPath().substring(file.getPath().lastIndexOf(".") + 1);
    }

    /**
     * Returns milliseconds from the file's metadata, or 0 when the source can't be opened or the
     * key is missing or not a number.
     */
    private long getVideoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0L;
        try {
            retriever.setDataSource(file.getPath());
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
        }
        // Release sits in its own try, so the retriever is freed even after a failed read.
        try {
            retriever.release();
        } catch (Exception e) {
        }
        return duration;
    }

    /**
     * Takes a File, so it is separate from AsyncTask's method: it adds a video entry with
     * extension and metadata duration, and the inner publishProgress(++number) resolves to
     * AsyncTask's Integer varargs version, not back to this one.
     */
    private void publishProgress(File file) {
        String extension = getFileType(file);
        long duration = getVideoDuration(file);
        listVideo.add(new VideoModel(file.getPath(), file.lastModified(), file.length(), extension, Utils.convertDuration(duration)));
        publishProgress(++number);
    }

    public void checkFileOfDirectoryVideo(String path, File[] files) {
        // Null input, as listFiles gives for a missing or non-directory path, adds no album and
        // leaves listVideo untouched.
        if (files != null) {
            Stream.of(files).forEach(file -> {
                if (file.isDirectory()) {
                    // Every subdirectory gets a nested call here, empty ones included; an empty
                    // one adds no album.
                    ArrayList<VideoModel> gathered = (ArrayList<VideoModel>) listVideo.clone();
                    listVideo.clear();
                    checkFileOfDirectoryVideo(file.getPath(), Utils.getFileList(file.getPath()));
                    listVideo.addAll(gathered);
                } else {
                    if (isVideo(file)) {
                        // Adds the file to listVideo and bumps the counter in one step.
                        publishProgress(file);
                    }
                }
            });
            if (listVideo.size() != 0) {
                // Same substring filter as the image walk, against the video recovered folder
                // path.
                if(!path.contains(FileManager.getVideoRecoveredFolderPath(R.string.restore_folder_path_video))) {
                    AlbumVideo folder = new AlbumVideo();
                    folder.setStr_folder(path);
                    folder.setLastModified(new File(path).lastModified());
                    listVideo.sort((o1, o2) -> Long.compare(o2.getLastModified(), o1.getLastModified()));
                    // Cloned because listVideo is cleared right after.
                    folder.setVideos((ArrayList<VideoModel>) this.listVideo.clone());
                    MainActivity.mAlbumVideo.add(folder);
                }
            }
            listVideo.clear();
        }
    }

    public void getSdCardVideo() {
        String[] path = getExternalStorageDirectories();
        if (path != null) {
            // Roots are listed without an exists check; a missing root gives null from listFiles
            // and is ignored by the null check in checkFileOfDirectoryVideo.
            Arrays.stream(path).map(File::new).forEach(file -> checkFileOfDirectoryVideo(file.getPath(), file.listFiles()));
        }
    }
    /**
     * Same shape as the image walk, but matching is by extension only. An audio file counts when
     * it is larger than 10000 bytes.
     */
    public void checkFileOfDirectoryAudio(String path, File[] files) {
        for (File file : files) {
            if (file.isDirectory()) {
                File[] fileList = Utils.getFileList(file.getPath());

                if (!(fileList == null || fileList.length <= 0)) {
                    ArrayList<AudioModel> gathered = (ArrayList<AudioModel>) listAudio.clone();
                    listAudio.clear();
                    checkFileOfDirectoryAudio(file.getPath(), fileList);
                    listAudio.addAll(gathered);
                }
            } else {
                // Case-sensitive match on seven extensions; unlike images, no decode check is
                // made.
                if (file.getPath().endsWith(".mp3")
                        || file.getPath().endsWith(".aac")
                        || file.getPath().endsWith(".amr")
                        || file.getPath().endsWith(".m4a")
                        || file.getPath().endsWith(".ogg")
                        || file.getPath().endsWith(".wav")
                        || file.getPath().endsWith(".flac")) {
                    long fileSizeAudio = file.length();
                    // A 9000-byte song.mp3 is skipped; a 20000-byte one is kept.
                    if (fileSizeAudio > 10000) {
                        listAudio.add(new AudioModel(file.getPath(), file.lastModified(), fileSizeAudio));
                        publishProgress(++number);
                    }
                }
            }

        }

        if (listAudio.size() != 0) {
            // Substring filter against the audio recovered folder path, covering its
            // subdirectories too.
            if(!path.contains(FileManager.getAudioRecoveredFolderPath(R.string.restore_folder_path_audio))) {
                AlbumAudio folder = new AlbumAudio();
                folder.setStr_folder(path);
                folder.setLastModified(new File(path).lastModified());
                Collections.sort(listAudio, new Comparator<AudioModel>() {
                    @Override
                    public int compare(AudioModel o1, AudioModel o2) {
                        return Long.compare(o2.getLastModified(), o1.getLastModified());
                    }
                });
                // Cloned because the list is cleared just after.
                folder.setListPhoto((ArrayList<AudioModel>) this.listAudio.clone());
                MainActivity.mAlbumAudio.add(folder);
            }
        }
            // Leaves the list empty for the caller, which then restores its saved files.
            listAudio.clear();
        }


    public void getSdCardAudio() {
        String[] pathSdCard = getExternalStorageDirectories();
        if (pathSdCard != null && pathSdCard.length > 0) {
            for (String sdRootPath : pathSdCard) {
                File sdCardRoot = new File(sdRootPath);
                if (sdCardRoot.exists()) {
                    File[] filesInSdRoot = sdCardRoot.listFiles();
                    if (filesInSdRoot != null) {
                        checkFileOfDirectoryAudio(sdRootPath, filesInSdRoot);
                    }
                }
            }
        }
    }



    /**
     * Returns storage root paths, first from the app's external files dirs and, if none qualify,
     * from mount output; the array may be empty.
     */
    public String[] getExternalStorageDirectories() {

        List<String> results = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            File[] externalDirs = FileManager.getExternalFilesDirs(null);

            if (externalDirs != null && externalDirs.length > 0) {
                for (File file : externalDirs) {
                    if (file == null)
                        continue;
                    // Keeps the part before "/Android", e.g.
                    // "/storage/sdcard1/Android/data/app/files" gives "/storage/sdcard1".
                    String[] parts = file.getPath().split("/Android");
                    if (parts.length == 0)
                        continue;
                    String path = parts[0];

                    boolean addPath = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // From Lollipop only removable volumes count, so non-removable storage is
                        // left out; on KitKat any mounted volume counts.
                        addPath = Environment.isExternalStorageRemovable(file);
                    } else {
                        addPath = Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(file));
                    }

                    if (addPath) {
                        results.add(path);
                    }
                }
            }
        }

        // Fallback used only when the first pass found nothing, including on versions below
        // KitKat.
        if (results.isEmpty()) {
            StringBuilder output = new StringBuilder();
            InputStream is = null;

            try {
                // Runs mount through a shell and keeps lines containing /dev/block/vold; stderr is
                // merged, so error text lands in the output too.
                Process process = new ProcessBuilder().command("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start();
                // Waits for the process to finish before its output is read.
                process.waitFor();
                is = process.getInputStream();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = is.read(buffer)) != -1) {
                    output.append(new String(buffer, 0, n));
                }

                is.close();
            } catch (Exception e) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            String response = output.toString();
            // Blank output adds no paths.
            if (!response.trim().isEmpty()) {
                String[] lines = response.split("\n");
                if (lines.length > 0) {
                    for (String line : lines) {
                        String[] fields = line.split(" ");
                        // The third space-separated field of each line is taken as the path, e.g.
                        // "c" from "a b c d".
                        String path = fields[2];
                        results.add(path);
                    }
                }
            }
        }

        // Copies the list into an array; with no results this is an empty array, never null.
        String[] file_list = new String[results.size()];

        for (int i = 0; i < results.size(); i++) {
            file_list[i] = results.get(i);
        }
        return file_list;
    }

    /**
     * Receives the task's lifecycle through the AsyncTask UI-thread hooks: onPreExecute first,
     * onProgressUpdate with running counts, onPostExecute after the scan.
     */
    public interface ScanCallback {
        void onProgressUpdate(Integer... values);
        void onPreExecute();
        void onPostExecute();
    }
}
