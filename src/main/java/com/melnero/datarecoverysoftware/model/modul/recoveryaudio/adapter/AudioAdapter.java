/*
 * Shows audio files as RecyclerView rows and keeps each row's selection in its AudioModel, not in
 * the adapter. Binding links the checkbox, the selection area, the overflow menu and the row tap
 * to the model being shown. Restore and delete from the menu go to the registered
 * OnItemClickListener by position, while a tap opens the file through an ACTION_VIEW chooser.
 * Callers then read or change the checked models with getSelectedItem, selectAll, unSelectAll and
 * removeSelectedItems, and all of these walk the same list the adapter displays.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.OnItemClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AudioModel;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<AudioModel> listAudio;
    /**
     * When false, rows hide their checkbox and the overflow menu is inflated from menu_more.
     */
    private final boolean selectable;
    /**
     * This may stay null. The menu checks it before each callback, so without a listener restore
     * does nothing and delete only marks the row checked.
     */
    private OnItemClickListener<AudioModel> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<AudioModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AudioAdapter(Context context, ArrayList<AudioModel> list) {
        // Rows are selectable by default.
        this(context, list, true);
    }

    public AudioAdapter(Context context, ArrayList<AudioModel> listAudio, boolean selectable) {
        this.context = context;
        // The list is held by reference, not copied, so additions and removals made here are seen
        // by whoever passed it in, and the reverse is also true.
        this.listAudio = listAudio;
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false));
    }

    public void addItem(AudioModel audioModel) {
        listAudio.add(audioModel);
        // The new item is appended, so it takes the last index. With three items before the call,
        // the insert is reported at index 3.
        notifyItemInserted(getLastIndex());
    }

    private int getLastIndex() {
        return listAudio.size() - 1;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindView(listAudio.get(position));
    }

    @Override
    public int getItemCount() {
        return listAudio.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle, tvSize, tvDate;
        private final AppCompatCheckBox ivChecked;
        private final View ivMore, flSelected;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDate = itemView.findViewById(R.id.tvType);
            ivChecked = itemView.findViewById(R.id.cbSelect);
            ivMore = itemView.findViewById(R.id.ivMore);
            flSelected = itemView.findViewById(R.id.flSelected);

        }

        @SuppressLint("SetTextI18n")
        public void bindView(AudioModel audioModel) {
            if (selectable) ivChecked.setVisibility(View.VISIBLE);
            else ivChecked.setVisibility(View.GONE);

            // The date column shows the last-modified value in the default locale's date style.
            tvDate.setText(DateFormat.getDateInstance().format(audioModel.getLastModified()));
            tvSize.setText(Utils.formatSize(audioModel.getSizePhoto()));
            tvTitle.setText(Utils.getFileTitle(audioModel.getPathPhoto()));

            // The listener is set before setChecked so a recycled row's old listener cannot write
            // this state into a previous model.
            ivChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
                audioModel.setIsCheck(isChecked);
            });
            ivChecked.setChecked(audioModel.getIsCheck());


            // Sets the model to the opposite of what the checkbox shows now, then rebinds the row
            // so that setChecked draws the new state. The checkbox listener then writes the same
            // value back.
            flSelected.setOnClickListener(v -> {
                audioModel.setIsCheck(!ivChecked.isChecked());
                notifyItemChanged(getBindingAdapterPosition());
            });

            ivMore.setOnClickListener(this::showMenu);
            // On Android R and above the stored content URI is opened; on older versions the file
            // path is turned into a FileProvider URI. Any exception from building the URI or
            // starting the chooser is swallowed, so a failed open leaves the screen unchanged.
            itemView.setOnClickListener(v -> {
                try {
                    if (Utils.isRorAbove()) {
                        openFile(audioModel.getAudioUri());
                    } else {
                        openFile(new File(audioModel.getPathPhoto()));
                    }
                } catch (Exception ignored) {
                }
            });


        }

        private void showMenu(View view) {
            // The row can be detached while its menu button can still be tapped. Looking up
            // NO_POSITION in the list would throw, so no menu is shown.
            if (getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return;
            AudioModel audioModel = listAudio.get(getAbsoluteAdapterPosition());
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view, Gravity.END);
            // Selectable lists choose between two option menus depending on whether the device
            // runs Android R or above. Other lists use menu_more.
            if (selectable) {
                if (Utils.isRorAbove()) {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_opions_r, popupMenu.getMenu());
                } else {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_opions, popupMenu.getMenu());
                }

            } else
                popupMenu.getMenuInflater().inflate(R.menu.menu_more, popupMenu.getMenu());
            // The position is read again when an entry is picked, not when the menu opened, so a
            // row that moved in between reports its current index. The model itself was captured
            // when the menu opened.
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                int id = menuItem.getItemId();
                if (id == R.id.restore) {
                    if (onItemClickListener != null)
                        onItemClickListener.onRestoreClick(getAbsoluteAdapterPosition());
                } else if (id == R.id.delete) {
                    // Marking the row checked before the callback means getSelectedItem will
                    // include it if the listener acts on the selection.
                    audioModel.setIsCheck(true);
                    if (onItemClickListener != null)
                        onItemClickListener.onDeleteClick(getAbsoluteAdapterPosition());
                } else if (id == R.id.more)
                    Toast.makeText(context, "Path : " + audioModel.getPathPhoto(), Toast.LENGTH_SHORT).show();
                return true;
            });
            popupMenu.show();
        }


    }

    /**
     * Collects the checked models in list order. When nothing is checked it returns an empty list,
     * never null.
     */
    public ArrayList<AudioModel> getSelectedItem() {
        ArrayList<AudioModel> audioModels = new ArrayList<>();
        if (listAudio != null) {
            for (int i = 0; i < listAudio.size(); i++) {
                if (listAudio.get(i).getIsCheck()) {
                    audioModels.add(listAudio.get(i));
                }
            }
        }
        return audioModels;
    }

    /**
     * Clears the flags on the models only and sends no change notice, so rows already on screen
     * keep showing a tick until they are rebound. unSelectAll also refreshes the rows.
     */
    public void setAllImagesUnSelected() {
        if (listAudio != null) {
            for (int i = 0; i < listAudio.size(); i++) {
                if (listAudio.get(i).getIsCheck()) {
                    listAudio.get(i).setIsCheck(false);
                }
            }
        }
    }

    private void openFile(@NonNull File url) {
        // The authority is the package name plus ".provider". getUriForFile throws if no provider
        // with that authority covers the file, and the row tap catches that.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", url);
        openFile(uri);
    }

    private void openFile(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Before Android N the URI is passed as is. From N on, read access is granted through
        // grantUriPermission and also set as an intent flag, so the chosen app can read a content
        // URI.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(uri, "audio/*");
        } else {
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "audio/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The chooser lets the user pick the app that plays the audio.
        Intent i = Intent.createChooser(intent, "Complete action using");
        context.startActivity(i);
    }

    /**
     * Only rows whose state actually changes are notified. With five rows of which two are already
     * checked, three notifications are sent.
     */
    public void selectAll() {
        for (int i = 0; i < listAudio.size(); i++) {
            AudioModel audioModel = listAudio.get(i);
            if (!audioModel.getIsCheck()) {
                audioModel.setIsCheck(true);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Works like selectAll in reverse: only checked rows are cleared and refreshed.
     */
    public void unSelectAll() {
        for (int i = 0; i < listAudio.size(); i++) {
            AudioModel audioModel = listAudio.get(i);
            if (audioModel.getIsCheck()) {
                audioModel.setIsCheck(false);
                notifyItemChanged(i);
            }
        }

    }

    /**
     * Removes the row and calls delete on its model. The position must be in range, or the list
     * removal throws.
     */
    public void delete(int bindingAdapterPosition) {
        AudioModel audioModel = listAudio.remove(bindingAdapterPosition);
        audioModel.delete();
        notifyItemRemoved(bindingAdapterPosition);
    }

    /**
     * Unlike delete, this hands the model back without calling its delete, and leaves what to do
     * with it to the caller.
     */
    public AudioModel removeItem(int absoluteAdapterPosition) {
        AudioModel audioModel = listAudio.remove(absoluteAdapterPosition);
        notifyItemRemoved(absoluteAdapterPosition);
        return audioModel;
    }

    /**
     * A manual index is used so that each removal is reported at the index it has at that moment.
     * For [A checked, B, C checked]: A is removed at 0, B is then checked at 0 and kept, and C is
     * removed at 1.
     */
    public void removeSelectedItems() {
        for (int i=0;i<listAudio.size();i++){
            if (listAudio.get(i).getIsCheck()){
                listAudio.remove(i);
                notifyItemRemoved(i);
                // the next item has moved into this index, check it again
                i--;
            }
        }
    }
}
