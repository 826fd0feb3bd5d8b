/*
 * Feeds the thumbnail strip inside one album card, showing at most the first five videos of the
 * given list. The item count is fixed in the constructor, and each bind uses Glide to load a
 * centre-cropped thumbnail into a square image view. A tap on any thumbnail calls
 * OnEmptyClickListener.onClick() without a position, which leaves the owner to decide what the tap
 * means.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.SquareImageView;
import com.melnero.datarecoverysoftware.model.modul.OnEmptyClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.util.ArrayList;

public class SectionListDataAdapter extends RecyclerView.Adapter<SectionListDataAdapter.SingleItemRowHolder> {

    private ArrayList<VideoModel> itemsList;
    private OnEmptyClickListener listener;
    private int size;

    public SectionListDataAdapter(ArrayList<VideoModel> itemsList, OnEmptyClickListener listener) {
        this.itemsList = itemsList;
        this.listener = listener;
        // Preview shows at most five thumbnails
        size = Math.min(itemsList.size(), 5);
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_video, parent, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int position) {
        holder.bindView(itemsList.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at construction: 12 videos yield 5 items, 2 videos yield 2, and an
        // empty list yields 0.
        return size;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private SquareImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.ivImage);
        }

        public void bindView(VideoModel singleItem) {
            if (Utils.isRorAbove()) {
                Glide.with(itemView.getContext())
                        .load(singleItem.getVideoUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .thumbnail(0.3f)
                        .into(itemImage);
            } else {
                Glide.with(itemView.getContext())
                        .load("file://" + singleItem.getPath())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .into(itemImage);
            }
            // The listener is attached on bind, so the whole cell is tappable, and the cell's
            // position is not passed on.
            itemView.setOnClickListener(view -> listener.onClick());
        }

    }

}
