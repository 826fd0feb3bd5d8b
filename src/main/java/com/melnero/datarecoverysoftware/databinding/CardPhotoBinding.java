/*
 * Holds typed references to the views of one inflated card_photo layout. Its CardView root holds a
 * selection checkbox and frame, a header, an image, a more icon, a text column, date and size
 * texts and a shade view. The inflate overloads create the tree and pass its root to bind, which
 * resolves the nine children by ID in a fixed order and then calls the private constructor.
 * albumCard and getRoot return the same CardView.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnero.datarecoverysoftware.R;

public final class CardPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView albumCard;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ConstraintLayout headerAlbumCard;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout linearCardText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as a plain View, so any view class carrying the viewShade ID satisfies the lookup.
   */
  @NonNull
  public final View viewShade;

  /**
   * Private, with bind as the only caller; bind has already rejected any null child, which keeps
   * every field non-null.
   */
  private CardPhotoBinding(@NonNull CardView rootView, @NonNull CardView albumCard,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout flSelected,
      @NonNull ConstraintLayout headerAlbumCard, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayout linearCardText,
      @NonNull TextView tvDate, @NonNull TextView tvSize, @NonNull View viewShade) {
    this.rootView = rootView;
    this.albumCard = albumCard;
    this.cbSelected = cbSelected;
    this.flSelected = flSelected;
    this.headerAlbumCard = headerAlbumCard;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.linearCardText = linearCardText;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets parent-based layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.card_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static CardPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as albumCard, so it is cast rather than looked up, and a non-CardView
      // root throws ClassCastException here.
      CardView albumCard = (CardView) rootView;

      id = R.id.cbSelected;
      // findChildViewById is generic, so the cast to each field type happens at the assignment. A
      // view with the right ID but the wrong class throws ClassCastException instead of being
      // reported as missing.
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.flSelected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      // This layout's header is a ConstraintLayout, unlike the RelativeLayout header that
      // CardAudioBinding binds under the same ID name.
      id = R.id.header_album_card;
      ConstraintLayout headerAlbumCard = ViewBindings.findChildViewById(rootView, id);
      if (headerAlbumCard == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linear_card_text;
      LinearLayout linearCardText = ViewBindings.findChildViewById(rootView, id);
      if (linearCardText == null) {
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

      id = R.id.viewShade;
      View viewShade = ViewBindings.findChildViewById(rootView, id);
      if (viewShade == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView is passed twice, once as the root
      // and once as albumCard.
      return new CardPhotoBinding((CardView) rootView, albumCard, cbSelected, flSelected,
          headerAlbumCard, ivImage, ivMore, linearCardText, tvDate, tvSize, viewShade);
    }
    // id still holds the last ID tried, so if only viewShade is absent the message names
    // viewShade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
