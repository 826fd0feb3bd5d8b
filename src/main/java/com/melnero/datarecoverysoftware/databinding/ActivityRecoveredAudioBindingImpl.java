/*
 * Ties an AudioAdapter to activity_recovered_audio's list. mapBindings fills three slots: 0 the
 * root LinearLayout, 1 recyclerView by binding tag, and 2 the toolbar by id. mDirtyFlags uses 0x1
 * for a new adapter and 0x2 for a full rebind, and executeBindings applies mAdatper to
 * recyclerView when either bit is set.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.BR;
import com.melnero.datarecoverysoftware.R;

public class ActivityRecoveredAudioBindingImpl extends ActivityRecoveredAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is looked up by id; the root and recyclerView are found by their
        // binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRecoveredAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecoveredAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared after mapping, as for the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind; right after construction mAdatper is null, so the first
                // pass calls setAdapter(null).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adatper == variableId) {
            setAdatper((com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter.AudioAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdatper(@Nullable com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter.AudioAdapter Adatper) {
        this.mAdatper = Adatper;
        synchronized(this) {
            // OR keeps a pending 0x2; for example 0x2 becomes 0x3, which still means one
            // setAdapter call on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adatper);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so the latest value set before this line is the
        // one applied.
        com.melnero.datarecoverysoftware.model.modul.recoveryaudio.adapter.AudioAdapter adatper = mAdatper;

        // Mask 0x3 covers both bits, so flags of 0x1, 0x2 or 0x3 each lead to exactly one
        // setAdapter, and 0 leads to none.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.recyclerView.setAdapter(adatper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
