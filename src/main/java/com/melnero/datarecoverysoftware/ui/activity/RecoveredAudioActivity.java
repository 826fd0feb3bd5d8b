/*
 * Lists restored audio files by starting an AudioModel adapter with an empty list and appending
 * each file that FileManager.getRecoveredAudios reports through onNext, so rows appear as they
 * arrive. The adapter reaches the layout through data binding.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityRecoveredAudioBinding;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AudioModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter.AudioAdapter;
import com.melnero.datarecoverysoftware.ui.task.FileManager;

import java.util.ArrayList;

/**
 * History of restored audio: the files of the audio restore folder.
 */
public class RecoveredAudioActivity extends BaseActivity<ActivityRecoveredAudioBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecoveredAudioActivity.class));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_recovered_audio;
    }

    @Override
    protected void onReady() {
        binding.toolbar.setTitle(R.string.audio);
        setSupportActionBar(binding.toolbar);
        enableToolbarBack();
        // Starts empty; rows come only from the listener below.
        AudioAdapter adapter = new AudioAdapter(this, new ArrayList<>(), false);
        binding.setAdatper(adapter);
        FileManager.getRecoveredAudios(new FileManager.RecoveredFileListener<AudioModel>() {
            @Override
            public void onNext(AudioModel audioModel) {
                // Each reported file becomes one row at the end of the list.
                adapter.addItem(audioModel);
            }

            // Nothing is left to do at the end, since rows were added one by one.
            @Override
            public void onComplete() {
            }
        });
    }
}
