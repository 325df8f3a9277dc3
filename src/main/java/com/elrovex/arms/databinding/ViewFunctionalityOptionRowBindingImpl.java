/*
 * Renders one option row from a label and an integer value. The label goes to the text view, while
 * the value chooses a tick or dash icon, an alpha for the icon and text, and one of three bar
 * images. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * depend on them. The lock guards the flags only; the value fields are read outside it.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.arms.BR;
import com.elrovex.arms.R;

public class ViewFunctionalityOptionRowBindingImpl extends ViewFunctionalityOptionRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks value, 0x2 label and 0x4 everything; higher bits are set only inside
   * executeBindings to carry intermediate choices. The starting -1 reads as pending until the
   * constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final ImageView mboundView3;

  public ViewFunctionalityOptionRowBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings collects four views, the root and three children, at the indexes the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewFunctionalityOptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag used to locate the view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, which both the value mask 0x5 and the label mask 0x6 include, so one pass
        // refreshes every view.
        mDirtyFlags = 0x4L;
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
    // An unknown id returns false, and a wrong type throws ClassCastException.
    if (BR.value == variableId) {
      setValue((Integer) variable);
    }
    else if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setValue(@Nullable Integer Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.value);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so a field notification never triggers a rebind.
   */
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
    Integer value = mValue;
    String label = mLabel;
    int modelValue = 0;
    boolean isEnabled = false;
    boolean isValueOne = false;
    boolean isValueTwo = false;
    boolean isValueThree = false;
    float enabledAlpha = 0f;
    Drawable enabledIcon = null;
    Drawable wetBarThree = null;
    Drawable wetBarTwoOrThree = null;
    Drawable wetBarDrawable = null;

    // Runs when the value or everything changed. safeUnbox turns null into 0, so a null value
    // shows a full-alpha tick and, as traced below, no bar.
    if ((dirtyFlags & 0x5L) != 0) {
      modelValue = ViewDataBinding.safeUnbox(value);

      // a negative value shows a dimmed dash instead of a tick
      isEnabled = (modelValue >= 0);
      isValueOne = (modelValue == 1);

      if (isEnabled) {
        dirtyFlags |= 0x40L;
        dirtyFlags |= 0x1000L;
      } else {
        dirtyFlags |= 0x20L;
        dirtyFlags |= 0x800L;
      }
      if (isValueOne) {
        // The 0x200 bit carries "not one" to the later steps, so the checks for two and three run
        // only when needed.
        dirtyFlags |= 0x400L;
      } else {
        dirtyFlags |= 0x200L;
      }

      enabledIcon = getDrawableFromResource(mboundView1, isEnabled ? R.drawable.tick : R.drawable.dash);
      enabledAlpha = isEnabled ? 1.0f : 0.25f;
    }
    if ((dirtyFlags & 0x200L) != 0) {
      modelValue = ViewDataBinding.safeUnbox(value);
      isValueTwo = (modelValue == 2);
      if (isValueTwo) {
        dirtyFlags |= 0x100L;
      } else {
        dirtyFlags |= 0x80L;
      }
    }
    // Example: for value 3, 0x200 is set, isValueTwo is false so 0x80 is set, and wet_bar_3 is
    // loaded. Value 2 stops at wet_bar_2. Values 0, 4 or any negative number leave every bar null,
    // which clears the image.
    if ((dirtyFlags & 0x80L) != 0) {
      // modelValue was unboxed in the 0x200 step, which runs earlier in the same pass whenever
      // 0x80 is set.
      isValueThree = (modelValue == 3);
      if (isValueThree) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
      if (isValueThree) {
        wetBarThree = getDrawableFromResource(mboundView3, R.drawable.wet_bar_3);
      }
    }
    if ((dirtyFlags & 0x200L) != 0) {
      wetBarTwoOrThree = isValueTwo ? getDrawableFromResource(mboundView3, R.drawable.wet_bar_2) : wetBarThree;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The bar is chosen by precedence: one, then two, then three.
      wetBarDrawable = isValueOne ? getDrawableFromResource(mboundView3, R.drawable.wet_bar_1) : wetBarTwoOrThree;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, enabledIcon);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, wetBarDrawable);
      // Alpha is applied only where getBuildSdkInt reports 11 or higher; below that the dimming is
      // skipped while the icons still change.
      if(getBuildSdkInt() >= 11) {
          this.mboundView1.setAlpha(enabledAlpha);
          this.mboundView2.setAlpha(enabledAlpha);
      }
    }
      // A label-only change (0x2) reaches just this step, leaving the icons and alpha untouched.
      if((dirtyFlags & 0x6L) != 0) {
          TextViewBindingAdapter.setText(this.mboundView2, label);
      }
  }
}
