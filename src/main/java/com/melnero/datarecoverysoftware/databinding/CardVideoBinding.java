/*
 * Holds typed references to the views of one inflated card_video layout, whose root is a
 * ConstraintLayout. Inside are an album card, a selection checkbox and frame, image and more
 * icons, date, size and type texts and a shade view. The inflate overloads produce the tree and
 * pass its root to bind, which finds the nine children by ID and builds the instance only when all
 * are present.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike in CardPhotoBinding, this card is a child looked up by album_card, not the root itself.
   */
  @NonNull
  public final CardView albumCard;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewShade;

  private CardVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView albumCard,
      @NonNull AppCompatCheckBox cbSelected, @NonNull FrameLayout flSelected,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivMore,
      @NonNull TextView tvDate, @NonNull TextView tvSize, @NonNull TextView tvType,
      @NonNull View viewShade) {
    this.rootView = rootView;
    this.albumCard = albumCard;
    this.cbSelected = cbSelected;
    this.flSelected = flSelected;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.tvDate = tvDate;
    this.tvSize = tvSize;
    this.tvType = tvType;
    this.viewShade = viewShade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.card_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static CardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order album_card, cbSelected, flSelected, iv_image, ivMore, tvDate,
      // tvSize, tvType, viewShade. id always holds the one being tried, so a break leaves it on
      // the first missing view.
      id = R.id.album_card;
      CardView albumCard = ViewBindings.findChildViewById(rootView, id);
      if (albumCard == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.flSelected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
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

      // tvType has no counterpart in the photo card, and it is required here like every other
      // child.
      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewShade;
      View viewShade = ViewBindings.findChildViewById(rootView, id);
      if (viewShade == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      return new CardVideoBinding((ConstraintLayout) rootView, albumCard, cbSelected, flSelected,
          ivImage, ivMore, tvDate, tvSize, tvType, viewShade);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
