/*
 * Builds activity_main's binding with two nested child bindings. mapBindings fills five slots: 0
 * the DrawerLayout root, 1 an inner LinearLayout, 2 and 3 the content_main and nav_header bindings
 * created for the includes, and 4 the toolbar by id. This binding has no expressions of its own,
 * so its single flag 0x1 only marks pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children.
 */
package com.melnero.datarecoverysoftware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnero.datarecoverysoftware.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts nav_header, slot 1 (the LinearLayout tagged binding_1) hosts content_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Each call gives, for one host slot, the include tags, the slots their bindings land in
        // and their layout resources.
        sIncludes.setIncludes(0,
            new String[] {"nav_header"},
            new int[] {3},
            new int[] {R.layout.nav_header});
        sIncludes.setIncludes(1,
            new String[] {"content_main"},
            new int[] {2},
            new int[] {R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melnero.datarecoverysoftware.databinding.ContentMainBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.melnero.datarecoverysoftware.databinding.NavHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registers each child as contained, so a rebind the child requests is routed through this
        // binding.
        setContainedBinding(this.contentMain);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so a full rebind reaches the whole tree.
        contentMain.invalidateAll();
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flag is set or either child still has bindings to apply.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any observers they hold follow this screen's
        // lifecycle.
        contentMain.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right after clearing this binding's flag,
        // content_main first.
        executeBindingsOn(contentMain);
        executeBindingsOn(navHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
