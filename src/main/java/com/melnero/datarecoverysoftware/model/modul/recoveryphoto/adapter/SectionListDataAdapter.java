/*
 * Shows up to five thumbnails from a photo list as the preview strip inside an album row. A tap on
 * any thumbnail goes to one OnEmptyClickListener without saying which photo was tapped. The number
 * shown is fixed when the adapter is built.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.OnEmptyClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.util.ArrayList;

public class SectionListDataAdapter extends RecyclerView.Adapter<SectionListDataAdapter.SingleItemRowHolder> {

    private final OnEmptyClickListener listener;
    private final ArrayList<PhotoModel> itemsList;
    private final Context mContext;
    private final int size;

    public SectionListDataAdapter(Context context, ArrayList<PhotoModel> itemsList, OnEmptyClickListener listener) {
        this.itemsList = itemsList;
        this.mContext = context;
        this.listener = listener;
        // Capping at five keeps the strip short: a 12-photo album shows 5 previews and a 3-photo
        // album shows 3. The count is stored rather than read from the list, so the adapter must
        // be rebuilt to pick up list changes, as AlbumsPhotoAdapter.bindView does on each bind.
        size = Math.min(itemsList.size(), 5);
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        // Positions run from 0 to size minus 1, so only the first photos of the list are shown.
        holder.bindView(itemsList.get(position));
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected ImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);

            itemImage = view.findViewById(R.id.ivImage);
            itemView.setOnClickListener(v -> listener.onClick());
        }

        public void bindView(PhotoModel photoModel){
            if (Utils.isRorAbove()) {
                Glide.with(mContext)
                        .load(photoModel.getPhotoUri())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .thumbnail(0.3f)
                        .into(itemImage);
            } else {
                Glide.with(mContext)
                        .load("file://" + photoModel.getPathPhoto())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .centerCrop()
                        .error(R.drawable.ic_error)
                        .thumbnail(0.3f)
                        .into(itemImage);
            }
        }
    }
}
