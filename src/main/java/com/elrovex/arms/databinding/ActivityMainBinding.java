/*
 * Holds the toolbar and content frame of the main activity layout, and offers the usual ways to
 * obtain a binding for it. Every overload passes R.layout.activity_main to the data binding
 * runtime, which constructs the generated subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrovex.arms.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elrovex.arms.R;

/**
 * Typed references to the views of the activity_main layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull public final FrameLayout contentFrame;
  @NonNull public final Toolbar toolbar;

  /**
   * Both views come from the subclass already cast. The parent keeps the root and the component,
   * and uses localFieldCount for its observed-field bookkeeping.
   */
  protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    FrameLayout contentFrame,
    Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null. In that case it provides no layout parameters, and attachToRoot has
    // nothing to attach to.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks the binding up by layout id, so the view passed must be the root of an inflated
    // activity_main. A null result passes through the cast unchanged.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
