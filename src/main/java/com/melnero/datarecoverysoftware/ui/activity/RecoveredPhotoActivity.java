/*
 * Lists the photos already restored, as opened from the history screen: it binds an empty
 * PhotoAdapter and lets FileManager.getRecoveredPhotos push each PhotoModel it finds into that
 * adapter, one at a time. The list shows only what the listener delivers, never the results of a
 * scan.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityRecoveredPhotoBinding;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter.PhotoAdapter;
import com.melnero.datarecoverysoftware.ui.task.FileManager;

import java.util.ArrayList;

/**
 * History of restored photos: the files of the photo restore folder.
 */
public class RecoveredPhotoActivity extends BaseActivity<ActivityRecoveredPhotoBinding> {

    /**
     * Starts this screen with no extras, since it reads none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RecoveredPhotoActivity.class));
    }

    @Override
    protected int getResId() {
        return R.layout.activity_recovered_photo;
    }

    @Override
    protected void onReady() {
        binding.toolbar.setTitle(R.string.photo);
        setSupportActionBar(binding.toolbar);
        enableToolbarBack();
        // The list starts empty, and rows appear only as onNext adds them.
        PhotoAdapter adapter = new PhotoAdapter(this, new ArrayList<>(), false);
        binding.setAdatper(adapter);
        FileManager.getRecoveredPhotos(new FileManager.RecoveredFileListener<PhotoModel>() {
            @Override
            public void onNext(PhotoModel photoModel) {
                adapter.addItem(photoModel);
            }

            // There is nothing to finish here, because each item is already in the adapter when
            // its onNext returns.
            @Override
            public void onComplete() {
            }
        });
    }
}
