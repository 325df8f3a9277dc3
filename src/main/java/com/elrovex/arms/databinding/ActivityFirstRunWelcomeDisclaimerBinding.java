/*
 * Exposes the views of the first-run welcome disclaimer layout through fields, and offers the
 * static entry points that create a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout's resource id. Every bind overload ends in
 * ViewDataBinding's bind with the same id. Both return the generated subclass built by the data
 * binding runtime, whose constructor fills these fields. Overloads without a component argument
 * use DataBindingUtil's default component.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrovex.arms.R;

/**
 * Typed references to the views of the activity_first_run_welcome_disclaimer layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ActivityFirstRunWelcomeDisclaimerBinding extends ViewDataBinding {
  @NonNull public final ImageView elrovexLogo;
  @NonNull public final TextView firstRunText;
  @NonNull public final TextView firstRunTitle;
  @NonNull public final Button nextButton;
  @NonNull public final Toolbar toolbar;
  @NonNull public final ScrollView welcomeScroll;

  /**
   * localFieldCount goes to ViewDataBinding, which sizes its bookkeeping of observed fields from
   * it. The views arrive in the order declared here, and the subclass must pass them in this same
   * order.
   */
  protected ActivityFirstRunWelcomeDisclaimerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    ImageView elrovexLogo,
    TextView firstRunText,
    TextView firstRunTitle,
    Button nextButton,
    Toolbar toolbar,
    ScrollView welcomeScroll) {
    super(bindingComponent, root, localFieldCount);
    this.elrovexLogo = elrovexLogo;
    this.firstRunText = firstRunText;
    this.firstRunTitle = firstRunTitle;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.welcomeScroll = welcomeScroll;
  }

  @NonNull
  public static ActivityFirstRunWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstRunWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree. With true,
    // the tree is also added to root.
    return DataBindingUtil.<ActivityFirstRunWelcomeDisclaimerBinding>inflate(inflater, R.layout.activity_first_run_welcome_disclaimer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFirstRunWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirstRunWelcomeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached to anything.
    return DataBindingUtil.<ActivityFirstRunWelcomeDisclaimerBinding>inflate(inflater, R.layout.activity_first_run_welcome_disclaimer, null, false, bindingComponent);
  }

  /**
   * For a view that is already inflated. It must be the root of this layout, because the lookup is
   * by this layout's id.
   */
  public static ActivityFirstRunWelcomeDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFirstRunWelcomeDisclaimerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The mapper chain picks the concrete binding. If the lookup gives null, the cast leaves it
    // null.
    return (ActivityFirstRunWelcomeDisclaimerBinding)bind(bindingComponent, view, R.layout.activity_first_run_welcome_disclaimer);
  }
}
