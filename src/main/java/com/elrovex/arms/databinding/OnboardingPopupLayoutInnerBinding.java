/*
 * Gives typed access to the views of the onboarding popup's inner layout and to the layout
 * variables its expressions read. Reading a variable goes through a plain getter on its protected
 * @Bindable field. Writing goes through an abstract setter, so what happens on assignment is left
 * to the concrete subclass. Instances come from the static inflate and bind factories, which route
 * through DataBindingUtil with the layout id. They default to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView;
import com.elrovex.arms.dataClasses.JsonOnboardingPopup;
import com.elrovex.dynamicMvpLibrary.views.GradientDividerDark;

/**
 * Typed references to the views of the onboarding_popup_layout_inner layout, each assigned once in
 * the constructor, plus the three variables that OnboardingPopupLayoutInnerBindingImpl binds: the
 * page index, the popup view that receives the clicks, and the popup data holding the pages.
 */
@SuppressWarnings("ALL") public abstract class OnboardingPopupLayoutInnerBinding extends ViewDataBinding {
  @NonNull public final GradientDividerDark gradientDivider;
  @NonNull public final GradientDividerDark gradientDivider1;
  @NonNull public final GradientDividerDark gradientDivider2;
  @NonNull public final GradientDividerDark gradientDivider3;
  @NonNull public final TextView nextButton;
  @NonNull public final LinearLayout onboardingContentParentLayout;
  @NonNull public final TextView previousButton;
  @NonNull public final RadioButton radioButton1;
  @NonNull public final RadioButton radioButton2;

  /**
   * Only the subclass setters write these, so each change marks its dirty flag and requests a
   * rebind.
   */
  @Bindable
  protected Integer mPageIndex;

  /**
   * Object fields start as null in Java, so this reads null until setOnBoardingPopupView assigns a
   * value.
   */
  @Bindable
  protected OnboardingPopupView mOnBoardingPopupView;

  /**
   * Also null until set. The getter returns the stored reference itself.
   */
  @Bindable
  protected JsonOnboardingPopup mLocalJsonOnboardingPopup;

  /**
   * Stores the nine looked-up views in alphabetical field order. No variable is set here, so each
   * stays null until its setter runs after construction.
   */
  protected OnboardingPopupLayoutInnerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
    GradientDividerDark gradientDivider,
    GradientDividerDark gradientDivider1,
    GradientDividerDark gradientDivider2,
    GradientDividerDark gradientDivider3,
    TextView nextButton,
    LinearLayout onboardingContentParentLayout,
    TextView previousButton,
    RadioButton radioButton1,
    RadioButton radioButton2) {
    super(bindingComponent, root, localFieldCount);
    this.gradientDivider = gradientDivider;
    this.gradientDivider1 = gradientDivider1;
    this.gradientDivider2 = gradientDivider2;
    this.gradientDivider3 = gradientDivider3;
    this.nextButton = nextButton;
    this.onboardingContentParentLayout = onboardingContentParentLayout;
    this.previousButton = previousButton;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
  }

  @Nullable
  public Integer getPageIndex() {
    // Returns the boxed value as stored, so a caller must check for null before unboxing to int.
    return mPageIndex;
  }

  /**
   * Null is permitted. This class only declares the setter and leaves its body to the subclass.
   */
  public abstract void setPageIndex(@Nullable Integer pageIndex);

  @Nullable
  public OnboardingPopupView getOnBoardingPopupView() {
    // Null until a view has been set through the setter.
    return mOnBoardingPopupView;
  }

  /**
   * Abstract, with null allowed.
   */
  public abstract void setOnBoardingPopupView(@Nullable OnboardingPopupView onBoardingPopupView);

  @Nullable
  public JsonOnboardingPopup getLocalJsonOnboardingPopup() {
    // Null until the popup data is set.
    return mLocalJsonOnboardingPopup;
  }

  /**
   * Abstract, with null allowed. The subclass decides how the new value reaches the views.
   */
  public abstract void setLocalJsonOnboardingPopup(@Nullable JsonOnboardingPopup localJsonOnboardingPopup);

  @NonNull
  public static OnboardingPopupLayoutInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingPopupLayoutInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the inner popup layout by id. root may be null.
    return DataBindingUtil.<OnboardingPopupLayoutInnerBinding>inflate(inflater, R.layout.onboarding_popup_layout_inner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OnboardingPopupLayoutInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnboardingPopupLayoutInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns an unattached root. None of the three variables is set yet, so the caller assigns
    // them before the content makes sense.
    return DataBindingUtil.<OnboardingPopupLayoutInnerBinding>inflate(inflater, R.layout.onboarding_popup_layout_inner, null, false, bindingComponent);
  }

  public static OnboardingPopupLayoutInnerBinding bind(@NonNull View view) {
    // For a view already inflated from onboarding_popup_layout_inner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OnboardingPopupLayoutInnerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding. The cast narrows it to this type.
    return (OnboardingPopupLayoutInnerBinding)bind(bindingComponent, view, R.layout.onboarding_popup_layout_inner);
  }
}
