/*
 * Declares the abstract data binding type for the content_main layout, keeping final typed
 * references to the 23 ID-bearing views of that screen. Among them are four CardViews with their
 * background layouts, images and labels, two Guidelines, a LottieAnimationView, a MyNativeAdView
 * and a privacy policy text. Instances come only through the static inflate and bind methods,
 * which pass the layout ID to ViewDataBinding so the library creates a concrete subclass such as
 * ContentMainBindingImpl and fills the fields. The non-deprecated overloads differ from the
 * deprecated ones only in fetching the default binding component first.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melnero.datarecoverysoftware.R;
import com.melnero.datarecoverysoftware.customviews.MyNativeAdView;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout audioChangingBg;

  @NonNull
  public final CardView cvAudio;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvSetting;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ConstraintLayout historyChangingBg;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final LottieAnimationView ivSearch;

  @NonNull
  public final Guideline limit;

  @NonNull
  public final Guideline lowerLimit;

  @NonNull
  public final ConstraintLayout mainLayouttttt;

  @NonNull
  public final MyNativeAdView nativeAd;

  @NonNull
  public final ConstraintLayout photoChangingBg;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final ConstraintLayout videoChangingBg;

  /**
   * Takes the views already resolved by a subclass. _bindingComponent, _root and _localFieldCount
   * go to ViewDataBinding, which uses the count to size its tracking of observable fields.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audioChangingBg, CardView cvAudio, CardView cvImage, CardView cvSetting,
      CardView cvVideo, ConstraintLayout historyChangingBg, AppCompatImageView img1,
      AppCompatImageView img2, AppCompatImageView img3, AppCompatImageView img4,
      LottieAnimationView ivSearch, Guideline limit, Guideline lowerLimit,
      ConstraintLayout mainLayouttttt, MyNativeAdView nativeAd, ConstraintLayout photoChangingBg,
      AppCompatTextView privacyPolicy, TextView tvNumber, TextView txt1, TextView txt2,
      TextView txt3, TextView txt4, ConstraintLayout videoChangingBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioChangingBg = audioChangingBg;
    this.cvAudio = cvAudio;
    this.cvImage = cvImage;
    this.cvSetting = cvSetting;
    this.cvVideo = cvVideo;
    this.historyChangingBg = historyChangingBg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.ivSearch = ivSearch;
    this.limit = limit;
    this.lowerLimit = lowerLimit;
    this.mainLayouttttt = mainLayouttttt;
    this.nativeAd = nativeAd;
    this.photoChangingBg = photoChangingBg;
    this.privacyPolicy = privacyPolicy;
    this.tvNumber = tvNumber;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.videoChangingBg = videoChangingBg;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_main into root, attaching it when attachToRoot is true. It
    // returns the binding the library creates for that layout, cast to this type.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflateInternal call has no parent, so nothing is attached and the root gets no parent
    // layout parameters.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view by the content_main layout ID. The view must come from that layout so
    // the library can pick the matching concrete binding.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
