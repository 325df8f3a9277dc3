/*
 * Concrete binding for fragment_settings. mapBindings walks the tree once into a three-slot array:
 * the root LinearLayout at 0 and the two id-mapped views at 1 and 2. The constructor casts those
 * slots into the base fields. A single dirty flag, guarded by synchronized(this), links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elrovex.arms.R;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;

@SuppressWarnings("ALL") public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this map. For example, R.id.bottom_nav_bar goes to slot 2, which the
    // constructor casts to BottomNavBar.
    sViewsWithIds.put(R.id.interactable_item_in_list_holder_layout, 1);
    sViewsWithIds.put(R.id.bottom_nav_bar, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits set at first, then replaced with 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;
  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 covers the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields are watched. The slots are reordered to match the base constructor's
    // alphabetical parameters.
    super(bindingComponent, root, 0
      , (BottomNavBar) bindings[2]
      , (InteractableItemInListHolderLayout) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the one flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a pass is owed, that is, after invalidateAll and before executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock keeps a concurrent invalidateAll from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
