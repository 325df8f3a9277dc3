/*
 * Builds the concrete binding for the first-run welcome disclaimer layout. The public constructor
 * has mapBindings walk the inflated tree and fill a seven-element array, with the root in slot 0
 * and each view whose id appears in sViewsWithIds in its mapped slot. The private constructor
 * casts those slots and passes them to the parent in its parameter order. The layout has no
 * variables or expressions, so the dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrovex.arms.R;

@SuppressWarnings("ALL") public class ActivityFirstRunWelcomeDisclaimerBindingImpl extends ActivityFirstRunWelcomeDisclaimerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings fills. For example, R.id.elrovex_logo goes to
    // slot 3, which the constructor passes as the elrovexLogo argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.welcome_scroll, 2);
    sViewsWithIds.put(R.id.elrovex_logo, 3);
    sViewsWithIds.put(R.id.first_run_title, 4);
    sViewsWithIds.put(R.id.first_run_text, 5);
    sViewsWithIds.put(R.id.next_button, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit this
   * binding uses.
   */
  private long mDirtyFlags = -1;
  public ActivityFirstRunWelcomeDisclaimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 is one root slot plus the six mapped ids. It must grow with sViewsWithIds, or a
    // slot number would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityFirstRunWelcomeDisclaimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (Button) bindings[6]
      , (Toolbar) bindings[1]
      , (ScrollView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag, which mapBindings read to recognise the root. setRootTag then
    // stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the lock because requestRebind can lead to executeBindings running later and
        // resetting the same field.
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
      // Reports success for any id and stores nothing, since this binding holds no variables.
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
      // Reads and clears the flags in one locked step, so a concurrent invalidateAll is not lost.
      // No view is updated afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
