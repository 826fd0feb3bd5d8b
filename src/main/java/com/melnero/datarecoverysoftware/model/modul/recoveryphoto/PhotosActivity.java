/*
 * Shows one album's photos in a two-column grid and lets the user open, restore or delete them,
 * then reports back to the caller through result codes. The album is copied out of
 * MainActivity.mAlbumPhoto at the index passed in the "value" extra, and that copy (mList) is
 * handed to PhotoAdapter. Restoring checked photos runs RecoverPhotosAsyncTask and then opens
 * RestoreResultActivity after an interstitial. Deleting from the menu goes through
 * FileManager.getSmartObservable behind a progress dialog. The static tempList carries the current
 * selection from the click handlers to the later callbacks, so it must be set before deleteFiles,
 * onFilesDeleted or showResultActivity read it.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.OnItemClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter.PhotoAdapter;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.task.RecoverPhotosAsyncTask;
import com.melnero.datarecoverysoftware.ui.activity.MainActivity;
import com.melnero.datarecoverysoftware.ui.activity.PhotoViewerActivity;
import com.melnero.datarecoverysoftware.ui.activity.RestoreResultActivity;
import com.melnero.datarecoverysoftware.ui.task.FileManager;
import com.melnero.datarecoverysoftware.utilts.BaseObserver;
import com.melnero.datarecoverysoftware.utilts.DeleteDialog;
import com.melnero.datarecoverysoftware.utilts.InterstitialHelper;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PhotosActivity extends AppCompatActivity {
    /**
     * Static selection shared with the callbacks; startActivity resets it to an empty list, and
     * each restore or delete click replaces it with adapter.getSelectedItem().
     */
    public static ArrayList<PhotoModel> tempList;
    PhotoAdapter adapter;
    Button btnRestore;
    /**
     * Album index read from the intent; -1 is treated as 0.
     */
    int int_position;
    RecyclerView recyclerView;
    Toolbar toolbar;
    ArrayList<PhotoModel> mList = new ArrayList<>();
    /**
     * VIEW_PHOTOS is the request code used by startActivity. REMOVE_SELECTED_PHOTOS means some
     * photos were deleted. REMOVE_ITEM means the album became empty or every photo was deleted.
     */
    public static final int VIEW_PHOTOS = 1212;
    public static final int REMOVE_SELECTED_PHOTOS = 1214;
    public static final int REMOVE_ITEM = 1216;
    private View viewSelectAll;
    private ImageView ivSelectAll;
    /**
     * State of the select-all toggle; it flips after each tap so the next tap does the opposite.
     */
    private boolean selected = false;
    /**
     * Set by a per-item delete so that going back returns REMOVE_SELECTED_PHOTOS instead of the
     * default result.
     */
    private boolean itemDeleted;


    RecoverPhotosAsyncTask mRecoverPhotosAsyncTask;

    /**
     * Clears tempList before launch, so a selection from an earlier visit is not read. The caller
     * gets the result in onActivityResult under VIEW_PHOTOS.
     */
    public static void startActivity(Activity activity, int position) {
        tempList = new ArrayList<>();
        Intent intent = new Intent(activity, PhotosActivity.class);
        intent.putExtra("value", position);
        activity.startActivityForResult(intent, VIEW_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recovery);
        intView();
        intData();
    }

    public void intView() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.photo_recovery));
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }
        btnRestore = findViewById(R.id.btnRestore);
        recyclerView = findViewById(R.id.gv_folder);
        ivSelectAll = findViewById(R.id.ivSelectAll);
        viewSelectAll = findViewById(R.id.viewSelectAll);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, (int) Utils.dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onBackPressed() {
        // Finishing here replaces the default back result with REMOVE_SELECTED_PHOTOS, so the
        // caller knows to refresh.
        if (itemDeleted) {
            setResult(REMOVE_SELECTED_PHOTOS);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * After the adapter removes the photo, mList is checked; if it is empty, the screen closes
     * with REMOVE_ITEM.
     */
    private void deleteItem(int position) {
        adapter.delete(position);
        if (mList.isEmpty()) {
            setResult(REMOVE_ITEM);
            finish();
        }
    }

    private void restoreItem(int position) {
        // The item removed from the adapter supplies the path that is passed to
        // FileManager.restorePhotoFile.
        FileManager.restorePhotoFile(adapter.removeItem(position).getPathPhoto());
        Toast.makeText(this, "Saved in history", Toast.LENGTH_LONG).show();
        if (mList.isEmpty()) {
            setResult(REMOVE_ITEM);
            finish();
        }
    }

    public void intData() {
        int_position = getIntent().getIntExtra("value", 0);
        if (int_position == -1) {
            int_position = 0;
        }
        // If the album list is missing or the index is past its end, nothing is added and the grid
        // stays empty. The ArrayList clone is shallow, so mList holds the same PhotoModel objects
        // in its own list.
        if (MainActivity.mAlbumPhoto != null && MainActivity.mAlbumPhoto.size() > int_position) {
            mList.addAll((ArrayList<PhotoModel>) MainActivity.mAlbumPhoto.get(int_position).getListPhoto().clone());
        }

        adapter = new PhotoAdapter(this, mList);
        adapter.setOnItemClickListener(new OnItemClickListener<PhotoModel>() {
            @Override
            public void onItemClick(PhotoModel photoModel) {
                PhotoViewerActivity.start(PhotosActivity.this, photoModel);
            }

            @Override
            public void onRestoreClick(int position) {
                restoreItem(position);
            }

            @Override
            public void onDeleteClick(int position) {
                itemDeleted = true;
                deleteItem(position);
            }

        });
        // Setting null here overrides the DefaultItemAnimator installed in intView.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        viewSelectAll.setOnClickListener(view -> {
            if (selected) {
                adapter.unSelectAll();
                ivSelectAll.setImageResource(R.drawable.ic_select_all);
            } else {
                adapter.selectAll();
                ivSelectAll.setImageResource(R.drawable.ic_unselect_all);
            }
            selected = !selected;
        });
        btnRestore.setOnClickListener(v -> {
            tempList = adapter.getSelectedItem();
            // With nothing checked, only a toast is shown and no task starts.
            if (tempList.size() == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show();
            } else {
                // When the task finishes, the callback clears the selection, redraws the grid and
                // opens the result screen.
                mRecoverPhotosAsyncTask = new RecoverPhotosAsyncTask(this, adapter.getSelectedItem(), () -> {
                    adapter.setAllImagesUnSelected();
                    adapter.notifyDataSetChanged();
                    showResultActivity();
                });
                mRecoverPhotosAsyncTask.execute();
            }


        });
    }

    private void onDeleteClick() {
        tempList = adapter.getSelectedItem();
        // An empty selection shows a toast and skips the dialog.
        if (tempList.size() == 0) {
            Toast.makeText(this, "Select items to delete!", Toast.LENGTH_LONG).show();
        } else {
            deleteFiles();
        }
    }

    private void deleteFiles() {
        DeleteDialog dialog = DeleteDialog.showDialog(this);
        FileManager.getSmartObservable(e -> {
            // On Android R and above, the photos' content Uris go to a system delete request. On
            // older versions, each PhotoModel deletes itself.
            if (Utils.isRorAbove()) {
                List<Uri> uriToDelete = tempList.stream().map(PhotoModel::getPhotoUri).collect(Collectors.toList());
                PendingIntent pendingIntent =
                        MediaStore.createDeleteRequest(getContentResolver(), uriToDelete);
                // The system deletes the files once the user confirms this request.
                startIntentSenderForResult(pendingIntent.getIntentSender(), 0, null, 0, 0, 0);
            } else {
                tempList.stream().forEach(PhotoModel::delete);
            }

            // The 1.5 second pause delays onComplete, so the progress dialog stays up at least
            // that long.
            Thread.sleep(1500);
            e.onComplete();
        }).subscribe(new BaseObserver<Object>() {
            @Override
            public void onComplete() {
                dialog.dismiss();
                onFilesDeleted();
            }
        });
    }

    public void onFilesDeleted() {
        // Compares the selection with the item count before anything is removed. For example, 5 of
        // 5 selected gives REMOVE_ITEM, and 2 of 5 gives REMOVE_SELECTED_PHOTOS. It must run
        // first, because removal changes getItemCount.
        if (tempList.size() == adapter.getItemCount()) {
            setResult(REMOVE_ITEM);
        } else {
            setResult(REMOVE_SELECTED_PHOTOS);
        }

        adapter.removeSelectedItems();

        // When no photos remain, the screen closes with the result chosen above.
        if (adapter.getItemCount() == 0)
            finish();

        Toast.makeText(this, "Selected items to deleted!", Toast.LENGTH_LONG).show();
    }

    /**
     * finish() runs at once, but RestoreResultActivity starts only in the ad's onExit callback.
     * That is why the intent is built on the application context.
     */
    private void showResultActivity() {
        Intent intent = new Intent(this.getApplicationContext(), RestoreResultActivity.class);
        // The restored count comes from tempList, which is still the selection taken by the
        // restore click.
        intent.putExtra("value", tempList.size());
        intent.putExtra("type", 0);
        InterstitialHelper.showAd(this, new InterstitialHelper.OnCloseListener() {
            @Override
            public void onExit() {
                startActivity(intent);

            }
        });
        this.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is added in code; its R.id.delete id is matched in
        // onOptionsItemSelected.
        menu.add(Menu.NONE, R.id.delete, Menu.NONE, R.string.delete);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow is routed through onBackPressed, so the itemDeleted result logic also
        // applies to it.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        } else if (menuItem.getItemId() == R.id.delete) {
            onDeleteClick();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
