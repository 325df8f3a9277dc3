/*
 * Concrete binding for the switch-set layout. The public constructor lets mapBindings place the
 * root and the seven id-mapped views into an eight-slot array. The private constructor casts each
 * slot and passes the views in the parent's parameter order, not in slot order. The layout binds
 * no data, so the dirty flag only records a pending rebind, which executeBindings clears.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.arms.R;

@SuppressWarnings("ALL") public class CustomViewSwitchSetBindingImpl extends CustomViewSwitchSetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.info_button, 2);
    sViewsWithIds.put(R.id.switch_background, 3);
    sViewsWithIds.put(R.id.switch1, 4);
    sViewsWithIds.put(R.id.switch2, 5);
    sViewsWithIds.put(R.id.switch3, 6);
    // Example: switch1 to switch4 take slots 4 to 7. The constructor passes them as the second to
    // fifth views, after infoButton from slot 2.
    sViewsWithIds.put(R.id.switch4, 7);
  }
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;
  public CustomViewSwitchSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: one root slot plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CustomViewSwitchSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ImageView) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[6]
      , (ImageView) bindings[7]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[1]
      );
    // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the same lock that executeBindings and hasPendingBindings use.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, since the parent was given a count of 0, so no change needs
    // handling.
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
