/*
 * Gives typed access to the button holder and the label header view of the
 * interactable_item_in_list_segmented_control_outer layout, along with the static factories that
 * produce a binding for it. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout's id, and both bind overloads end in ViewDataBinding.bind with that id. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and those without a parent use a null
 * parent with attachToRoot false. A concrete subclass supplies the looked-up views to the
 * protected constructor, which stores each once.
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
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

/**
 * Typed references to the views of the interactable_item_in_list_segmented_control_outer layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class InteractableItemInListSegmentedControlOuterBinding extends ViewDataBinding {
    @NonNull public final LinearLayout buttonHolder;
    @NonNull public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

    /**
     * Takes views already found in the inflated tree. localFieldCount is handed to ViewDataBinding
     * as the number of observable fields the subclass tracks.
     */
    protected InteractableItemInListSegmentedControlOuterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout buttonHolder,
        LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView) {
        super(bindingComponent, root, localFieldCount);
        this.buttonHolder = buttonHolder;
        this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
    }

    /**
     * Passes the default component, which is null unless one was set for the app.
     */
    @NonNull
    public static InteractableItemInListSegmentedControlOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the result joins root. With false and a non-null root, root only
     * supplies layout params.
     */
    @NonNull
    public static InteractableItemInListSegmentedControlOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListSegmentedControlOuterBinding>inflate(inflater, R.layout.interactable_item_in_list_segmented_control_outer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractableItemInListSegmentedControlOuterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, so the caller must add the root view to a hierarchy.
     */
    @NonNull
    public static InteractableItemInListSegmentedControlOuterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListSegmentedControlOuterBinding>inflate(inflater, R.layout.interactable_item_in_list_segmented_control_outer, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from this layout; the view must be its root, since lookup is
     * keyed by this layout's id.
     */
    public static InteractableItemInListSegmentedControlOuterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InteractableItemInListSegmentedControlOuterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the abstract type is promised; the library chooses the concrete class from the
        // layout id.
        return (InteractableItemInListSegmentedControlOuterBinding)bind(bindingComponent, view, R.layout.interactable_item_in_list_segmented_control_outer);
    }
}
