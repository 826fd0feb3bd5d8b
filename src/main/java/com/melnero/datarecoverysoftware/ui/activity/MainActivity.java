/*
 * Home screen that runs a media scan for each card tap, fills one of three static album lists
 * through RecoveryManager and opens the matching album list when the scan ends. The static lists
 * are shared state: album screens and VideosActivity index into them by position, so they must not
 * change while those screens are open. Media read permissions are requested at start, and which
 * ones depends on the platform version.
 */
package com.melnero.datarecoverysoftware.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.melnero.datarecoverysoftware.BuildConfig;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.base.BaseActivity;
import com.melnero.datarecoverysoftware.databinding.ActivityMainBinding;
import com.melnero.datarecoverysoftware.databinding.ContentMainBinding;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.AlbumsAudioActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AlbumAudio;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.AlbumsPhotoActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.AlbumPhoto;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.AlbumsVideoActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.AlbumVideo;
import com.melnero.datarecoverysoftware.ui.task.RecoveryManager;

import java.util.ArrayList;

/**
 * Home screen. The static album lists are filled by RecoveryManager and read by the album screens.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Cleared when a photo scan starts, so album indices always refer to the latest scan of that
     * kind.
     */
    public static ArrayList<AlbumPhoto> mAlbumPhoto = new ArrayList<>();
    public static ArrayList<AlbumVideo> mAlbumVideo = new ArrayList<>();
    public static ArrayList<AlbumAudio> mAlbumAudio = new ArrayList<>();

    @Override
    protected int getResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onReady() {
        setSupportActionBar(binding.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.app_name, R.string.app_name);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navHeader.tvVersion.setText(BuildConfig.VERSION_NAME);
        ContentMainBinding content = binding.contentMain;
        content.cvImage.setOnClickListener(v -> scan(0));
        content.cvVideo.setOnClickListener(v -> scan(1));
        content.cvAudio.setOnClickListener(v -> scan(2));
        content.cvSetting.setOnClickListener(v -> HistoryActivity.start(this));
        content.privacyPolicy.setOnClickListener(v -> PrivacyPolicyActivity.start(this));
        // Runs each time onReady runs; no answer to the request is handled in this class.
        askPermissions();
    }

    private void askPermissions() {
        // API 33 (TIRAMISU) and above use the per-media read permissions. R through 32 use
        // READ_EXTERNAL_STORAGE alone. Older versions also ask for WRITE_EXTERNAL_STORAGE.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO}
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                // Below R the restores write the copies as plain files
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            // The first missing permission triggers one request for the whole set, and the loop
            // stops there. If all are granted, no dialog appears.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
    }

    /**
     * typeScan 0 photos, 1 videos, 2 audio; the album list of that kind opens when the scan ends.
     */
    private void scan(int type) {
        ContentMainBinding content = binding.contentMain;
        // Only the list of the scanned kind is cleared; the other two keep their earlier results.
        if (type == 0) mAlbumPhoto.clear();
        else if (type == 1) mAlbumVideo.clear();
        else mAlbumAudio.clear();
        // The callbacks capture type and content, so onPostExecute opens the album list of the
        // same kind the scan filled.
        new RecoveryManager(getContentResolver(), type, new RecoveryManager.ScanCallback() {
            @Override
            public void onProgressUpdate(Integer... values) {
                content.tvNumber.setText(String.valueOf(values[0]));
            }

            @Override
            public void onPreExecute() {
                content.tvNumber.setText("0");
                content.ivSearch.setVisibility(View.VISIBLE);
                content.tvNumber.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPostExecute() {
                // The counter is hidden before navigating; the album screen then reads the list
                // RecoveryManager has just filled.
                content.ivSearch.setVisibility(View.GONE);
                content.tvNumber.setVisibility(View.GONE);
                if (type == 0) AlbumsPhotoActivity.start(MainActivity.this);
                else if (type == 1) AlbumsVideoActivity.start(MainActivity.this);
                else AlbumsAudioActivity.start(MainActivity.this);
            }
        }).execute();
    }
}
