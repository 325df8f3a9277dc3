/*
 * Concrete binding for the multi-line table row. mapBindings fills a ten-slot array from the root
 * LinearLayout and nine id-mapped views. The private constructor casts each slot into the base
 * class field that matches it. The binding has no variables and watches no fields, so its only
 * state is a dirty flag guarded by synchronized(this), set by invalidateAll and cleared by
 * executeBindings.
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

@SuppressWarnings("ALL") public class ItemInListMultiLineTableBindingImpl extends ItemInListMultiLineTableBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout order of the ids. For example, R.id.text_bottom is slot 9, which the
    // constructor passes as textBottom; three_text_boxes is slot 6, which it casts to
    // LinearLayout.
    sViewsWithIds.put(R.id.label_top, 1);
    sViewsWithIds.put(R.id.label_middle, 2);
    sViewsWithIds.put(R.id.label_bottom, 3);
    sViewsWithIds.put(R.id.image_view, 4);
    sViewsWithIds.put(R.id.single_text, 5);
    sViewsWithIds.put(R.id.three_text_boxes, 6);
    sViewsWithIds.put(R.id.text_top, 7);
    sViewsWithIds.put(R.id.text_middle, 8);
    sViewsWithIds.put(R.id.text_bottom, 9);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * All bits set until the constructor's invalidateAll writes 0x1.
   */
  private long mDirtyFlags = -1;
  public ItemInListMultiLineTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root in slot 0 plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemInListMultiLineTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The reordering matches the base constructor's alphabetical parameters. The first argument,
    // bindings[4], is image_view.
    super(bindingComponent, root, 0
      , (ImageView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[9]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (LinearLayout) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single pending flag.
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
    // Reports any variable id as set while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No watched fields, so a field change never requests a rebind.
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The lock keeps this read-and-clear atomic with respect to invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
