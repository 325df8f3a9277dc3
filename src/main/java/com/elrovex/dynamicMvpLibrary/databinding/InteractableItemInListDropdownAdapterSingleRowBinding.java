/*
 * Gives typed access to the four views of the
 * interactable_item_in_list_dropdown_adapter_single_row layout and the static entry points that
 * produce such a binding. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout's resource id, and both bind overloads end in ViewDataBinding.bind with the same id. The
 * shorter overloads only fill in the defaults: the default DataBindingComponent, plus a null
 * parent and attachToRoot false when no parent is passed. The concrete subclass passes the views
 * it looked up to the protected constructor, which stores them once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the interactable_item_in_list_dropdown_adapter_single_row layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class InteractableItemInListDropdownAdapterSingleRowBinding extends ViewDataBinding {
    @NonNull public final View dropdownSpacer;
    /**
     * The row's root view itself, taken from slot 0 of the lookup in the subclass, rather than a
     * child of the root.
     */
    @NonNull public final LinearLayout itemHolder;
    @NonNull public final TextView rowOne;
    @NonNull public final ImageView selected;

    /**
     * Takes views already found in the inflated tree. localFieldCount is the number of observable
     * fields the subclass tracks, and it goes to ViewDataBinding unchanged. Because the fields are
     * final, a binding keeps the same views for its whole life.
     */
    protected InteractableItemInListDropdownAdapterSingleRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        View dropdownSpacer,
        LinearLayout itemHolder,
        TextView rowOne,
        ImageView selected) {
        super(bindingComponent, root, localFieldCount);
        this.dropdownSpacer = dropdownSpacer;
        this.itemHolder = itemHolder;
        this.rowOne = rowOne;
        this.selected = selected;
    }

    /**
     * DataBindingUtil.getDefaultComponent() is null unless a default component has been set for
     * the whole app.
     */
    @NonNull
    public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated row is added to root. When it is false but root is
     * non-null, root only supplies layout params for the row's root view.
     */
    @NonNull
    public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListDropdownAdapterSingleRowBinding>inflate(inflater, R.layout.interactable_item_in_list_dropdown_adapter_single_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static InteractableItemInListDropdownAdapterSingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InteractableItemInListDropdownAdapterSingleRowBinding>inflate(inflater, R.layout.interactable_item_in_list_dropdown_adapter_single_row, null, false, bindingComponent);
    }

    /**
     * Wraps a tree that was already inflated from this layout. The lookup is keyed by this
     * layout's resource id, so the view must be the root of such a tree.
     */
    public static InteractableItemInListDropdownAdapterSingleRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InteractableItemInListDropdownAdapterSingleRowBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast is only to the abstract type; the object is whichever subclass the data binding
        // library builds for this layout id.
        return (InteractableItemInListDropdownAdapterSingleRowBinding)bind(bindingComponent, view, R.layout.interactable_item_in_list_dropdown_adapter_single_row);
    }
}
