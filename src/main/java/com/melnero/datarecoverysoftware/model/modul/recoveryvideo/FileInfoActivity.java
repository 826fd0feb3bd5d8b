/*
 * Shows the details of one video, all passed in as Intent extras, so it reads no model or shared
 * list, and starts VideoViewerActivity with a playable Uri. start writes the extras under the same
 * keys that onCreate reads back, and the two must stay in step.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryvideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.ui.activity.VideoViewerActivity;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;
import java.text.DateFormat;

/**
 * Name, path, size, date, duration and type of one video, with a control that plays it.
 */
public class FileInfoActivity extends AppCompatActivity {

    public static void start(Context context, VideoModel model) {
        Intent intent = new Intent(context, FileInfoActivity.class);
        // The Uri extra is Parcelable and is null for path-only models. A null extra reads back as
        // null.
        intent.putExtra("uri", model.getVideoUri());
        intent.putExtra("path", model.getPath());
        intent.putExtra("lastModified", model.getLastModified());
        intent.putExtra("size", model.getSizePhoto());
        intent.putExtra("type", model.getTypeFile());
        intent.putExtra("duration", model.getTimeDuration());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_file_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.file_info);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        setText(R.id.tvName, Utils.getFileTitle(path));
        setText(R.id.tvPath, path);
        // A missing long extra falls back to 0, which gives a zero size and the epoch date.
        // DateFormat.format(Object) takes the boxed Long as milliseconds.
        setText(R.id.tvSize, Utils.formatSize(intent.getLongExtra("size", 0)));
        setText(R.id.tvDate, DateFormat.getDateInstance().format(intent.getLongExtra("lastModified", 0)));
        // A missing string extra reads back as null, and TextView shows null text as empty.
        setText(R.id.tvDuration, intent.getStringExtra("duration"));
        setText(R.id.tvType, intent.getStringExtra("type"));
        // On R and above the video is played by its content Uri, below by its file
        Uri uri = Utils.isRorAbove() ? intent.<Uri>getParcelableExtra("uri") : Uri.fromFile(new File(path));
        // uri is worked out once and captured by the listener. On R and above it is null when the
        // model had no Uri.
        findViewById(R.id.btnPlay).setOnClickListener(v -> VideoViewerActivity.start(this, uri));
    }

    /**
     * Every id passed here must be a TextView in activity_file_info, or the cast throws
     * ClassCastException.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
