/*
 * Declares the typed binding for the functionality option layout, exposing its root vertical
 * linear layout and the image view with id three_drips. The static inflate overloads create the
 * layout through DataBindingUtil and fill in the default binding component when none is given. The
 * two-argument forms inflate without a parent, and bind wraps a view already inflated from that
 * layout.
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

public abstract class ViewFunctionalityOptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainVerticalLinearLayout;
    @NonNull
    public final ImageView threeDrips;

    /**
     * Both view references are final and are set once here, from the slots that the concrete class
     * fills.
     */
    protected ViewFunctionalityOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout mainVerticalLinearLayout
        , ImageView threeDrips) {
        super(bindingComponent, root, localFieldCount);
        this.mainVerticalLinearLayout = mainVerticalLinearLayout;
        this.threeDrips = threeDrips;
    }

    @NonNull
    public static ViewFunctionalityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFunctionalityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets DataBindingUtil return this type without a cast, whereas
        // the bind overloads cast their result.
        return DataBindingUtil.<ViewFunctionalityOptionBinding>inflate(inflater, com.elrovex.arms.R.layout.view_functionality_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFunctionalityOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFunctionalityOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the view unattached, so the caller must add it to a
        // hierarchy itself.
        return DataBindingUtil.<ViewFunctionalityOptionBinding>inflate(inflater, com.elrovex.arms.R.layout.view_functionality_option, null, false, bindingComponent);
    }
    public static ViewFunctionalityOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewFunctionalityOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps the existing views instead of inflating, so no new view is created.
        return (ViewFunctionalityOptionBinding)bind(bindingComponent, view, com.elrovex.arms.R.layout.view_functionality_option);
    }
}
