/*
 * One scanned video: a fixed Uri, path, time, size, type label and duration text, with a mutable
 * selection flag. The path is the handle for delete and notExists, and FileInfoActivity forwards
 * the other fields through Intent extras.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model;

import android.net.Uri;

import java.io.File;

public class VideoModel {
    private final Uri videoUri;
    private final String path;
    private final long lastModified;
    private final long size;
    private final String typeFile;
    private final String timeDuration;
    /**
     * The only mutable field. Models shared between lists by a shallow clone also share this flag.
     */
    private boolean isCheck;

    public VideoModel(Uri uri, String path, long lastModified, long size, String type, String duration) {
        this.videoUri = uri;
        this.path = path;
        this.lastModified = lastModified;
        this.size = size;
        this.typeFile = type;
        this.timeDuration = duration;
    }

    public VideoModel(String path, long lastModified, long size, String type, String duration) {
        // Path-only entries have a null Uri, and FileInfoActivity passes that null on for playback
        // on R and above.
        this(null, path, lastModified, size, type, duration);
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public String getPath() {
        return path;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSizePhoto() {
        return size;
    }

    public String getTypeFile() {
        return typeFile;
    }

    public String getTimeDuration() {
        return timeDuration;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void delete() {
        // File.delete returns false on failure rather than throwing, so notExists is how to check
        // the outcome.
        new File(path).delete();
    }

    public boolean notExists() {
        // Checks the file system on every call, so the answer can change after delete or after the
        // file is removed some other way.
        return !new File(path).exists();
    }
}
