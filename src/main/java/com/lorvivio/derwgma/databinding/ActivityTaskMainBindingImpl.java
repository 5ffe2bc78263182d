/*
 * Connects an inflated activity_task_main tree to the fields of its abstract binding. The id table
 * fills slots 1 to 7 of an eight-slot array, and slot 0 is the root RelativeLayout. The views are
 * then cast and handed to the superclass constructor in its field order. A dirty-flag word guarded
 * by the binding's monitor says whether a rebind is queued. Because the layout has no variables or
 * expressions, a rebind only clears that word.
 */
package com.lorvivio.derwgma.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivio.derwgma.R;

public class ActivityTaskMainBindingImpl extends ActivityTaskMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indexes, not view ids; the array size of 8 passed below is these
        // seven slots plus the root at slot 0.
        sViewsWithIds.put(R.id.fl_main_container, 1);
        sViewsWithIds.put(R.id.first_layout_tab, 2);
        sViewsWithIds.put(R.id.ll_tab_1, 3);
        sViewsWithIds.put(R.id.ll_tab_2, 4);
        sViewsWithIds.put(R.id.ll_tab_3, 5);
        sViewsWithIds.put(R.id.ll_tab_4, 6);
        sViewsWithIds.put(R.id.floating_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTaskMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: firstLayoutTab comes from slot 2 before
        // flMainContainer from slot 1, and the four tabs follow as slots 3 to 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lorvivio.cvmanou.common.widget.FloatingView) bindings[7]
            , (com.lorvivio.cvmanou.common.widget.CustomTabItem) bindings[3]
            , (com.lorvivio.cvmanou.common.widget.CustomTabItem) bindings[4]
            , (com.lorvivio.cvmanou.common.widget.CustomTabItem) bindings[5]
            , (com.lorvivio.cvmanou.common.widget.CustomTabItem) bindings[6]
            );
        // The cast requires the layout's root to be a RelativeLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
