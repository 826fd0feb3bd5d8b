/*
 * Binds the scanned audio albums to a list of cards, each showing a count, the folder label and a
 * nested list that SectionListAudioAdapter builds from the album's own entries. A tap on a card or
 * on its nested list reaches the listener with the card's adapter position. The owning screen then
 * calls removeItem or removeSelectedItems so the cards follow changes to the same album objects.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.databinding.CardAudioBinding;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AlbumAudio;

import java.io.File;
import java.util.ArrayList;

/**
 * Outer list of audio albums on card_audio rows; each row nests a preview list of file titles,
 * all nested lists sharing one view pool.
 */
public class AlbumsAudioAdapter extends RecyclerView.Adapter<AlbumsAudioAdapter.MyViewHolder> {
    /**
     * Not copied: removeItem and removeSelectedItems edit the list the caller passed in.
     */
    private final ArrayList<AlbumAudio> al_menu;
    private final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private final OnClickItemListener mOnClickItemListener;

    public AlbumsAudioAdapter(ArrayList<AlbumAudio> al_menu, OnClickItemListener mOnClickItemListener) {
        this.al_menu = al_menu;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    // Drops audio of the album whose files no longer exist
    public void removeSelectedItems(int folderPosition) {
        al_menu.get(folderPosition).getListPhoto().removeIf(audio -> !new File(audio.getPathPhoto()).exists());
        // Only this row rebinds. That rebuilds its nested adapter and its count from the pruned
        // list.
        notifyItemChanged(folderPosition);
    }

    public void removeItem(int folderPosition) {
        al_menu.remove(folderPosition);
        // The whole list is refreshed because every later row shifts up one position.
        // folderPosition must be a valid index, or ArrayList.remove throws
        // IndexOutOfBoundsException.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(CardAudioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
        private final CardAudioBinding binding;

        public MyViewHolder(CardAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This is set in the constructor, before any adapter is attached, so it holds for
            // every album this holder later shows.
            binding.recyclerViewList.setRecycledViewPool(recycledViewPool);
            itemView.setOnClickListener(v -> onClick());
        }

        public void onClick() {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
            // unbound or during a layout change, and the listener receives that value unchanged.
            mOnClickItemListener.onClickItem(getBindingAdapterPosition());
        }

        public void bindView(AlbumAudio album) {
            // The count is the current list size, so after removeSelectedItems the text drops
            // along with the nested list.
            binding.tvSize.setText(album.getListPhoto().size() + " Audios");
            binding.tvDate.setText(album.getStr_folder());
            // A preview tap opens the album like a row tap
            binding.recyclerViewList.setAdapter(new SectionListAudioAdapter(album.getListPhoto(), this::onClick));
        }
    }

    /**
     * Receives the adapter position of the tapped card, which may be -1.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
