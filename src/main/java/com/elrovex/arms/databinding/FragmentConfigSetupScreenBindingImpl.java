/*
 * Builds the concrete binding for fragment_config_setup_screen. The public constructor has
 * mapBindings walk the inflated tree once into a seven-slot array, and the private constructor
 * casts each slot into the base class's typed fields. With no layout variables, the only state is
 * a dirty-flag word guarded by synchronized(this). invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it in between.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;

@SuppressWarnings("ALL") public class FragmentConfigSetupScreenBindingImpl extends FragmentConfigSetupScreenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // found by its layout tag rather than by an id. For example, R.id.title_xy goes to slot 1,
    // which the private constructor casts to TextView and passes on as titleXy.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_xy, 1);
    sViewsWithIds.put(R.id.vertical_scroll, 2);
    sViewsWithIds.put(R.id.inner_title, 3);
    sViewsWithIds.put(R.id.gradient_divider, 4);
    sViewsWithIds.put(R.id.dynamic_component_holder, 5);
    sViewsWithIds.put(R.id.bottom_nav_bar, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts at -1, with every bit set, so the binding already counts as pending before the
   * constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1;
  public FragmentConfigSetupScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root in slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentConfigSetupScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0
      , (BottomNavBar) bindings[6]
      , (InteractableItemInListHolderLayout) bindings[5]
      , (GradientDividerDark) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (VerticalScrollView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root. setRootTag then records this
    // binding on the root view so DataBindingUtil can find it from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs executeBindings.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x1 is the only flag this binding sets.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock. requestRebind only schedules the pass, so the flag is already set
    // by the time that pass runs.
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set while storing nothing, because this binding
    // holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change ever triggers a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so an invalidateAll that lands after this point
    // leaves its flag set for the next pass. The copied value drives nothing, because there are no
    // expressions to evaluate.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
