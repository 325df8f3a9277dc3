/*
 * Gives typed access to the view_functionality_option_row layout and its two bindable inputs, a
 * nullable label string and a nullable integer value. Every static inflate and bind overload hands
 * the layout id to the data binding library, which builds the concrete subclass. Callers then push
 * data through the abstract setters, and the subclass stores it in the protected fields that the
 * getters read.
 */
package com.elrovex.arms.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.arms.R;

public abstract class ViewFunctionalityOptionRowBinding extends ViewDataBinding {
  /**
   * Read back by getLabel. The subclass setter writes it and also marks it dirty, so a plain field
   * write would not schedule a view update.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Integer mValue;

  /**
   * localFieldCount is the number of observable fields the subclass tracks.
   * ViewFunctionalityOptionRowBindingImpl passes zero.
   */
  protected ViewFunctionalityOptionRowBinding(final DataBindingComponent bindingComponent, final View root,
      final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Nullable
  public Integer getValue() {
    return mValue;
  }

  /**
   * The implementation stores the argument, flags it, notifies observers and requests a rebind, so
   * the view changes on the next binding pass and not during this call.
   */
  public abstract void setLabel(@Nullable String label);

  public abstract void setValue(@Nullable Integer value);

  @NonNull
  public static ViewFunctionalityOptionRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Overloads without a component fall back to the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFunctionalityOptionRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
    return (ViewFunctionalityOptionRowBinding)DataBindingUtil.inflate(inflater, R.layout.view_functionality_option_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFunctionalityOptionRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFunctionalityOptionRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (ViewFunctionalityOptionRowBinding)DataBindingUtil.inflate(inflater, R.layout.view_functionality_option_row, null, false, bindingComponent);
  }

  public static ViewFunctionalityOptionRowBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFunctionalityOptionRowBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // assumes that layout.
    return (ViewFunctionalityOptionRowBinding)bind(bindingComponent, view, R.layout.view_functionality_option_row);
  }
}
