/*
 * Mutable holder for one folder of scanned videos: a folder label, a last-modified time and the
 * VideoModel list that VideosActivity copies by album index.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model;

import java.util.ArrayList;

public class AlbumVideo {
    private String str_folder;
    private long lastModified;
    private ArrayList<VideoModel> videos;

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

    /**
     * Returns the stored list itself, not a copy, which is why VideosActivity clones it before
     * editing.
     */
    public ArrayList<VideoModel> getListPhoto() {
        return videos;
    }

    public void setVideos(ArrayList<VideoModel> videos) {
        this.videos = videos;
    }
}
