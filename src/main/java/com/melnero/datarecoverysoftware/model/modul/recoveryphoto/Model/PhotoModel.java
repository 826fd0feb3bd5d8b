/*
 * One scanned photo: a fixed Uri, path, time and size, plus a mutable check flag for selection.
 * PhotoViewerActivity picks either the Uri or the path, depending on the platform version.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model;

import android.net.Uri;

import java.io.File;

public class PhotoModel {
    private final Uri photoUri;
    private final String pathPhoto;
    private final long lastModified;
    private final long sizePhoto;
    private boolean isCheck;

    public PhotoModel(Uri uri, String path, long lastModified, long size) {
        this.photoUri = uri;
        this.pathPhoto = path;
        this.lastModified = lastModified;
        this.sizePhoto = size;
    }

    public PhotoModel(File file) {
        // Time and size are read from the file once, at construction. File.lastModified and
        // File.length return 0 for a missing file, and photoUri stays null.
        this(null, file.getPath(), file.lastModified(), file.length());
    }

    public String getPathPhoto() {
        return pathPhoto;
    }

    public Uri getPhotoUri() {
        return photoUri;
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
        // File.delete returns false rather than throwing when the file cannot be removed.
        new File(pathPhoto).delete();
    }
}
