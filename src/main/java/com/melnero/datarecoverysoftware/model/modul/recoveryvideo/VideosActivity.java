/*
 * Shows the videos of one album in a two-column grid and lets the user restore or delete single
 * videos, or restore all checked ones at once. It edits its own copy of the album's list, and it
 * reports back to AlbumsVideoActivity through the result code: REMOVE_ITEM when the copy empties,
 * REMOVE_SELECTED_PHOTOS on back after a delete. One flag tracks the select-all toggle, and the
 * other records whether any file was deleted.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.OnItemClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.GridSpacingItemDecoration;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.PhotosActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.adapter.VideoAdapter;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.activity.RestoreResultActivity;
import com.melnero.datarecoverysoftware.ui.task.FileManager;
import com.melnero.datarecoverysoftware.utilts.InterstitialHelper;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.util.ArrayList;

/**
 * Videos of one album, as PhotosActivity is for photos; reports changes with PhotosActivity's
 * result codes.
 */
public class VideosActivity extends AppCompatActivity {
    /**
     * The screen's working list. finishIfEmpty checks it after the adapter removes rows, so the
     * adapter must edit this same instance.
     */
    private final ArrayList<VideoModel> mList = new ArrayList<>();
    private VideoAdapter adapter;
    /**
     * Select-all state: true after selectAll and false after unSelectAll. It picks which of the
     * two the next tap runs.
     */
    private boolean selected;
    /**
     * Set by any single delete, and read on back to choose the result code.
     */
    private boolean itemDeleted;

    public static void startActivity(Activity activity, int position) {
        Intent intent = new Intent(activity, VideosActivity.class);
        intent.putExtra("value", position);
        // AlbumsVideoActivity's onActivityResult acts only on request code VIEW_PHOTOS.
        activity.startActivityForResult(intent, PhotosActivity.VIEW_PHOTOS);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recovery);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.video_recovery);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = findViewById(R.id.gv_folder);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The span count 2 must match the layout manager's, or offsets are computed for the wrong
        // columns. 10dp is turned into pixels so the spacing looks the same across screen
        // densities.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, (int) Utils.dpToPx(10), true));
        recyclerView.setItemAnimator(null);

        // A position of -1 (no adapter position) is the first album. The clone is shallow: rows
        // removed here stay in MainActivity's album, the models are shared.
        int position = Math.max(getIntent().getIntExtra("value", 0), 0);
        // The index must lie inside mAlbumVideo; a stale index past its end throws
        // IndexOutOfBoundsException.
        mList.addAll((ArrayList<VideoModel>) MainActivity.mAlbumVideo.get(position).getListPhoto().clone());
        adapter = new VideoAdapter(this, mList);
        adapter.setOnItemClickListener(new OnItemClickListener<VideoModel>() {
            @Override
            public void onItemClick(VideoModel videoModel) {
                // VideoAdapter opens FileInfoActivity itself
            }

            @Override
            public void onRestoreClick(int position) {
                // removeItem returns the removed model, whose path is handed to the restore. The
                // row leaves only this screen's list.
                FileManager.restoreVideoFile(adapter.removeItem(position).getPath());
                Toast.makeText(VideosActivity.this, "Saved in history", Toast.LENGTH_LONG).show();
                // Restoring the last row closes the screen with REMOVE_ITEM.
                finishIfEmpty();
            }

            @Override
            public void onDeleteClick(int position) {
                // Set before the delete, so a later back press reports REMOVE_SELECTED_PHOTOS and
                // the album list prunes the missing files.
                itemDeleted = true;
                adapter.delete(position);
                // If the delete emptied the list, REMOVE_ITEM is set instead and the screen
                // closes.
                finishIfEmpty();
            }
        });
        recyclerView.setAdapter(adapter);

        // The icon shows the action the next tap performs
        ImageView ivSelectAll = findViewById(R.id.ivSelectAll);
        findViewById(R.id.viewSelectAll).setOnClickListener(view -> {
            if (selected) {
                adapter.unSelectAll();
                ivSelectAll.setImageResource(R.drawable.ic_select_all);
            } else {
                adapter.selectAll();
                ivSelectAll.setImageResource(R.drawable.ic_unselect_all);
            }
            // Flipped after the icon change, so the branch above acts on the state from before the
            // tap.
            selected = !selected;
        });
        findViewById(R.id.btnRestore).setOnClickListener(v -> restoreSelected());
    }

    // An emptied album closes the screen and is dropped from the album list
    private void finishIfEmpty() {
        // With REMOVE_ITEM, AlbumsVideoActivity drops the whole album row at the position it
        // remembered.
        if (mList.isEmpty()) {
            setResult(PhotosActivity.REMOVE_ITEM);
            finish();
        }
    }

    private void restoreSelected() {
        ArrayList<VideoModel> selectedItems = adapter.getSelectedItem();
        // With nothing checked, nothing is restored and the screen stays open.
        if (selectedItems.isEmpty()) {
            Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
            return;
        }
        for (VideoModel videoModel : selectedItems) {
            FileManager.restoreVideoFile(videoModel.getPath());
        }
        adapter.setAllImagesUnSelected();
        Intent intent = new Intent(getApplicationContext(), RestoreResultActivity.class);
        intent.putExtra("value", selectedItems.size());
        intent.putExtra("type", 1);
        // The result screen opens from the ad helper's callback, but finish runs at once. No
        // result code is set here, so AlbumsVideoActivity receives the default result.
        InterstitialHelper.showAd(this, () -> startActivity(intent));
        finish();
    }

    @Override
    public void onBackPressed() {
        // After a delete the album list drops the videos whose files are gone
        if (itemDeleted) {
            setResult(PhotosActivity.REMOVE_SELECTED_PHOTOS);
            finish();
        } else {
            // With no deletions, the default back key finishes the screen without setting a
            // result.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
