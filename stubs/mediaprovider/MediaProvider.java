/*
 * Keeps its media table in step with the disk on every query, so a file written or deleted through
 * plain paths is seen at the next query.
 */
package mediaprovider;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stands in for Android's system media provider (authority {@code media}) under Robolectric.
 * Serves content://media/external/{images,audio,video}/media[/id] from the real files under
 * Environment.getExternalStorageDirectory(), kept in an in-memory SQLite table that is synced
 * with the disk before each query, and keeps no thumbnails.
 */
public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;
    private int requests;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _size INTEGER,"
                + " _display_name TEXT, date_modified INTEGER, bucket_display_name TEXT, bucket_id INTEGER,"
                + " datetaken INTEGER, duration INTEGER, mime_type TEXT, media_type INTEGER)");
        return true;
    }

    /** media_type of a MIME type, 0 when it is no media. */
    private static int type(String mime) {
        return mime == null ? 0 : Arrays.asList("image", "audio", "video").indexOf(mime.split("/")[0]) + 1;
    }

    /** media_type of the Uri's kind (MediaStore.Files.FileColumns: 1 image, 2 audio, 3 video). */
    private static int kind(Uri uri) {
        int kind = Arrays.asList("images", "audio", "video").indexOf(uri.getPathSegments().get(1)) + 1;
        if (kind == 0) throw new IllegalArgumentException("Unknown URI " + uri);
        return kind;
    }

    /** Restricts the caller's selection to the Uri's kind (and row id). */
    private static String where(Uri uri, String selection) {
        return "media_type=?" + (uri.getPathSegments().size() > 3 ? " AND _id=?" : "")
                + (selection == null ? "" : " AND (" + selection + ")");
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        List<String> list = new ArrayList<>(Arrays.asList(String.valueOf(kind(uri))));
        if (uri.getPathSegments().size() > 3) list.add(uri.getLastPathSegment());
        if (selectionArgs != null) list.addAll(Arrays.asList(selectionArgs));
        return list.toArray(new String[0]);
    }

    private static ContentValues sizeAndDate(File file) {
        ContentValues values = new ContentValues();
        values.put("_size", file.length());
        values.put("date_modified", file.lastModified() / 1000);
        values.put("datetaken", file.lastModified());
        return values;
    }

    private static ContentValues row(File file, String mime) {
        ContentValues values = sizeAndDate(file);
        values.put("_data", file.getPath());
        values.put("_display_name", file.getName());
        values.put("bucket_display_name", file.getParentFile().getName());
        values.put("bucket_id", file.getParent().hashCode());
        values.put("mime_type", mime);
        values.put("media_type", type(mime));
        long duration = 0;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(file.getPath());
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            // no readable duration: stays 0
        }
        values.put("duration", duration);
        return values;
    }

    /** Adds new media files (known files keep their ids), refreshes size/date, drops rows whose file is gone. */
    private synchronized void sync() {
        Set<String> seen = new HashSet<>();
        walk(Environment.getExternalStorageDirectory(), seen);
        try (Cursor c = db.query("files", new String[]{"_data"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                if (!seen.contains(c.getString(0))) db.delete("files", "_data=?", new String[]{c.getString(0)});
            }
        }
    }

    private void walk(File dir, Set<String> seen) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            String path = file.getPath();
            if (file.isDirectory()) {
                walk(file, seen);
                continue;
            }
            seen.add(path);
            String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            if (db.update("files", sizeAndDate(file), "_data=?", new String[]{path}) == 0 && type(mime) > 0) {
                db.insert("files", null, row(file, mime));
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No thumbnails are kept: callers read the media itself
        if ("thumbnails".equals(uri.getPathSegments().get(2))) return new MatrixCursor(projection);
        sync();
        return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    private String column(Uri uri, String column) {
        try (Cursor c = query(uri, new String[]{column}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return column(uri, "mime_type");
    }

    /** Creates the empty file _display_name in relative_path (volume-relative, or absolute under the root). */
    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        int kind = kind(uri);
        String root = Environment.getExternalStorageDirectory().getPath();
        String rel = values.getAsString("relative_path");
        File dir = rel.startsWith(root + "/") ? new File(rel) : new File(root, rel);
        String name = values.getAsString("_display_name");
        int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
        File file = new File(dir, name);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        }
        try {
            dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues row = row(file, values.getAsString("mime_type"));
        row.put("media_type", kind);
        long id = db.insert("files", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = column(uri, "_data");
        if (path == null) throw new FileNotFoundException("No row for " + uri);
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try (Cursor c = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Unlike the platform media provider, which updates matching rows, this stub rejects every
        // update.
        throw new UnsupportedOperationException();
    }

    /**
     * MediaStore.createDeleteRequest: answers the confirmation PendingIntent carrying the Uris as
     * ClipData. The system deletes only after the user confirms, so nothing is deleted here.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return super.call(method, arg, extras);
        Intent intent = new Intent();
        intent.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), ++requests, intent,
                PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
