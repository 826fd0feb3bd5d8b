/*
 * Lists the videos already restored, as opened from the history screen: it binds an empty
 * VideoAdapter and lets FileManager.getRecoveredVideos push each VideoModel it finds into that
 * adapter, one at a time. The list shows only what the listener delivers, never the results of a
 * scan.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityRecoveredVideoBinding;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.adapter.VideoAdapter;
import com.melnero.datarecoverysoftware.ui.task.FileManager;

import java.util.ArrayList;

/**
 * History of restored videos: the files of the video restore folder.
 */
public class RecoveredVideoActivity extends BaseActivity<ActivityRecoveredVideoBinding> {

    /**
     * Starts this screen with no extras, since it reads none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecoveredVideoActivity.class));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_recovered_video;
    }

    @Override
    protected void onReady() {
        binding.toolbar.setTitle(R.string.video);
        setSupportActionBar(binding.toolbar);
        enableToolbarBack();
        // The list starts empty, and rows appear only as onNext adds them.
        VideoAdapter adapter = new VideoAdapter(this, new ArrayList<>(), false);
        binding.setAdatper(adapter);
        FileManager.getRecoveredVideos(new FileManager.RecoveredFileListener<VideoModel>() {
            @Override
            public void onNext(VideoModel videoModel) {
                adapter.addItem(videoModel);
            }

            // There is nothing to finish here, because each item is already in the adapter when
            // its onNext returns.
            @Override
            public void onComplete() {
            }
        });
    }
}
