/*
 * Mutable holder for one folder of scanned photos: a folder label, a last-modified time and the
 * PhotoModel list the photo album screens show.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model;

import java.util.ArrayList;

public class AlbumPhoto {
    private String str_folder;
    private long lastModified;
    private ArrayList<PhotoModel> listPhoto;

    public String getStr_folder() {
        return str_folder;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public ArrayList<PhotoModel> getListPhoto() {
        return listPhoto;
    }

    /**
     * Stores the reference, so later changes to the passed list show up through getListPhoto.
     */
    public void setListPhoto(ArrayList<PhotoModel> listPhoto) {
        this.listPhoto = listPhoto;
    }
}
