/*
 * Exposes the title, the info button, the switch background and four switch images of the
 * switch-set layout, along with the static entry points that produce a binding for it. The inflate
 * overloads hand R.layout.custom_view_switch_set to DataBindingUtil.inflate, and the bind
 * overloads pass it to ViewDataBinding's bind. Either way, the runtime constructs the generated
 * subclass, which supplies all seven views to the constructor here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.arms.R;

/**
 * Typed references to the views of the custom_view_switch_set layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class CustomViewSwitchSetBinding extends ViewDataBinding {
  @NonNull public final ImageView infoButton;
  @NonNull public final ImageView switch1;
  @NonNull public final ImageView switch2;
  @NonNull public final ImageView switch3;
  @NonNull public final ImageView switch4;
  @NonNull public final LinearLayout switchBackground;
  @NonNull public final TextView title;

  /**
   * The seven views must arrive in this parameter order, because the subclass maps its array slots
   * onto it.
   */
  protected CustomViewSwitchSetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    ImageView infoButton,
    ImageView switch1,
    ImageView switch2,
    ImageView switch3,
    ImageView switch4,
    LinearLayout switchBackground,
    TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.infoButton = infoButton;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switchBackground = switchBackground;
    this.title = title;
  }

  @NonNull
  public static CustomViewSwitchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomViewSwitchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated views become children of root. With false, root only
    // supplies layout parameters.
    return DataBindingUtil.<CustomViewSwitchSetBinding>inflate(inflater, R.layout.custom_view_switch_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomViewSwitchSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomViewSwitchSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No container is involved, so no parent layout parameters apply until the caller adds the
    // root view somewhere.
    return DataBindingUtil.<CustomViewSwitchSetBinding>inflate(inflater, R.layout.custom_view_switch_set, null, false, bindingComponent);
  }

  /**
   * For a tree that is already inflated. The view must be the root of this layout.
   */
  public static CustomViewSwitchSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomViewSwitchSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A null result from the runtime stays null through the cast.
    return (CustomViewSwitchSetBinding)bind(bindingComponent, view, R.layout.custom_view_switch_set);
  }
}
