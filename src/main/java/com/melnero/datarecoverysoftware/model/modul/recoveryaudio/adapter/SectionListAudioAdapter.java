/*
 * Shows a short preview of audio files by title, at most five rows. Any row tap is reported
 * through a single OnEmptyClickListener that receives no item or position. The row count is fixed
 * when the adapter is built from the list it is given.
 */
package com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.model.modul.OnEmptyClickListener;
import com.melnero.datarecoverysoftware.model.modul.recoveryaudio.Model.AudioModel;
import com.melnero.datarecoverysoftware.utilts.Utils;

import java.util.ArrayList;

public class SectionListAudioAdapter extends RecyclerView.Adapter<SectionListAudioAdapter.SingleItemRowHolder> {

    private ArrayList<AudioModel> itemsList;
    private OnEmptyClickListener listener;
    private int size;


    public SectionListAudioAdapter(ArrayList<AudioModel> itemsList, OnEmptyClickListener listener) {
        this.itemsList = itemsList;
        this.listener = listener;
        // The count is taken only once, here, so items added to or removed from the list later do
        // not change it. Eight items give 5 rows, and two items give 2.
        this.size=Math.min(itemsList.size(),5);
    }

    @NonNull
    @Override
    public SectionListAudioAdapter.SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SingleItemRowHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_audio_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionListAudioAdapter.SingleItemRowHolder holder, int position) {
        holder.bindView(itemsList.get(position));
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public SingleItemRowHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            // The click handler is set once per holder because it does not depend on which item
            // the row shows.
            itemView.setOnClickListener(v -> listener.onClick());
        }

        public void bindView(AudioModel audioModel) {
            tvTitle.setText(Utils.getFileTitle(audioModel.getPathPhoto()));
        }
    }
}
