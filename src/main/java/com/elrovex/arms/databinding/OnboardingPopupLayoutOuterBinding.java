/*
 * Declares the typed binding for the outer onboarding popup layout, whose only exposed view is a
 * frame layout. The static inflate overloads inflate that layout through DataBindingUtil, with or
 * without a parent, and use the default component when none is given. bind attaches a binding to a
 * view that is already inflated, and every overload returns the result cast to this type.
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
import android.widget.FrameLayout;

public abstract class OnboardingPopupLayoutOuterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * localFieldCount is the number of observable fields the concrete binding watches; the
     * concrete class passes 0.
     */
    protected OnboardingPopupLayoutOuterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static OnboardingPopupLayoutOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so the three-argument and four-argument
        // forms end in the same inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnboardingPopupLayoutOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters for the inflated tree, and attachToRoot decides whether
        // the tree is also added to root.
        return (OnboardingPopupLayoutOuterBinding)DataBindingUtil.inflate(inflater, com.elrovex.arms.R.layout.onboarding_popup_layout_outer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnboardingPopupLayoutOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnboardingPopupLayoutOuterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is returned detached, without parent layout
        // parameters, until the caller adds it somewhere.
        return (OnboardingPopupLayoutOuterBinding)DataBindingUtil.inflate(inflater, com.elrovex.arms.R.layout.onboarding_popup_layout_outer, null, false, bindingComponent);
    }
    public static OnboardingPopupLayoutOuterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OnboardingPopupLayoutOuterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps views that already exist instead of inflating new ones.
        return (OnboardingPopupLayoutOuterBinding)bind(bindingComponent, view, com.elrovex.arms.R.layout.onboarding_popup_layout_outer);
    }
}
