/*
 * Lists the photo albums in MainActivity.mAlbumPhoto and opens PhotosActivity for a tapped album.
 * When that screen returns, the adapter either drops the album or prunes its removed photos. The
 * tapped position is kept in a field between the launch and onActivityResult, so the result is
 * applied to the album opened last.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter.AlbumsPhotoAdapter;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;

/**
 * Photo albums found by the last scan; applies the album screen's result to the opened album.
 */
public class AlbumsPhotoActivity extends AppCompatActivity {
    private AlbumsPhotoAdapter adapter;
    /**
     * Index of the album opened last. onActivityResult reads it to know which row to change.
     */
    private int position;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AlbumsPhotoActivity.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_albums);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.photo_recovery);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so this call must come
        // after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new AlbumsPhotoAdapter(this, MainActivity.mAlbumPhoto, p -> {
            position = p;
            PhotosActivity.startActivity(this, p);
        });
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and a result code matching neither constant
        // leaves the list unchanged.
        if (requestCode != PhotosActivity.VIEW_PHOTOS) return;
        if (resultCode == PhotosActivity.REMOVE_ITEM) adapter.removeItem(position);
        else if (resultCode == PhotosActivity.REMOVE_SELECTED_PHOTOS) adapter.removeSelectedItems(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
