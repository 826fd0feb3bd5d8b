/*
 * One scanned audio file: a fixed Uri, path, time and size, plus a mutable check flag for
 * selection. The path is the handle delete uses, and the Uri may be null.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model;

import android.net.Uri;

import java.io.File;

public class AudioModel {
    private final Uri audioUri;
    private final String pathPhoto;
    private final long lastModified;
    private final long sizePhoto;
    private boolean isCheck;

    public AudioModel(Uri uri, String path, long lastModified, long size) {
        this.audioUri = uri;
        this.pathPhoto = path;
        this.lastModified = lastModified;
        this.sizePhoto = size;
    }

    public AudioModel(String path, long lastModified, long size) {
        // The path-only form leaves audioUri null, so getAudioUri returns null for such entries.
        this(null, path, lastModified, size);
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public Uri getAudioUri() {
        return audioUri;
    }

    public long getLastModified() {
        return lastModified;
    }

    public long getSizePhoto() {
        return sizePhoto;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void delete() {
        // File.delete reports failure by returning false rather than throwing.
        // AlbumsAudioAdapter.removeSelectedItems decides what to drop by checking whether each
        // file still exists, not by this call.
        new File(pathPhoto).delete();
    }
}
