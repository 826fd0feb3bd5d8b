/*
 * Full-screen view of one photo. start resolves the Uri before launching, so the viewer receives
 * only a ready Uri extra, which Glide loads.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityPhotoViewerBinding;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;

/**
 * Shows one photo, by its content Uri on R and above, by its file below.
 */
public class PhotoViewerActivity extends BaseActivity<ActivityPhotoViewerBinding> {

    public static void start(Activity activity, PhotoModel photoModel) {
        // On R and above, a PhotoModel built from a File yields a null Uri here.
        Uri uri = Utils.isRorAbove() ? photoModel.getPhotoUri() : Uri.fromFile(new File(photoModel.getPathPhoto()));
        Intent intent = new Intent(activity, PhotoViewerActivity.class);
        intent.putExtra("uri", uri);
        activity.startActivity(intent);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_photo_viewer;
    }

    @Override
    protected void onReady() {
        Uri uri = getIntent().getParcelableExtra("uri");
        // Glide.with(this) ties the load to this activity's lifecycle. A failed load shows
        // ic_error in place of the photo.
        Glide.with(this)
                .load(uri)
                .error(R.drawable.ic_error)
                .into(binding.ivPhoto);
    }
}
