/*
 * Holds typed references to the views of one inflated card_album_new layout: its arrow image,
 * image card, content column, nested RecyclerView and folder text. Both inflate overloads build
 * the view tree and hand its root to bind. bind resolves every child by resource ID and then calls
 * the private constructor, so each instance is tied to one tree and has no null field.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnero.datarecoverysoftware.R;

public final class CardAlbumNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imArrow;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final LinearLayout lvContent;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final AppCompatTextView tvFolder2;

  private CardAlbumNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imArrow, @NonNull CardView imageLayout,
      @NonNull LinearLayout lvContent, @NonNull RecyclerView recyclerViewList,
      @NonNull AppCompatTextView tvFolder2) {
    this.rootView = rootView;
    this.imArrow = imArrow;
    this.imageLayout = imageLayout;
    this.lvContent = lvContent;
    this.recyclerViewList = recyclerViewList;
    this.tvFolder2 = tvFolder2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAlbumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAlbumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root gets parent-type layout parameters, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.card_album_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingPermission")
  @NonNull
  public static CardAlbumNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the null test. Breaking out therefore leaves id naming
    // the first missing view, in the order im_arrow, imageLayout, lv_content, recycler_view_list,
    // tv_folder2.
    missingId: {
      id = R.id.im_arrow;
      AppCompatImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lv_content;
      LinearLayout lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.tv_folder2;
      AppCompatTextView tvFolder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when all five children exist.
      return new CardAlbumNewBinding((RelativeLayout) rootView, imArrow, imageLayout, lvContent,
          recyclerViewList, tvFolder2);
    }
    // Reports the resource name rather than the number, so a missing tv_folder2 is named by its
    // entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
