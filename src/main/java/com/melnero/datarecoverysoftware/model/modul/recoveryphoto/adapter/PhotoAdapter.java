/*
 * Lists photo cards with date, size and thumbnail. Each photo's selection is kept in the
 * PhotoModel's own check flag rather than in the adapter, so it survives view recycling and is
 * what getSelectedItem and removeSelectedItems read. The checkbox, the selection overlay,
 * selectAll and unSelectAll all write that flag. The card menu does not change the list; it
 * reports restore and delete positions to the OnItemClickListener, and the host then calls
 * removeItem, delete or removeSelectedItems. The selectable flag decides whether the checkbox
 * shows and which menu is inflated.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.OnItemClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.text.DateFormat;
import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<PhotoModel> listPhoto;
    /**
     * When false the checkbox is hidden and the card menu offers only the R.menu.menu_more
     * entries.
     */
    private final boolean selectable;
    private OnItemClickListener<PhotoModel> onItemClickListener;

    public PhotoAdapter(Context context, ArrayList<PhotoModel> listPhoto) {
        this(context, listPhoto, true);
    }

    public PhotoAdapter(Context context, ArrayList<PhotoModel> photos, boolean selectable) {
        this.context = context;
        this.listPhoto = photos;
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.bindView(listPhoto.get(position));
    }

    public void setOnItemClickListener(final OnItemClickListener<PhotoModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return listPhoto.size();
    }

    //Get selected images
    public ArrayList<PhotoModel> getSelectedItem() {
        ArrayList<PhotoModel> selectedImage = new ArrayList<>();
        if (this.listPhoto != null) {
            for (int i = 0; i < this.listPhoto.size(); i++) {
                if (this.listPhoto.get(i).getIsCheck()) {
                    selectedImage.add(this.listPhoto.get(i));
                }
            }
        }
        return selectedImage;
    }

    //Unselected all selected images
    public void setAllImagesUnSelected() {
        // Only the model flags are cleared here and no notify call is made, so visible checkboxes
        // keep their look until the rows are rebound, unlike with unSelectAll.
        if (this.listPhoto != null) {
            for (int i = 0; i < this.listPhoto.size(); i++) {
                if (this.listPhoto.get(i).getIsCheck())
                    this.listPhoto.get(i).setIsCheck(false);
            }
        }
    }

    public void addItem(PhotoModel photoModel) {
        this.listPhoto.add(photoModel);
        // The photo is appended at the end, so the inserted index is size minus one, e.g. position
        // 4 after a fifth photo is added.
        notifyItemInserted(getLastIndex());
    }

    private int getLastIndex() {
        return this.listPhoto.size() - 1;
    }

    public void selectAll() {
        for (int i = 0; i < listPhoto.size(); i++) {
            PhotoModel itemFile = listPhoto.get(i);
            // Only rows whose flag actually changes are notified, so rows that are already
            // selected are not rebound.
            if (!itemFile.getIsCheck()) {
                itemFile.setIsCheck(true);
                notifyItemChanged(i);
            }
        }
    }

    public void unSelectAll() {
        for (int i = 0; i < listPhoto.size(); i++) {
            PhotoModel itemFile = listPhoto.get(i);
            if (itemFile.getIsCheck()) {
                itemFile.setIsCheck(false);
                notifyItemChanged(i);
            }
        }
    }

    public void delete(int position) {
        // The model is taken out of the list first and then its own delete method runs. The
        // removed index is then reported so that later rows shift up by one.
        listPhoto.remove(position).delete();
        notifyItemRemoved(position);
    }

    public PhotoModel removeItem(int position) {
        PhotoModel model = this.listPhoto.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    public void removeSelectedItems() {
        // The index advances only when nothing was removed, because a removal shifts the next item
        // into slot i. For flags [true, true, false]: i=0 removes the first item, the second moves
        // to 0 and is removed, the third moves to 0 and is kept, and i becomes 1, which ends the
        // loop. Each removal is notified at the index it held at that moment, keeping the
        // RecyclerView's positions in step.
        for (int i = 0; i < listPhoto.size(); ) {
            PhotoModel itemFile = listPhoto.get(i);
            if (itemFile.getIsCheck()) {
                listPhoto.remove(i);
                notifyItemRemoved(i);
            } else i++;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox ivChecked;
        private final ImageView ivPhoto;
        private final TextView tvDate, tvSize;
        private final View flSelected;
        private final View ivMore;
        /**
         * Holds the model last bound to this holder. The listeners write selection to it, so it
         * changes whenever the holder is reused.
         */
        private PhotoModel imageData;

        MyViewHolder(View itemView) {
            super(itemView);
            ivChecked = itemView.findViewById(R.id.cbSelected);
            flSelected = itemView.findViewById(R.id.flSelected);
            ivPhoto = itemView.findViewById(R.id.iv_image);
            ivMore = itemView.findViewById(R.id.ivMore);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvSize = itemView.findViewById(R.id.tvSize);
            setClickListener();
        }

        private void setClickListener() {
            // This listener also fires when bindView calls setChecked, which is why bindView
            // assigns imageData first. The write then goes to the item now shown and not to the
            // one the holder showed before.
            ivChecked.setOnCheckedChangeListener((buttonView, isChecked) -> imageData.setIsCheck(isChecked));
            flSelected.setOnClickListener(view -> {
                // Tapping the overlay sets the flag to the opposite of the box, e.g. an unchecked
                // box makes the flag true. The rebind from notifyItemChanged then ticks the box.
                imageData.setIsCheck(!ivChecked.isChecked());
                notifyItemChanged(getBindingAdapterPosition());
            });
            ivMore.setOnClickListener(this::showMenu);
            itemView.setOnClickListener(v -> {
                // NO_POSITION means the holder is no longer tied to an adapter row, for example
                // while it is being removed, so the click is dropped.
                if (onItemClickListener != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION)
                    onItemClickListener.onItemClick(listPhoto.get(getBindingAdapterPosition()));
            });
        }

        void bindView(PhotoModel data) {
            imageData = data;

            if (selectable)
                ivChecked.setVisibility(View.VISIBLE);
            else ivChecked.setVisibility(View.GONE);


            tvDate.setText(DateFormat.getDateInstance().format(data.getLastModified()));
            tvSize.setText(Utils.formatSize(data.getSizePhoto()));
            ivChecked.setChecked(data.getIsCheck());
            // When Utils.isRorAbove() is true the image is loaded from the model's Uri; otherwise
            // it is loaded from its file path. Both branches cache original and resized data on
            // disk and show R.drawable.ic_error if loading fails.
            if (Utils.isRorAbove()) {
                Glide.with(context)
                        .load(data.getPhotoUri()) // Load the image from a Uri
                        .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache both original and resized versions of the image
                        .priority(Priority.HIGH)
                        .error(R.drawable.ic_error)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .into(ivPhoto);
            } else {
                Glide.with(context)
                        .load(data.getPathPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_error)
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .into(ivPhoto);
            }
        }

        private void showMenu(View view) {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The item is fetched when the menu opens, so the path toast refers to this photo even
            // if positions change before a choice is made.
            final PhotoModel item = listPhoto.get(getBindingAdapterPosition());
            PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.END);
            if (selectable) {
                // Selectable cards use one of two option menus, picked by Utils.isRorAbove().
                if (Utils.isRorAbove())
                    popup.getMenuInflater().inflate(R.menu.menu_opions_r, popup.getMenu());
                else popup.getMenuInflater().inflate(R.menu.menu_opions, popup.getMenu());
            } else {
                popup.getMenuInflater().inflate(R.menu.menu_more, popup.getMenu());
            }
            //adding click listener
            popup.setOnMenuItemClickListener(menuItem -> {
                final int itemId = menuItem.getItemId();
                if (itemId == R.id.restore) {
                    if (onItemClickListener != null)
                        onItemClickListener.onRestoreClick(getBindingAdapterPosition());
                } else if (itemId == R.id.delete) {
                    // Marking the photo checked lets selection-based removal pick it up after the
                    // host handles the delete, such as removeSelectedItems here or in
                    // AlbumsPhotoAdapter.
                    item.setIsCheck(true);
                    if (onItemClickListener != null)
                        onItemClickListener.onDeleteClick(getBindingAdapterPosition());
                } else if (itemId == R.id.more) {
                    Toast.makeText(context, "Path : " + item.getPathPhoto(), Toast.LENGTH_SHORT).show();
                }
                return true;
            });
            //displaying the popup
            popup.show();
        }
    }
}
