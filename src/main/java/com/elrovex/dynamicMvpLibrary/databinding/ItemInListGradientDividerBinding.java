/*
 * Gives static entry points that inflate or bind the item_in_list_gradient_divider layout and
 * return it typed as this binding. The four inflate overloads and two bind overloads all end in
 * DataBindingUtil.inflate or ViewDataBinding.bind. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The layout exposes no child view fields, so the
 * constructor only forwards to ViewDataBinding.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the item_in_list_gradient_divider layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ItemInListGradientDividerBinding extends ViewDataBinding {

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * ItemInListGradientDividerBindingImpl passes 0.
     */
    protected ItemInListGradientDividerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInListGradientDividerBinding>inflate(inflater, R.layout.item_in_list_gradient_divider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInListGradientDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached,
        // leaving the caller to add it to a container.
        return DataBindingUtil.<ItemInListGradientDividerBinding>inflate(inflater, R.layout.item_in_list_gradient_divider, null, false, bindingComponent);
    }

    public static ItemInListGradientDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInListGradientDividerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view's tree comes from item_in_list_gradient_divider, the layout id
        // passed on to bind.
        return (ItemInListGradientDividerBinding)bind(bindingComponent, view, R.layout.item_in_list_gradient_divider);
    }
}
