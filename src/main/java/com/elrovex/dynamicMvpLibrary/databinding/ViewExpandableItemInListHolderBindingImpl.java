/*
 * Applies the isExpanded state to the expandable holder: the item list is shown or hidden, and the
 * arrow image points up or down. Setting the state, directly or through setVariable with
 * BR.isExpanded, stores it, sets dirty bit 0x1, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later reads and clears the bits under the
 * lock and writes both views whenever either bit is set, so the views follow the last stored
 * value.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.BR;
import com.elrovex.dynamicMvpLibrary.R;

@SuppressWarnings("ALL") public class ViewExpandableItemInListHolderBindingImpl extends ViewExpandableItemInListHolderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the bar and the text view are found by id. Slots 1 and 2, the arrow image and the
        // item list, are found by their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.bar_view, 3);
        sViewsWithIds.put(R.id.text_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags = -1;
    public ViewExpandableItemInListHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, arrow image, item list, bar and title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewExpandableItemInListHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // itemList is set by the superclass constructor, so its tag can only be cleared after
        // super returns.
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is its own bit, separate from the isExpanded bit 0x1, so executeBindings
                // tests both.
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
        if (BR.isExpanded == variableId) {
            // Unboxing makes a null value throw NullPointerException, and a value of another type
            // throws ClassCastException.
            setIsExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(boolean IsExpanded) {
        // The field is written before the flag, so the executeBindings pass this call requests
        // reads the new value.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding about isExpanded.
        notifyPropertyChanged(BR.isExpanded);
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
        boolean isExpanded = mIsExpanded;
        int itemListVisibility = 0;
        Drawable arrowDrawable = null;

        // 0x1 is an isExpanded change and 0x2 the full rebind from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // Collapsed hides the item list and points the arrow down; expanded shows the list
            // and points the arrow up.
            itemListVisibility = isExpanded ? View.VISIBLE : View.GONE;
            arrowDrawable = isExpanded
                    ? getDrawableFromResource(mboundView1, R.drawable.ic_keyboard_arrow_up_black_24dp)
                    : getDrawableFromResource(mboundView1, R.drawable.ic_keyboard_arrow_down_black_24dp);
        }
        // Same mask as above: for example, a collapsed holder (isExpanded false) gets the down
        // arrow and an item list set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, arrowDrawable);
            this.itemList.setVisibility(itemListVisibility);
        }
    }
}
