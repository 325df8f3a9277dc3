/*
 * Concrete binding for the single-row dropdown layout. The public constructor walks the inflated
 * tree once with mapBindings, fills a four-slot array, and hands the slots to the abstract class's
 * constructor. The layout declares no variables or observable fields. A rebind therefore only
 * reads and clears the dirty flag under the instance lock, and invalidateAll, hasPendingBindings
 * and executeBindings share that one long.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;

@SuppressWarnings("ALL") public class InteractableItemInListDropdownAdapterSingleRowBindingImpl extends InteractableItemInListDropdownAdapterSingleRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent from this map and
        // holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_one, 1);
        sViewsWithIds.put(R.id.selected, 2);
        sViewsWithIds.put(R.id.dropdown_spacer, 3);
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;
    public InteractableItemInListDropdownAdapterSingleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InteractableItemInListDropdownAdapterSingleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, dropdownSpacer comes from slot 3,
        // and itemHolder is the root itself from slot 0.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.itemHolder.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag set from another
        // thread is not lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked case: right after construction the flag is 0x1, so this returns true. After
            // executeBindings it is 0, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so neither the id nor the value is stored; the method
        // returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields, so this never requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only resets the pending state. There are no binding expressions to evaluate, so no view
        // is changed here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
