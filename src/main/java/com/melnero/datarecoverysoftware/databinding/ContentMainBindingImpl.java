/*
 * Implements the content_main binding by mapping the inflated view tree into an array of 24 views.
 * It hands the 23 ID-bearing ones to the ContentMainBinding constructor and keeps the root
 * ScrollView itself. The layout has no variables or observable fields, so the rebinding methods
 * only manage a dirty flag: construction marks the binding dirty and requests a rebind,
 * hasPendingBindings reports the flag and executeBindings clears it.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

 public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the slots run 1 to 23; for example, tvNumber lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nativeAd, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.tvNumber, 3);
        sViewsWithIds.put(R.id.limit, 4);
        sViewsWithIds.put(R.id.mainLayouttttt, 5);
        sViewsWithIds.put(R.id.cvImage, 6);
        sViewsWithIds.put(R.id.photoChangingBg, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.txt1, 9);
        sViewsWithIds.put(R.id.cvVideo, 10);
        sViewsWithIds.put(R.id.videoChangingBg, 11);
        sViewsWithIds.put(R.id.img2, 12);
        sViewsWithIds.put(R.id.txt2, 13);
        sViewsWithIds.put(R.id.cvAudio, 14);
        sViewsWithIds.put(R.id.audioChangingBg, 15);
        sViewsWithIds.put(R.id.img3, 16);
        sViewsWithIds.put(R.id.txt3, 17);
        sViewsWithIds.put(R.id.cvSetting, 18);
        sViewsWithIds.put(R.id.historyChangingBg, 19);
        sViewsWithIds.put(R.id.img4, 20);
        sViewsWithIds.put(R.id.txt4, 21);
        sViewsWithIds.put(R.id.lowerLimit, 22);
        sViewsWithIds.put(R.id.privacyPolicy, 23);
    }
        // views
        @NonNull
        private final android.widget.ScrollView mboundView0;

        public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 passed to mapBindings is the array length: one root slot plus the 23 entries of
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
        private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each index must
        // match sViewsWithIds. For example, audioChangingBg comes first and reads bindings[15]
        // because R.id.audioChangingBg was put at 15. A zero local field count means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.melnero.datarecoverysoftware.customviews.MyNativeAdView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker used while mapping, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, replacing the all-ones starting
        // value of mDirtyFlags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending. The read is synchronized with the
            // writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing changed, since this layout tracks no
        // observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions for this layout, so executing only clears the dirty
        // flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
