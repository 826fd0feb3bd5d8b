/*
 * Plays one video: start puts the Uri into the intent as a Parcelable extra, and onReady hands it
 * to the layout's VideoView and begins playback at once.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityVideoViewerBinding;

/**
 * Plays the video of the "uri" extra.
 */
public class VideoViewerActivity extends BaseActivity<ActivityVideoViewerBinding> {

    public static void start(Context context, Uri uri) {
        Intent intent = new Intent(context, VideoViewerActivity.class);
        intent.putExtra("uri", uri);
        context.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_video_viewer;
    }

    @Override
    protected void onReady() {
        // The Uri must arrive as the uri extra, which is how start puts it there.
        binding.videoView.setVideoURI(getIntent().getParcelableExtra("uri"));
        binding.videoView.start();
    }
}
