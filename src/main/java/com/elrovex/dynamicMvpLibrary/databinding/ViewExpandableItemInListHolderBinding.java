/*
 * Gives typed access to the expandable holder's bar, item list and title text, plus the bindable
 * isExpanded state that the concrete subclass turns into list visibility and arrow direction.
 * Static inflate and bind factories create or attach the binding, falling back to
 * DataBindingUtil's default component when none is given. The getter only reads the field; changes
 * go through setIsExpanded so that a rebind is requested.
 */
package com.elrovex.dynamicMvpLibrary.databinding;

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
import android.widget.TextView;

import com.elrovex.dynamicMvpLibrary.R;

/**
 * Typed references to the views of the view_expandable_item_in_list_holder layout, each assigned once in the
 * constructor.
 */
@SuppressWarnings("ALL") public abstract class ViewExpandableItemInListHolderBinding extends ViewDataBinding {
    @NonNull public final LinearLayout barView;
    @NonNull public final LinearLayout itemList;
    @NonNull public final TextView textView;

    @Bindable
    protected boolean mIsExpanded;

    protected ViewExpandableItemInListHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout barView,
        LinearLayout itemList,
        TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.barView = barView;
        this.itemList = itemList;
        this.textView = textView;
    }

    /**
     * Returns the last value set, false by default, even before executeBindings has applied it to
     * the views.
     */
    public boolean getIsExpanded() {
        return mIsExpanded;
    }

    /**
     * Abstract so the subclass can store the field, mark the binding dirty and notify observers in
     * one call.
     */
    public abstract void setIsExpanded(boolean isExpanded);

    @NonNull
    public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewExpandableItemInListHolderBinding>inflate(inflater, R.layout.view_expandable_item_in_list_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewExpandableItemInListHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the list holder gets no layout parameters until it is added
        // to a container.
        return DataBindingUtil.<ViewExpandableItemInListHolderBinding>inflate(inflater, R.layout.view_expandable_item_in_list_holder, null, false, bindingComponent);
    }

    public static ViewExpandableItemInListHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewExpandableItemInListHolderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds for views inflated from view_expandable_item_in_list_holder.
        return (ViewExpandableItemInListHolderBinding)bind(bindingComponent, view, R.layout.view_expandable_item_in_list_holder);
    }
}
