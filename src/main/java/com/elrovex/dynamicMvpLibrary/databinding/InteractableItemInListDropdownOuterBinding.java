/*
 * Gives typed access to the label header and the spinner of the
 * interactable_item_in_list_dropdown_outer layout, plus the static ways to obtain a binding for
 * it. Each inflate overload funnels into DataBindingUtil.inflate with this layout's id, and each
 * bind overload funnels into ViewDataBinding.bind with the same id. The short forms substitute the
 * default DataBindingComponent, and a null parent with attachToRoot false where no parent is
 * given. The subclass passes its looked-up views to the protected constructor, which stores them
 * once.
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
import android.widget.Spinner;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

/**
 * Typed references to the views of the interactable_item_in_list_dropdown_outer layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class InteractableItemInListDropdownOuterBinding extends ViewDataBinding {
    @NonNull public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;
    @NonNull public final Spinner spinner;

    /**
     * Receives views already located in the inflated tree. localFieldCount is passed straight to
     * ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected InteractableItemInListDropdownOuterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView,
        Spinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
        this.spinner = spinner;
    }

    /**
     * Delegates with the app-wide default component, which is null if none was ever set.
     */
    @NonNull
    public static InteractableItemInListDropdownOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when non-null, gives the layout params for the inflated root. It becomes the parent
     * only when attachToRoot is true.
     */
    @NonNull
    public static InteractableItemInListDropdownOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListDropdownOuterBinding>inflate(inflater, R.layout.interactable_item_in_list_dropdown_outer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractableItemInListDropdownOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent here, so the returned root view is detached and the caller must add it to
     * a hierarchy.
     */
    @NonNull
    public static InteractableItemInListDropdownOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListDropdownOuterBinding>inflate(inflater, R.layout.interactable_item_in_list_dropdown_outer, null, false, bindingComponent);
    }

    /**
     * Wraps an existing tree. The view must be the root of a tree inflated from this layout,
     * because the lookup is keyed by this layout's id.
     */
    public static InteractableItemInListDropdownOuterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InteractableItemInListDropdownOuterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast is only to the abstract type; the concrete class is chosen by the data binding
        // library from the layout id.
        return (InteractableItemInListDropdownOuterBinding)bind(bindingComponent, view, R.layout.interactable_item_in_list_dropdown_outer);
    }
}
