/*
 * Static helpers for the SDK check, size and duration text, dp conversion, and the storage paths
 * where restored media is saved and where scans begin.
 */
package com.melnero.datarecoverysoftware.utilts;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class Utils {

    public static boolean isRorAbove() {
        // True on Android 11 (API 30) and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // e.g. 12 -> "12 B", 1536 -> "1.5 KB"
    public static String formatSize(long size) {
        if (size < 1024) return size + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        // Example: 5242880 becomes 5120.0 here, and the loop divides once to 5.0 with i = 1,
        // giving 5.0 MB; values past TB stay in TB.
        double value = size / 1024.0;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[i]);
    }

    public static String getFileTitle(String path) {
        return new File(path).getName();
    }

    public static float dpToPx(int dp) {
        // Uses the system display density, not that of a particular context.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static String getPhotoPathSave(String folder) {
        // Photos are restored into folder inside the public Pictures directory; videos and audio
        // use Movies and Music the same way.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder).getPath();
    }

    public static String getVideoPathSave(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), folder).getPath();
    }

    public static String getAudioPathSave(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), folder).getPath();
    }

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    // null when the path is not a readable folder
    public static File[] getFileList(String path) {
        return new File(path).listFiles();
    }

    // "m:ss", or "h:mm:ss" from one hour on
    public static String convertDuration(long millis) {
        // Partial seconds are dropped: 59999 ms gives 0:59, and 3725000 ms gives 1:02:05.
        long s = millis / 1000;
        if (s >= 3600)
            return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        return String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
