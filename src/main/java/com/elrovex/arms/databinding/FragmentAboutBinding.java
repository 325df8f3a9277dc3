/*
 * Holds the about text view and the container for the about buttons of the about fragment layout,
 * plus the inflate and bind helpers. Each helper passes R.layout.fragment_about to the data
 * binding runtime, which creates the generated subclass. Helpers without a component use the
 * default one.
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.arms.R;

/**
 * Typed references to the views of the fragment_about layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull public final LinearLayout aboutButtonHolder;
  @NonNull public final TextView aboutText;

  /**
   * localFieldCount passes through to ViewDataBinding. The two views follow in this order.
   */
  protected FragmentAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    LinearLayout aboutButtonHolder,
    TextView aboutText) {
    super(bindingComponent, root, localFieldCount);
    this.aboutButtonHolder = aboutButtonHolder;
    this.aboutText = aboutText;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as passing a null root and false.
    return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, null, false, bindingComponent);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Bound by layout id, so the view must be the root of an inflated fragment_about.
    return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
  }
}
