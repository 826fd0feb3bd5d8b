/*
 * Shows one card per video album, each with a video count and a nested RecyclerView of thumbnails
 * driven by SectionListDataAdapter. All nested lists share one RecycledViewPool made in the
 * constructor, so thumbnail views can move between album cards. A tap on the card or on any of its
 * thumbnails reports the card's adapter position to OnClickItemListener. Callers change the album
 * list through removeSelectedItems and removeItem, which notify the RecyclerView so that cards
 * rebind.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryvideo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.AlbumVideo;
import com.melnero.datarecoverysoftware.model.modul.recoveryvideo.Model.VideoModel;

import java.util.ArrayList;
import java.util.Iterator;

public class AlbumsVideoAdapter extends RecyclerView.Adapter<AlbumsVideoAdapter.MyViewHolder> {
    private ArrayList<AlbumVideo> al_menu;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private OnClickItemListener mOnClickItemListener;

    public AlbumsVideoAdapter(ArrayList<AlbumVideo> al_menu, OnClickItemListener mOnClickItemListener) {
        this.al_menu = al_menu;
        this.mOnClickItemListener = mOnClickItemListener;
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    // Drops videos of the album whose files no longer exist
    public void removeSelectedItems(int folderPosition) {
        ArrayList<VideoModel> tmpList = al_menu.get(folderPosition).getListPhoto();
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each loop would throw.
        Iterator<VideoModel> iterator = tmpList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().notExists()) {
                iterator.remove();
            }
        }
        // Rebinding the card recomputes the count text and attaches a fresh thumbnail adapter over
        // the filtered list.
        notifyItemChanged(folderPosition);
    }

    public void removeItem(int folderPosition) {
        al_menu.remove(folderPosition);
        // Every card after the removed one shifts up by one position, so all rows are rebound.
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_album_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindView(al_menu.get(position));
    }

    @Override
    public int getItemCount() {
        return al_menu.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_foldersize;
        private RecyclerView recycler_view_list;

        public MyViewHolder(View view) {
            super(view);
            recycler_view_list = view.findViewById(R.id.recycler_view_list);
            // Sharing one pool lets thumbnail views made for one album card be reused by another.
            recycler_view_list.setRecycledViewPool(recycledViewPool);
            tv_foldersize = view.findViewById(R.id.tv_folder2);
            view.setOnClickListener(view1 -> onClick());
        }

        public void onClick() {
            mOnClickItemListener.onClickItem(getAdapterPosition());
        }

        public void bindView(AlbumVideo album) {
            // For example, an album holding 3 videos shows "3 Videos".
            String text = album.getListPhoto().size() + " Videos";
            tv_foldersize.setText(text);
            ArrayList<VideoModel> singleItem = album.getListPhoto();
            // A new adapter is built on each bind, and its thumbnail taps call this card's
            // onClick, so they report the album's position.
            SectionListDataAdapter itemListDataAdapter = new SectionListDataAdapter(singleItem, () -> onClick());
            recycler_view_list.setAdapter(itemListDataAdapter);
        }

    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
