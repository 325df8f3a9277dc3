/*
 * Gives code one typed handle on the inflated fragment_config_setup_screen view tree. Static
 * factories either inflate the layout or attach to a view that is already inflated. Both paths end
 * in the data binding library, which builds the concrete subclass and passes the six looked-up
 * views to the protected constructor. The overloads without a DataBindingComponent fill it in from
 * DataBindingUtil.getDefaultComponent(), so the app-wide default applies unless a caller passes
 * its own. The fields are final, so the binding reaches the same view objects for its whole life.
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
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;
import com.elrovex.dynamicMvpLibrary.views.VerticalScrollView;

/**
 * Typed references to the views of the fragment_config_setup_screen layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class FragmentConfigSetupScreenBinding extends ViewDataBinding {
  @NonNull public final BottomNavBar bottomNavBar;
  @NonNull public final InteractableItemInListHolderLayout dynamicComponentHolder;
  @NonNull public final GradientDividerDark gradientDivider;
  @NonNull public final TextView innerTitle;
  @NonNull public final TextView titleXy;
  @NonNull public final VerticalScrollView verticalScroll;

  /**
   * localFieldCount is the number of observable fields the binding watches and goes straight to
   * ViewDataBinding. The view arguments come in alphabetical field order, which the subclass
   * matches by picking its array slots.
   */
  protected FragmentConfigSetupScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    BottomNavBar bottomNavBar,
    InteractableItemInListHolderLayout dynamicComponentHolder,
    GradientDividerDark gradientDivider,
    TextView innerTitle,
    TextView titleXy,
    VerticalScrollView verticalScroll) {
    super(bindingComponent, root, localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.dynamicComponentHolder = dynamicComponentHolder;
    this.gradientDivider = gradientDivider;
    this.innerTitle = innerTitle;
    this.titleXy = titleXy;
    this.verticalScroll = verticalScroll;
  }

  @NonNull
  public static FragmentConfigSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. attachToRoot follows
    // LayoutInflater rules, so with true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfigSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which layout to inflate and bind. A null root means no
    // parent is used for layout params.
    return DataBindingUtil.<FragmentConfigSetupScreenBinding>inflate(inflater, R.layout.fragment_config_setup_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConfigSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfigSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the XML layout params are not resolved
    // against any parent. The caller must add the returned root view itself.
    return DataBindingUtil.<FragmentConfigSetupScreenBinding>inflate(inflater, R.layout.fragment_config_setup_screen, null, false, bindingComponent);
  }

  public static FragmentConfigSetupScreenBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConfigSetupScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Hands the view and layout id to ViewDataBinding's static bind. The cast narrows the general
    // binding it returns to this type.
    return (FragmentConfigSetupScreenBinding)bind(bindingComponent, view, R.layout.fragment_config_setup_screen);
  }
}
