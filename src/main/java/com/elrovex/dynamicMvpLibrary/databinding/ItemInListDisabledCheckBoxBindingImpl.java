/*
 * Concrete binding that keeps a disabled check box in step with the isChecked variable.
 * setVariable and setIsChecked store the value and set bit 0x1, while invalidateAll sets bit 0x2.
 * Both paths schedule a rebind, and executeBindings then takes and clears the flags under the lock
 * before pushing mIsChecked into the check box. The constructor maps the root, the check box and
 * the text view into a three-slot array and stores this binding on the root.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.BR;
import com.elrovex.dynamicMvpLibrary.R;

@SuppressWarnings("ALL") public class ItemInListDisabledCheckBoxBindingImpl extends ItemInListDisabledCheckBoxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view is mapped by id, at index 2. The check box still lands at index 1,
        // because it is the view that carries a binding expression.
        sViewsWithIds.put(R.id.text_view, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    /**
     * Starts with all bits set, but the constructor's invalidateAll reduces it to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1;
    public ItemInListDisabledCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInListDisabledCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no public field, so the check box is reached only through this binding's
        // own update.
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which replaces any pending 0x1; the later test on 0x3 still
                // applies the current value.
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
        // The cast unboxes the argument, so a null value for BR.isChecked throws a
        // NullPointerException. An unknown id returns false.
        if (BR.isChecked == variableId) {
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        // The field is written before the flag, so the pass that reads the flag always sees the
        // new value.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that BR.isChecked changed, then queues the view update.
        notifyPropertyChanged(BR.isChecked);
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
            // A setIsChecked call that lands after this reset sets 0x1 again, so its change goes
            // into the next pass.
            mDirtyFlags = 0;
        }
        // Read outside the lock, after the flags are taken; a concurrent write is either seen now
        // or picked up by the next pass.
        boolean isChecked = mIsChecked;

        // 0x1 is an isChecked change and 0x2 the full rebind from invalidateAll. The box itself
        // is disabled in the layout, so only this binding changes its state.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, isChecked);
        }
    }
}
