/*
 * Lists videos as cards with date, duration, size, type and thumbnail. Selection lives in each
 * VideoModel's isCheck flag rather than in the views, so checks survive view recycling. The
 * selectable flag shows or hides the checkbox and picks which popup menu the more button opens. A
 * card tap opens FileInfoActivity, the selection frame toggles the check, and menu choices go to
 * OnItemClickListener with the row position. Bulk helpers select, clear, collect and remove
 * checked items, and most of them notify only the rows they touch.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryvideo.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.OnItemClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.FileInfoActivity;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.text.DateFormat;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {

    private final Context context;
    private final ArrayList<VideoModel> data;
    /**
     * When false, the checkbox is hidden and menu_more is inflated instead of menu_opions or
     * menu_opions_r.
     */
    private final boolean selectable;
    private OnItemClickListener<VideoModel> onItemClickListener;

    public VideoAdapter(Context context, ArrayList<VideoModel> data) {
        // Cards are selectable by default.
        this(context, data, true);
    }

    public VideoAdapter(Context context, ArrayList<VideoModel> data, boolean selectable) {
        this.context = context;
        this.data = data;
        this.selectable = selectable;
    }

    public void setOnItemClickListener(OnItemClickListener<VideoModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addItem(VideoModel model) {
        data.add(model);
        // After the append, the new item sits at the last index: adding to 4 items gives size 5
        // and notifies position 4.
        notifyItemInserted(getLastIndex());
    }

    private int getLastIndex() {
        return data.size() - 1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Collects checked models in list order into a new list. It returns an empty list when none
     * are checked or when data is null.
     */
    public ArrayList<VideoModel> getSelectedItem() {
        ArrayList<VideoModel> selectedItem = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsCheck()) {
                    selectedItem.add(data.get(i));
                }
            }
        }
        return selectedItem;
    }

    /**
     * Clears the flags in the models only and sends no notify, so visible checkboxes keep their
     * ticks until their rows rebind.
     */
    public void setAllImagesUnSelected() {
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsCheck()) {
                    data.get(i).setIsCheck(false);
                }
            }
        }
    }

    /**
     * Only rows whose flag actually changes are notified, so rows that are already checked are not
     * rebound.
     */
    public void selectAll() {
        for (int i = 0; i < data.size(); i++) {
            VideoModel videoModel = data.get(i);
            if (!videoModel.getIsCheck()) {
                videoModel.setIsCheck(true);
                notifyItemChanged(i);
            }
        }
    }

    public void unSelectAll() {
        for (int i = 0; i < data.size(); i++) {
            VideoModel videoModel = data.get(i);
            if (videoModel.getIsCheck()) {
                videoModel.setIsCheck(false);
                notifyItemChanged(i);
            }
        }
    }

    public void delete(int index) {
        // Calls delete() on the model taken out of the list, then animates the removal at the same
        // index.
        data.remove(index).delete();
        notifyItemRemoved(index);
    }

    /**
     * Unlike delete, this leaves the model untouched and hands it back to the caller.
     */
    public VideoModel removeItem(int index) {
        VideoModel model = data.remove(index);
        notifyItemRemoved(index);
        return model;
    }

    public void removeSelectedItems() {
        int i = 0;
        // i advances only when the item stays, because a removal shifts the next item into slot i.
        // For [a,b,c,d] with b and c checked, b is removed at 1, c moves to 1 and is removed at 1,
        // then d at 1 is kept, leaving [a,d]. Each notify uses the index at that moment, which
        // matches the RecyclerView's own shifted positions.
        while (i < data.size()) {
            if (data.get(i).getIsCheck()) {
                data.remove(i);
                notifyItemRemoved(i);
            } else {
                i++;
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDate;
        private final TextView tvSize;
        private final TextView tvType;
        private final ImageView ivPhoto;
        private final AppCompatCheckBox cbSelected;
        private final View ivMore;
        private final View flSelected;

        MyViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            tvSize = view.findViewById(R.id.tvSize);
            tvType = view.findViewById(R.id.tvType);
            ivPhoto = view.findViewById(R.id.iv_image);
            cbSelected = view.findViewById(R.id.cbSelected);
            ivMore = view.findViewById(R.id.ivMore);
            flSelected = view.findViewById(R.id.flSelected);
        }

        public void bindView(VideoModel model) {
            if (selectable) {
                cbSelected.setVisibility(View.VISIBLE);
            } else {
                cbSelected.setVisibility(View.GONE);
            }
            // This listener is replaced before the setChecked call below. A recycled holder still
            // carries the listener of its previous model, and setChecked would otherwise write
            // this row's state into that model.
            cbSelected.setOnCheckedChangeListener((compoundButton, checked) -> {
                model.setIsCheck(checked);
            });
            // The date is formatted in the default locale's date format, followed by two spaces
            // and then the duration text.
            String strDate = DateFormat.getDateInstance().format(model.getLastModified()) + "  " + model.getTimeDuration();
            tvDate.setText(strDate);
            cbSelected.setChecked(model.getIsCheck());
            tvSize.setText(Utils.formatSize(model.getSizePhoto()));
            tvType.setText(model.getTypeFile());
            showThumb(model);
            setClickEvents(model);
        }

        private void showThumb(VideoModel model) {
            if (Utils.isRorAbove()) {
                Glide.with(context)
                        .load(model.getVideoUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .error(R.drawable.ic_error)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .into(ivPhoto);
            } else {
                Glide.with(context)
                        .load("file://" + model.getPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .into(ivPhoto);
            }
        }

        private void setClickEvents(VideoModel model) {
            itemView.setOnClickListener(v -> FileInfoActivity.start(v.getContext(), model));
            flSelected.setOnClickListener(v -> {
                // Flips the flag from the checkbox's current state, then rebinds the row so that
                // setChecked brings the view in line with the model.
                model.setIsCheck(!cbSelected.isChecked());
                notifyItemChanged(getBindingAdapterPosition());
            });
            ivMore.setOnClickListener(this::showMenu);
        }

        private void showMenu(View v) {
            // Skips the menu when the holder is not bound to a position, for example while its row
            // is being removed.
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The model is read by its position at tap time rather than captured at bind.
            VideoModel model = VideoAdapter.this.data.get(getBindingAdapterPosition());
            PopupMenu popupMenu = new PopupMenu(v.getContext(), v, Gravity.END);
            if (selectable) {
                if (Utils.isRorAbove()) {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_opions_r, popupMenu.getMenu());
                } else {
                    popupMenu.getMenuInflater().inflate(R.menu.menu_opions, popupMenu.getMenu());
                }
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.menu_more, popupMenu.getMenu());
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.restore) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onRestoreClick(getBindingAdapterPosition());
                    }
                } else if (itemId == R.id.delete) {
                    // Checking the model first means getSelectedItem and removeSelectedItems
                    // include it if the delete handler calls them.
                    model.setIsCheck(true);
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteClick(getBindingAdapterPosition());
                    }
                } else if (itemId == R.id.more) {
                    // Shows the model's file path in a short toast.
                    Toast.makeText(context, "Path : " + model.getPath(), Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes every menu click, including ids that match none of the
                // branches.
                return true;
            });
            popupMenu.show();
        }
    }
}
