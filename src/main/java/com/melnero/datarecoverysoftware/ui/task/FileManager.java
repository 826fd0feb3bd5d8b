/*
 * Lists and restores the files kept in separate restore folders for photos, audio and video. Each
 * public listing call resolves its folder from a string resource through Utils and builds an
 * Observable with getSmartObservable. The emitter then runs on an I/O thread and results reach the
 * caller's RecoveredFileListener on the main thread through a BaseObserver adapter. Emitters
 * branch on Utils.isRorAbove: on R and above they query MediaStore rows whose DATA path lies under
 * the folder, and below that they list the folder on disk. Restore calls copy one file into the
 * matching folder on a background thread and show a toast if the copy fails with an IOException.
 */
package com.melnero.datarecoverysoftware.ui.task;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.melnero.datarecoverysoftware.App;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AudioModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.utilts.BaseObserver;
import com.melnero.datarecoverysoftware.utilts.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class FileManager {

    /**
     * Returns at once: the folder is resolved on the calling thread, but the photos arrive later,
     * one onNext each, on the main thread.
     */
    public static void getRecoveredPhotos(RecoveredFileListener<PhotoModel> photoListener) {
        File photoFolder = getPhotoFolder(R.string.restore_folder_path_photo);
        FileManager.<PhotoModel>getSmartObservable(emitter -> emitPhotos(emitter, photoFolder)).subscribe(getPhotosObserver(photoListener));
    }

    public static void getRecoveredAudios(RecoveredFileListener<AudioModel> audioListener) {
        File audioFolder = getAudioFolder(R.string.restore_folder_path_audio);
        FileManager.<AudioModel>getSmartObservable(emitter -> emitAudios(emitter, audioFolder)).subscribe(getAudiosObserver(audioListener));
    }

    public static void getRecoveredVideos(RecoveredFileListener<VideoModel> videoListener) {
        File videoFolder = getVideoFolder(R.string.restore_folder_path_video);
        FileManager.<VideoModel>getSmartObservable(emitter -> emitVideos(emitter, videoFolder)).subscribe(getVideosObserver(videoListener));
    }

    /**
     * Adapts the listener to an RxJava observer by forwarding only onNext and onComplete, since
     * RecoveredFileListener has no error callback.
     */
    private static BaseObserver<PhotoModel> getPhotosObserver(RecoveredFileListener<PhotoModel> photoListener) {
        return new BaseObserver<PhotoModel>() {
            @Override
            public void onNext(PhotoModel photoModel) {
                photoListener.onNext(photoModel);
            }

            @Override
            public void onComplete() {
                photoListener.onComplete();
            }
        };
    }

    private static BaseObserver<AudioModel> getAudiosObserver(RecoveredFileListener<AudioModel> audioListener) {
        return new BaseObserver<AudioModel>() {
            @Override
            public void onNext(AudioModel audioModel) {
                audioListener.onNext(audioModel);
            }

            @Override
            public void onComplete() {
                audioListener.onComplete();
            }


        };
    }

    private static BaseObserver<VideoModel> getVideosObserver(RecoveredFileListener<VideoModel> videoListener) {
        return new BaseObserver<VideoModel>() {
            @Override
            public void onNext(VideoModel videoModel) {
                videoListener.onNext(videoModel);
            }

            @Override
            public void onComplete() {
                videoListener.onComplete();
            }
        };
    }

    private static void emitPhotos(ObservableEmitter<PhotoModel> emitter, File photoFolder) {

        // On Android R and above the folder is read through MediaStore by folder path; below that
        // the files on disk are listed directly.
        if(Utils.isRorAbove()){
            getImages(emitter, photoFolder.getPath());
        }else {
            // Every entry returned by listFiles becomes a PhotoModel, subfolders included, in
            // whatever order listFiles gives, unlike the MediaStore branch, which sorts by bucket
            // name in descending order.
            List<File> files = getAllFiles(photoFolder);
            files.stream().map(PhotoModel::new).forEach(emitter::onNext);
            emitter.onComplete();

        }
    }



    /**
     * Emits one PhotoModel per MediaStore image row whose DATA path lies under folderPath, then
     * completes.
     */
    private static void getImages(ObservableEmitter<PhotoModel> emitter, String folderPath ) {
        //Columns
        String[] filePathColumn = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                , MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN};
//Sort result
        String orderBy = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
// content resolver
        ContentResolver contentResolver = App.getContext().getContentResolver();
//imageUri
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
//Select
        String selection = MediaStore.Images.Media.DATA + " like ? ";
        // The LIKE pattern matches the files under the folder's full path.
        String [] selectionArgs = new String[]{folderPath+"/%"};

//cursor
        Cursor imageCursor = contentResolver.query(imageUri, filePathColumn, selection, selectionArgs, orderBy + " DESC");

        // A query that matches no rows skips the loop, so the listener gets only onComplete.
        while (imageCursor.moveToNext()){
//Columns we want
            long photoSize = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Images.Media.SIZE));
            String photoPath = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Images.Media.DATA));
            // DATE_MODIFIED is stored in seconds; times 1000 gives milliseconds, the unit
            // File.lastModified uses in the pre-R branch, so a stored 1,600,000,000 becomes
            // 1,600,000,000,000.
            long photoDate = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000;

            // The content URI is the collection URI with the row's _ID appended, read here as an
            // int.
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Images.Media._ID)));

            emitter.onNext(new PhotoModel(uri, photoPath,  photoDate, photoSize));

        }
        // The cursor is closed once every row has been emitted, before completion is signalled.
        imageCursor.close();
        emitter.onComplete();
    }


    /**
     * Emits one AudioModel per audio file under the folder, through MediaStore on R and above or
     * by listing the folder below that.
     */
    private static void emitAudios(ObservableEmitter<AudioModel> emitter, File audioFolder) {
        List<File> files = getAllFiles(audioFolder);

        if(Utils.isRorAbove()){
            getAudios(emitter, audioFolder.getPath());
        }else {
            for (File file : files) {
                // In this branch each model gets the path, last-modified time in milliseconds and
                // size in bytes straight from the file.
                emitter.onNext(new AudioModel(file.getPath(), file.lastModified(), file.length()));
            }
            emitter.onComplete();

        }
    }


    /**
     * Works like getImages but queries the audio collection, so only rows that MediaStore indexes
     * as audio are emitted.
     */
    private static void getAudios(ObservableEmitter<AudioModel> emitter, String folderPath ) {
        //Columns
        String [] filePathColumn ={ MediaStore.Audio.Media._ID,MediaStore.Images.Media.DATA,MediaStore.Images.Media.SIZE
                ,MediaStore.Images.Media.DISPLAY_NAME,MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                ,MediaStore.Images.Media.BUCKET_ID,MediaStore.Images.Media.DATE_TAKEN, MediaStore.Video.Media.DURATION };
//Sort result
        String orderBy = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
// content resolver
        ContentResolver contentResolver = App.getContext().getContentResolver();
//imageUri
        Uri imageUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
//Select
        String  selection = MediaStore.Images.Media.DATA + " like ? ";
        // The trailing "/%" requires a slash after the folder path, so a sibling such as "Audio2"
        // next to "Audio" does not match, while files in nested subfolders do.
        String [] selectionArgs = new String[]{folderPath+"/%"};
        Cursor imageCursor = contentResolver.query(imageUri,filePathColumn,selection,selectionArgs,orderBy + " DESC");
        while (imageCursor.moveToNext()) {
            long audioSize = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            String audioData = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            // Seconds are converted to milliseconds, as in getImages.
            long audioDate = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000;
            long audioDuration = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Audio.Media._ID)));

            getAudioType(new File(audioData));
            emitter.onNext(new AudioModel(uri, audioData, audioDate, audioSize));


        }

        imageCursor.close();
        emitter.onComplete();
    }


    /**
     * Emits one VideoModel per video file, with its extension and a duration formatted by
     * Utils.convertDuration.
     */
    private static void emitVideos(ObservableEmitter<VideoModel> emitter, File videoFolder) {

        List<File> files = getAllFiles(videoFolder);
        if(Utils.isRorAbove()){
            getVideos(emitter, videoFolder.getPath());
        }else {
            for (File file : files) {
                // Below R each file is opened by MediaMetadataRetriever to read its duration, so
                // the cost grows with the number of files; any file it cannot read gets a duration
                // of 0.
                emitter.onNext(new VideoModel(file.getPath(), file.lastModified(), file.length(), getVideoType(file), Utils.convertDuration(getVideoDuration(file))));
            }
            emitter.onComplete();
        }




    }

    private static void getVideos(ObservableEmitter<VideoModel> emitter, String folderPath ) {
        //Columns
        String [] columns={ MediaStore.Video.Media._ID,MediaStore.Images.Media.DATA,MediaStore.Images.Media.SIZE
                ,MediaStore.Images.Media.DISPLAY_NAME,MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                ,MediaStore.Images.Media.BUCKET_ID,MediaStore.Images.Media.DATE_TAKEN, MediaStore.Video.Media.DURATION };
//Sort result
        String orderBy = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
// content resolver
        ContentResolver contentResolver = App.getContext().getContentResolver();
//imageUri
        Uri imageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
//Select
        String  selection = MediaStore.Images.Media.DATA + " like ? ";
        String [] selectionArgs = new String[]{folderPath+"/%"};
//cursor
        Cursor imageCursor = contentResolver.query(imageUri,columns,selection,selectionArgs,orderBy + " DESC");
//get
        while (imageCursor.moveToNext()) {
            long videoSize = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            String videoData = imageCursor.getString(imageCursor.getColumnIndex(MediaStore.Video.Media.DATA));
            long videoDate = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000;
            // MediaStore keeps DURATION in milliseconds, the same unit METADATA_KEY_DURATION gives
            // in the pre-R branch, so both branches pass milliseconds to convertDuration.
            long videoDuration = imageCursor.getLong(imageCursor.getColumnIndex(MediaStore.Video.Media.DURATION));

            Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    imageCursor.getInt(imageCursor.getColumnIndex(MediaStore.Video.Media._ID)));

            String videoType=getVideoType(new File(videoData));
            // Formatted with Utils.convertDuration, as the file branch does.
            emitter.onNext(new VideoModel(uri, videoData, videoDate, videoSize, videoType, Utils.convertDuration(videoDuration)));


        }
        imageCursor.close();
        emitter.onComplete();
    }
    /**
     * Returns the text after the last dot in the whole path: "/a/clip.mp4" gives "mp4", a path
     * with no dot gives the whole path since -1 + 1 is 0, and "/a.b/clip" gives "b/clip".
     */
    private static String getVideoType(File file) {
        String path = file.getPath();
        return path.substring(path.lastIndexOf(".") + 1);
    }

    private static String getAudioType(File file) {
        String path = file.getPath();
        return path.substring(path.lastIndexOf(".") + 1);
    }

    /**
     * listFiles returns null when the folder does not exist, is not a directory or cannot be read;
     * that case yields an empty list, so the emitter only completes.
     */
    private static List<File> getAllFiles(File folder) {
        List<File> files = new ArrayList<>();
        File[] allFiles = folder.listFiles();
        if (allFiles != null) {
            files.addAll(Arrays.asList(allFiles));
        }
        return files;
    }

    /**
     * Any failure gives 0: a file that cannot be opened throws in setDataSource, and a missing
     * duration key makes parseLong(null) throw NumberFormatException.
     */
    private static long getVideoDuration(File file) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

        long time;
        try {
            mediaMetadataRetriever.setDataSource(file.getPath());
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            time = Long.parseLong(duration);
        } catch (Exception e) {
            time = 0L;
        }
        // Release sits in its own try so that a failure while freeing the retriever cannot discard
        // the duration already read.
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * Maps a string resource holding a folder name to the photo restore folder through Utils; the
     * video and audio helpers below do the same with their own Utils methods.
     */
    private static File getPhotoFolder( int folderPathName){
        return new File(Utils.getPhotoPathSave(App.context.getString(folderPathName)));
    }

    private static File getVideoFolder( int folderPathName){
        return new File(Utils.getVideoPathSave(App.context.getString(folderPathName)));
    }

    private static File getAudioFolder( int folderPathName){
        return new File(Utils.getAudioPathSave(App.context.getString(folderPathName)));
    }

    /**
     * Gives the same path as getPhotoFolder as a String, for callers outside this class.
     */
    public static String getPhotoRecoveredFolderPath(int folderPathName) {
        return Utils.getPhotoPathSave(App.context.getString(folderPathName));
    }

    public static String getVideoRecoveredFolderPath(int folderPathName) {
        return Utils.getVideoPathSave(App.context.getString(folderPathName));
    }

    public static String getAudioRecoveredFolderPath(int folderPathName) {
        return Utils.getAudioPathSave(App.context.getString(folderPathName));
    }
    /**
     * Returns the app-specific external files root on each storage volume that has one, with the
     * primary volume first.
     */
    public static File[] getExternalFilesDirs(String type){
        return App.context.getExternalFilesDirs(null);
    }

    /**
     * Copies the file at pathFile into the photo restore folder; the call returns before the copy
     * finishes.
     */
    public static void restorePhotoFile(String pathFile) {

        restoreFile(pathFile, getPhotoFolder(R.string.restore_folder_path_photo));
    }
    public static void restoreVideoFile(String pathFile) {

        restoreFile(pathFile, getVideoFolder(R.string.restore_folder_path_video));
    }
    public static void restoreAudioFile(String pathFile) {

        restoreFile(pathFile, getAudioFolder(R.string.restore_folder_path_audio));
    }
    /**
     * Returns at once; the copy runs on an I/O thread, and callers get no signal when it succeeds.
     */
    public static void restoreFile(String pathFile, File restoreFolder) {

        File file = new File(pathFile);
        copyFile(file, restoreFolder);
    }

    private static void copyFile(File file, File restoreFolder) {
        // The emitter never signals onNext or onComplete; an IOException reaches the user as a
        // toast.
        getSmartObservable(emitter -> {
            try {
                // Keeps the file name, creates restoreFolder if it does not exist and overwrites a
                // file of the same name already there.
                FileUtils.copyFileToDirectory(file, restoreFolder);
            } catch (IOException e) {
                emitter.onError(e);
            }
        }).subscribe(o -> { }, e -> Toast.makeText(App.getContext(), "Restore failed: " + file.getName(), Toast.LENGTH_LONG).show());
    }

    /**
     * subscribeOn(io) runs the ObservableOnSubscribe body, with its MediaStore queries and file
     * I/O, off the main thread, and observeOn(mainThread) delivers every event on the main thread
     * so that listeners can touch views. Nothing runs until subscribe is called.
     */
    public static <T> Observable<T> getSmartObservable(ObservableOnSubscribe<T> observableOnSubscribe) {
        return Observable.create(observableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
    /**
     * Receives one onNext per file found, then a single onComplete after the last one.
     */
    public interface RecoveredFileListener<T> {
        void onNext(T t);

        void onComplete();
        //Khi thread chay xong se vao ham nay
    }



}
