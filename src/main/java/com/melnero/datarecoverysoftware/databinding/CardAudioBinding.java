/*
 * Holds typed references to the views of one inflated card_audio layout, whose root is itself a
 * CardView exposed both by getRoot and as albumCard. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the header, text column, RecyclerView, date and size views by ID
 * and builds the instance only when all are present.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnero.datarecoverysoftware.R;

public final class CardAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView albumCard;

  @NonNull
  public final RelativeLayout headerAlbumCard;

  @NonNull
  public final LinearLayout linearCardText;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSize;

  private CardAudioBinding(@NonNull CardView rootView, @NonNull CardView albumCard,
      @NonNull RelativeLayout headerAlbumCard, @NonNull LinearLayout linearCardText,
      @NonNull RecyclerView recyclerViewList, @NonNull TextView tvDate, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.albumCard = albumCard;
    this.headerAlbumCard = headerAlbumCard;
    this.linearCardText = linearCardText;
    this.recyclerViewList = recyclerViewList;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back unattached. When attachToParent is true it is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.card_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static CardAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so albumCard can never be the missing view. A
      // root that is not a CardView throws ClassCastException before any lookup.
      CardView albumCard = (CardView) rootView;

      // id is set before every lookup so that after a break it still names the failing ID, for
      // example tvDate when the header, text column and list were all found.
      id = R.id.header_album_card;
      RelativeLayout headerAlbumCard = ViewBindings.findChildViewById(rootView, id);
      if (headerAlbumCard == null) {
        break missingId;
      }

      id = R.id.linear_card_text;
      LinearLayout linearCardText = ViewBindings.findChildViewById(rootView, id);
      if (linearCardText == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new CardAudioBinding((CardView) rootView, albumCard, headerAlbumCard, linearCardText,
          recyclerViewList, tvDate, tvSize);
    }
    // Builds the message from the resource name of the failing ID and throws NullPointerException,
    // so a partial layout never yields a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
