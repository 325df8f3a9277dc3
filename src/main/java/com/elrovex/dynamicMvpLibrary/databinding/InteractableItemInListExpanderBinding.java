/*
 * Gives typed access to the expand/contract image, the label text and the label header view of the
 * interactable_item_in_list_expander layout, together with the static factories for it. Every
 * inflate overload reaches DataBindingUtil.inflate with this layout's id, and every bind overload
 * reaches ViewDataBinding.bind with it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached. The subclass
 * looks up the three views and passes them to the protected constructor, where they are stored
 * once and never reassigned.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.itemInList.interactable.views.LabelWithInfoButtonHeaderView;

/**
 * Typed references to the views of the interactable_item_in_list_expander layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class InteractableItemInListExpanderBinding extends ViewDataBinding {
    @NonNull public final ImageView expandContractImageView;
    @NonNull public final TextView labelTextView;
    @NonNull public final LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView;

    /**
     * The views arrive already located in the inflated tree. localFieldCount goes unchanged to
     * ViewDataBinding as the count of observable fields the subclass tracks.
     */
    protected InteractableItemInListExpanderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView expandContractImageView,
        TextView labelTextView,
        LabelWithInfoButtonHeaderView labelWithInfoButtonHeaderView) {
        super(bindingComponent, root, localFieldCount);
        this.expandContractImageView = expandContractImageView;
        this.labelTextView = labelTextView;
        this.labelWithInfoButtonHeaderView = labelWithInfoButtonHeaderView;
    }

    /**
     * Uses the default component, which stays null unless one was installed for the app.
     */
    @NonNull
    public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the result to root. With false and a non-null root, root only
     * provides layout params.
     */
    @NonNull
    public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListExpanderBinding>inflate(inflater, R.layout.interactable_item_in_list_expander, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller gets a detached root view without parent-derived
     * layout params.
     */
    @NonNull
    public static InteractableItemInListExpanderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListExpanderBinding>inflate(inflater, R.layout.interactable_item_in_list_expander, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from this layout; the lookup is keyed by this layout's resource
     * id.
     */
    public static InteractableItemInListExpanderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InteractableItemInListExpanderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The result is typed as the abstract class; the data binding library picks the concrete
        // subclass from the layout id.
        return (InteractableItemInListExpanderBinding)bind(bindingComponent, view, R.layout.interactable_item_in_list_expander);
    }
}
