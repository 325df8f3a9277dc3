/*
 * Wraps the inflated fragment_troubleshooting layout, exposing its bottom navigation bar and the
 * layout that holds its list items. Callers get an instance from the static inflate or bind
 * factories. Those go through DataBindingUtil with the layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass locates the two
 * views and passes them to the protected constructor, which keeps them in final fields.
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

import com.elrovex.arms.R;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;

/**
 * Typed references to the views of the fragment_troubleshooting layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class FragmentTroubleshootingBinding extends ViewDataBinding {
  @NonNull public final BottomNavBar bottomNavBar;
  @NonNull public final InteractableItemInListHolderLayout interactableItemInListHolderLayout;

  /**
   * Takes the views in alphabetical field order, with bottomNavBar before
   * interactableItemInListHolderLayout. The subclass takes them from slots 2 and 1.
   */
  protected FragmentTroubleshootingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    BottomNavBar bottomNavBar,
    InteractableItemInListHolderLayout interactableItemInListHolderLayout) {
    super(bindingComponent, root, localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.interactableItemInListHolderLayout = interactableItemInListHolderLayout;
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null, and then no parent layout params apply.
    return DataBindingUtil.<FragmentTroubleshootingBinding>inflate(inflater, R.layout.fragment_troubleshooting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The caller owns placing the returned root view into a container.
    return DataBindingUtil.<FragmentTroubleshootingBinding>inflate(inflater, R.layout.fragment_troubleshooting, null, false, bindingComponent);
  }

  public static FragmentTroubleshootingBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_troubleshooting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTroubleshootingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding. The cast narrows ViewDataBinding's result to this type.
    return (FragmentTroubleshootingBinding)bind(bindingComponent, view, R.layout.fragment_troubleshooting);
  }
}
