/*
 * Shows each photo album as a row holding a count label and a small horizontal strip of its
 * photos. The strip is built by a nested SectionListDataAdapter on every bind. A tap on the row or
 * on any preview in its strip goes to the single OnClickItemListener with the album's position.
 * The album list is kept as passed in, so the removal methods edit the caller's list and then
 * notify the view.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryphoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.AlbumPhoto;
import com.melnero.datarecoverysoftware.model.modul.recoveryphoto.Model.PhotoModel;

import java.util.ArrayList;
import java.util.Iterator;

public class AlbumsPhotoAdapter extends RecyclerView.Adapter<AlbumsPhotoAdapter.MyViewHolder> {
    private final OnClickItemListener mOnClickItemListener;

    /**
     * One pool is shared by every row's inner RecyclerView. Preview views scrolled out of one
     * album's strip can then be reused by another album's strip instead of being inflated again.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool;
    private Context context;
    private ArrayList<AlbumPhoto> al_menu;

    public AlbumsPhotoAdapter(Context context, ArrayList<AlbumPhoto> al_menu, OnClickItemListener mOnClickItemListener) {
        this.context = context;
        this.al_menu = al_menu;
        this.mOnClickItemListener = mOnClickItemListener;
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listCard = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_album_new, parent, false);

        return new MyViewHolder(listCard);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.bindView(al_menu.get(position));
    }


    @Override
    public int getItemCount() {
        return al_menu.size();
    }


    /**
     * Drops the album's photos that were deleted (the album screen leaves them checked) in place,
     * so the row rebinds with the new count and previews.
     */
    public void removeSelectedItems(int position) {
        // Removal goes through the iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<PhotoModel> iterator = al_menu.get(position).getListPhoto().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getIsCheck()) {
                iterator.remove();
            }
        }
        notifyItemChanged(position);
    }


    public void removeItem(int position) {
        // notifyDataSetChanged rebinds all rows, which also refreshes the positions that later
        // rows report on click.
        al_menu.remove(position);
        notifyDataSetChanged();
    }

    public interface OnClickItemListener{
        void onClickItem(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycler_view_list;
        private TextView  tv_foldersize;

        public MyViewHolder(View view) {
            super(view);
            recycler_view_list =  view.findViewById(R.id.recycler_view_list);
            recycler_view_list.setRecycledViewPool(recycledViewPool);
            tv_foldersize =  view.findViewById(R.id.tv_folder2);

            itemView.setOnClickListener(view1 -> {
                onClick();
            });

        }
        public void onClick(){
            // The position is read at click time, so it follows any insertions and removals made
            // since the row was bound.
            mOnClickItemListener.onClickItem(getBindingAdapterPosition());
        }


        public void bindView(AlbumPhoto album){
            String photoSize = album.getListPhoto().size()+" Pictures";
            tv_foldersize.setText(photoSize);
            ArrayList<PhotoModel> singleSectionItems = album.getListPhoto();

            // A new preview adapter is built on each bind because it fixes its item count when
            // constructed. Passing this::onClick makes a preview tap report the album position
            // just as a row tap does.
            SectionListDataAdapter itemListDataAdapter = new SectionListDataAdapter(context, singleSectionItems, this::onClick);

            recycler_view_list.setAdapter(itemListDataAdapter);
        }
    }
}
